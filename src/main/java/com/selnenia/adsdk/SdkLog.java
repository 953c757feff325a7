/*
 * Logs SDK debug text under UnionSdk when logging is enabled.
 */
package com.selnenia.adsdk;

/**
 * The SDK's log.
 */
public class SdkLog {
    public static void debug(String msg) {
        SdkUtils.log("UnionSdk", msg);
    }
}
