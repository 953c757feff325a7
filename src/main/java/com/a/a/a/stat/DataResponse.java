package com.a.a.a.stat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The report server's reply: a code (0 for accepted) and a message.
 */
public class DataResponse {
    public final int code;
    public final String message;

    private DataResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static DataResponse parse(String json) throws JSONException {
        JSONObject reply = new JSONObject(json);
        return new DataResponse(reply.getInt("code"), reply.optString("message"));
    }
}
