/*
 * Sends a parameter map to a fixed server URL and path through HttpSender and returns the response
 * text. Before sending, execute lets an optional RequestSigner sign the params and keeps its
 * signature in the public field. The method is synchronized, so concurrent calls on one client
 * can't interleave signing with the stored signature.
 */
package com.ads.mediation.sdk.net;

import android.content.Context;

import com.ads.mediation.sdk.util.HttpSender;
import com.ads.mediation.sdk.util.Logger;

public class RequestClient {

    private static final String TAG = RequestClient.class.getSimpleName();

	private String serverUrl = "";
	private String serverPath = "";
	private boolean enabled = true;
	public String format = "json";
	public String signature = "";

	public RequestClient(Context context, String serverUrl, String serverPath) {
        this.serverUrl = serverUrl;
        this.serverPath = serverPath;
        Logger.info(TAG, "DefaultClient mServerUrl===" + this.serverUrl);
    }

	public synchronized String execute(Context context, RequestSigner signer,RequestParams params) {
	    if(signer !=null) {
	        signer.sign(params);
	        signature = signer.getSignature();
        }
		return HttpSender.send(context,serverUrl, serverPath, params.getParams());
	}
}
