package com.a.a.a.stat;

import com.ads.mediation.sdk.AdOptions;

/**
 * One stat: an event, the ad options it concerns (its source, which may be null) and a detail.
 */
public class StatRecord {
    private final String event;
    private final AdOptions source;
    private final String detail;

    StatRecord(String event, AdOptions source, String detail) {
        this.event = event;
        this.source = source;
        this.detail = detail;
    }

    public AdOptions getSource() {
        return source;
    }

    /** The content that is reported: event, detail and the options. */
    @Override
    public String toString() {
        return event + "|" + detail + "|" + source;
    }
}
