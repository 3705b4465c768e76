/*
 * Robolectric tests that open AboutActivity with a chosen secret key and check what the screen
 * shows: the logo's source drawable, the about text and its style, the Share button, and that
 * views are released on destroy. Each test sets static configuration first and then builds the
 * activity through setup, and an @After hook restores the defaults.
 */
package com.dalrator.sdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrator.sdk.R;
import com.dalrator.sdk.engine.SpotLiveEngine;
import com.dalrator.sdk.settings.DalratorConfSetting;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private static final String AMBERWOOD = "Compilation Amberwood V2.3.8\nCopyright 2013 Acme Inc. USA\n"
            + "All right reserved - info@acme.example";

    @After
    public void reset() {
        // These are static fields that survive between tests in the same JVM, so without this
        // reset one test's key or map_state would change the next test's screen.
        SpotLiveEngine.SecretKey = "";
        DalratorConfSetting.map_state = 0;
    }

    private static ActivityController<AboutActivity> open(String key) {
        // The key must be set before setup, because onCreate builds the module from it.
        SpotLiveEngine.SecretKey = key;
        return Robolectric.buildActivity(AboutActivity.class).setup();
    }

    private static ArrayList<View> withText(AboutActivity activity, String text) {
        ArrayList<View> found = new ArrayList<View>();
        // Matches views whose text contains the string, ignoring case, so a count of 1 means
        // exactly one such view.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    private static AboutActivity assertShows(String key, int logo, String text) {
        AboutActivity activity = open(key).get();
        ImageView img = activity.findViewById(R.id.current_app_logo);
        // Checks which drawable resource produced the logo rather than comparing pixels; the key
        // is passed as the failure message.
        assertEquals(key, logo, shadowOf(img.getDrawable()).getCreatedFromResId());
        assertEquals(key, text, ((TextView) activity.findViewById(R.id.txt_about)).getText().toString());
        return activity;
    }

    @Test
    public void opensWithTitleLogoAndGreyBoldText() {
        // An empty key matches no app, so the screen falls back to the default logo, and with
        // map_state 0 the text ends with a dot.
        AboutActivity activity = assertShows("", R.drawable.app_logo, AMBERWOOD + ".");
        assertEquals(1, withText(activity, "About us").size());
        TextView about = activity.findViewById(R.id.txt_about);
        assertEquals(Color.GRAY, about.getCurrentTextColor());
        assertTrue(about.getPaint().isFakeBoldText());
    }

    @Test
    public void keyOrCurrentAppChoosesLogoAndText() {
        // Keys for which CurrentApp has no check, such as CITYLIFE and GUOJIAXINCAILIAO, still get
        // their own logo and text. The HUNQINGJI and LANZHUANGGUI_BOOTH keys keep the default logo
        // but change the text.
        assertShows("YOUR_CITYLIFE_SECRET_KEY", R.drawable.citylife_app_logo,
                "Compilation Citylife V2.3.8\nCopyright 2013 Acme Inc. USA\nAll right reserved - info@acme.example.");
        assertShows("YOUR_HUNQINGJI_SECRET_KEY", R.drawable.app_logo,
                "Compilation Hunqingji V2.3.8\n婚庆季\nPower by Acme.");
        assertShows("YOUR_LANZHUANGGUI_BOOTH_SECRET_KEY", R.drawable.app_logo,
                "Compilation 懒掌柜 V2.3.8\n懒掌柜\nPower by Acme.");
        assertShows("YOUR_GUOJIAXINCAILIAO_SECRET_KEY", R.drawable.guojiaxincailiao_app_logo,
                "Compilation GuoJiaXinCaiLiao V2.3.8\n国家新材料\nPower by Acme.");
    }

    @Test
    public void noDotUnlessMapStateIsZero() {
        DalratorConfSetting.map_state = 1;
        // With map_state 1 the text is the same as the default minus the trailing dot.
        assertShows("", R.drawable.app_logo, AMBERWOOD);
    }

    @Test
    public void onlyWuliushijieSharesTheAppLabel() {
        // With the empty key no view contains "Share", so the right-hand button stays hidden.
        assertTrue(withText(open("").get(), "Share").isEmpty());

        AboutActivity activity = open("YOUR_WULIUSHIJIE_SECRET_KEY").get();
        ArrayList<View> share = withText(activity, "Share");
        assertEquals(1, share.size());
        share.get(0).performClick();
        // The click wraps an ACTION_SEND in a chooser, so the send intent is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the application label loaded from the package manager.
        assertEquals("Amberwood", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void destroyReleasesTheScreensViews() {
        ActivityController<AboutActivity> controller = open("");
        ImageView img = controller.get().findViewById(R.id.current_app_logo);
        View about = controller.get().findViewById(R.id.txt_about);
        View layout = (View) img.getParent();
        // Destroying runs onDestroy and so clearMemery. The checks below show that the logo, the
        // about text and the logo's parent layout were all detached, and the logo drawable
        // cleared.
        controller.destroy();
        assertNull(img.getDrawable());
        assertNull(img.getParent());
        assertNull(about.getParent());
        assertNull(layout.getParent());
    }
}
