/*
 * The kinds of ad a request can ask for; only banner exists.
 */
package com.ads.mediation.sdk;

public enum AdType {
    BANNER
}
