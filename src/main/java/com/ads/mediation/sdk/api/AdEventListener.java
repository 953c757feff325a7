package com.ads.mediation.sdk.api;

/**
 * The wider listener type that AdLoadTask.setListener accepts.
 */
public interface AdEventListener {
}
