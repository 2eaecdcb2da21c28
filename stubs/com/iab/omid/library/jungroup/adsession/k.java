/*
 * Stand-in for the Open Measurement SDK's verification script resource, under the shrunk name the
 * SDK's code uses.
 */
package com.iab.omid.library.jungroup.adsession;

import java.net.URL;

public final class k {
    public final String vendorKey;
    public final URL resourceUrl;
    public final String verificationParameters;

    public k(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.verificationParameters = verificationParameters;
    }
}
