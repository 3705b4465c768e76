package com.dalrator.sdk.engine;

public class SpotLiveEngine {

    /** The embedding app's secret key, set before a screen opens. */
    public static String SecretKey = "";
}
