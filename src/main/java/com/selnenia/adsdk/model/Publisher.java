package com.selnenia.adsdk.model;

/**
 * The publisher whose ads a banner shows.
 */
public class Publisher {
    private final String id;

    public Publisher(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
