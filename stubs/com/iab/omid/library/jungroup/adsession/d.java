/*
 * Stand-in for the Open Measurement SDK's ad session context, under the shrunk name the SDK's code
 * uses. It keeps the verification script resources it is given.
 */
package com.iab.omid.library.jungroup.adsession;

import android.webkit.WebView;

import java.util.List;

public final class d {
    public final List<k> verificationScriptResources;

    public d(j partner, WebView webView, String omJsContent, List<k> verificationScriptResources,
            String contentUrl, String customReferenceData, e contextType) {
        this.verificationScriptResources = verificationScriptResources;
    }
}
