/*
 * Stand-in for the Open Measurement SDK's ad session context. It keeps the verification script
 * resources it is given.
 */
package com.iab.omid.library.jungroup.adsession;

import android.webkit.WebView;

import java.util.List;

public final class AdSessionContext {
    public final List<VerificationScriptResource> verificationScriptResources;

    /**
     * Checks no argument and keeps only the resources; the SDK's factory checks them.
     */
    public AdSessionContext(Partner partner, WebView webView, String omJsContent,
            List<VerificationScriptResource> verificationScriptResources, String contentUrl,
            String customReferenceData, AdSessionContextType contextType) {
        this.verificationScriptResources = verificationScriptResources;
    }
}
