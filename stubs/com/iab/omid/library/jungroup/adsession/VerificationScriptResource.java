/*
 * Stand-in for the Open Measurement SDK's verification script resource.
 */
package com.iab.omid.library.jungroup.adsession;

import java.net.URL;

public final class VerificationScriptResource {
    public final String vendorKey;
    public final URL resourceUrl;
    public final String verificationParameters;

    /**
     * The library makes these only through factory methods that reject an empty vendor key, but
     * this constructor checks nothing.
     */
    public VerificationScriptResource(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.verificationParameters = verificationParameters;
    }
}
