/*
 * Called for each timed refresh of the union ads' view.
 */
package com.selnenia.adsdk.callback;

public interface RefreshListener {
    void onRefresh();
}
