package com.ads.mediation.sdk.net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The named values of one request, in the order they were put.
 */
public class RequestParams {
    private final Map<String, String> params = new LinkedHashMap<String, String>();

    public void put(String name, String value) {
        params.put(name, value);
    }

    public Map<String, String> getParams() {
        return params;
    }
}
