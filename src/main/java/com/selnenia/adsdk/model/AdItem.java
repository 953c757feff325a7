/*
 * Holds one ad row from the union server as plain settable fields. Only the image URL, impression
 * key, package name, campaign id and expiry have getters, so the numbered columns are stored but
 * never read back here.
 */
package com.selnenia.adsdk.model;

/**
 * One ad as the union ad server gives it.
 */
public class AdItem {
    private String column1;
    private String imageUrl;
    private String column4;
    private String column5;
    private String impressionKey;
    private String packageName;
    private String column9;
    private String column10;
    private String campaignId;
    /**
     * Stays 0 (the epoch) until setExpireTime is called.
     */
    private long expireTime;

    public void setColumn1(String column1) {
        this.column1 = column1;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setColumn4(String column4) {
        this.column4 = column4;
    }

    public void setColumn5(String column5) {
        this.column5 = column5;
    }

    public void setImpressionKey(String impressionKey) {
        this.impressionKey = impressionKey;
    }

    public String getImpressionKey() {
        return impressionKey;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setColumn9(String column9) {
        this.column9 = column9;
    }

    public void setColumn10(String column10) {
        this.column10 = column10;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /** When the ad expires, in milliseconds since the epoch. */
    public long getExpireTime() {
        return expireTime;
    }

    /** The URL of the ad's image. */
    public String getImageUrl() {
        return imageUrl;
    }
}
