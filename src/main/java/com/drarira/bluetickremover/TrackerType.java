/*
 * Keys for the tracker cache in MyApplication; each one picks the configuration that getTracker
 * builds.
 */
package com.drarira.bluetickremover;

public enum TrackerType {
    APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER
}
