package com.dalrator.sdk.settings;

public class DalratorConfSetting {

    public static int map_state = 0;

    /** Address of the bid-products request. */
    public static String CR_bid_products = "http://localhost:8080/CR_bid_products";
}
