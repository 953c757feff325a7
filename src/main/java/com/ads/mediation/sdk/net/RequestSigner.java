package com.ads.mediation.sdk.net;

/**
 * Signs a request's params before RequestClient sends them; handed in by RequestClient's caller.
 */
public interface RequestSigner {
    void sign(RequestParams params);

    String getSignature();
}
