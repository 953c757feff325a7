package com.selnenia.adsdk;

/**
 * The SDK's log.
 */
public class r {
    public static void f(String msg) {
        SdkUtils.log("UnionSdk", msg);
    }
}
