package com.ads.mediation.sdk;

/**
 * Raised when an ad can't be set up: malformed options, unreadable settings or a missing
 * platform SDK.
 */
public class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }
}
