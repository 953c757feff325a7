/*
 * Marker type for ad-loading work that executors accept as a Runnable.
 */
package com.ads.mediation.sdk.task;

public interface LoadTask extends Runnable {

}
