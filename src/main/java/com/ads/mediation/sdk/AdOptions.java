package com.ads.mediation.sdk;

/**
 * The options of one ad request, written "publisherId@placement". The publisher id is the key
 * under which the request's stats are reported.
 */
public class AdOptions {
    public final String logKey;
    final String placement;
    private String testDeviceId = "";

    private AdOptions(String publisherId, String placement) {
        this.logKey = publisherId;
        this.placement = placement;
    }

    public static AdOptions create(String options) throws AdException {
        int at = options == null ? -1 : options.indexOf('@');
        if (at <= 0 || at == options.length() - 1) {
            throw new AdException("Malformed ad options \"" + options + "\", expected publisherId@placement");
        }
        return new AdOptions(options.substring(0, at), options.substring(at + 1));
    }

    /** The device that gets test ads, or "" for none. */
    public String getTestDeviceId() {
        return testDeviceId;
    }

    public void setTestDeviceId(String testDeviceId) {
        this.testDeviceId = testDeviceId;
    }

    @Override
    public String toString() {
        return logKey + "@" + placement;
    }
}
