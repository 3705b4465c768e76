/*
 * The AsyncTask's doInBackground runs the POST on a worker thread, and onPostExecute or
 * onCancelled reports the result to the listener on the UI thread. setRequestUrl and
 * setResponseListener must be called before execute. The arguments passed to execute are ignored.
 */
package com.dalrator.sdk.ui.module.task;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import android.content.Context;
import android.os.AsyncTask;

import com.dalrator.sdk.ui.module.BasicTaskListener;

/**
 * POSTs the request params as a JSON object to the request URL. The listener hears RESPONSE_OK
 * with the parsed JSON reply on HTTP 200, else RESPONSE_FAILED, then RESPONSE_COMPLETE;
 * RESPONSE_CANCEL when the task is cancelled.
 */
public class Task_Body_JsonEntity extends AsyncTask<String, Void, Object> {

    private String requestUrl;
    private HashMap<String, String> params;
    private BasicTaskListener listener;

    public Task_Body_JsonEntity(Context context) {
    }

    public void setRequestUrl(String requestUrl, HashMap<String, String> params) {
        this.requestUrl = requestUrl;
        this.params = params;
    }

    public void setResponseListener(BasicTaskListener listener) {
        this.listener = listener;
    }

    /** Returns the parsed reply, or null when the request failed. */
    @Override
    protected Object doInBackground(String... args) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(requestUrl).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // Null params send "{}". Otherwise each map entry becomes a string-valued JSON field.
            JSONObject body = params == null ? new JSONObject() : new JSONObject(params);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200, including other 2xx codes such as 201 or 204, is treated
            // as a failure.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (Scanner in = new Scanner(conn.getInputStream(), "UTF-8")) {
                // The "\A" delimiter reads the whole body as one token. An empty body becomes "",
                // which makes nextValue throw JSONException and so ends as a failure. The result
                // may be a JSONObject, a JSONArray or a plain value, not only an object.
                return new JSONTokener(in.useDelimiter("\\A").hasNext() ? in.next() : "").nextValue();
            }
        } catch (IOException | JSONException e) {
            // Also covers a malformed URL, since MalformedURLException is an IOException.
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object data) {
        // Null is the only failure signal, so a reply of JSON null, which is the non-null
        // JSONObject.NULL, still counts as success.
        if (data != null) {
            listener.RESPONSE_OK(data);
        } else {
            listener.RESPONSE_FAILED();
        }
        // Sent after RESPONSE_OK or RESPONSE_FAILED alike.
        listener.RESPONSE_COMPLETE();
    }

    @Override
    protected void onCancelled() {
        // When the task is cancelled, AsyncTask calls this instead of onPostExecute, so the
        // listener hears neither RESPONSE_COMPLETE nor OK or FAILED.
        listener.RESPONSE_CANCEL();
    }
}
