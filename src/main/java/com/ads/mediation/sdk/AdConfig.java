package com.ads.mediation.sdk;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * A placement's ad platform and its id there, as the app's settings (assets/ad_config.properties,
 * keys "placement.platform" and "placement.id") give them.
 */
public class AdConfig {
    static final String SETTINGS = "ad_config.properties";

    private final String platform;
    private final String id;

    public AdConfig(String platform, String id) {
        this.platform = platform;
        this.id = id;
    }

    /** The placement's config, or null when the settings don't name it. */
    static AdConfig find(Context context, String placement) throws AdException {
        Properties settings = new Properties();
        try (InputStream in = context.getAssets().open(SETTINGS)) {
            settings.load(in);
        } catch (IOException e) {
            throw new AdException("Can't read " + SETTINGS + ": " + e.getMessage());
        }
        String platform = settings.getProperty(placement + ".platform");
        return platform == null ? null : new AdConfig(platform, settings.getProperty(placement + ".id"));
    }

    public String getPlatform() {
        return platform;
    }

    public String getId() {
        return id;
    }
}
