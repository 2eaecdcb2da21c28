/*
 * Stand-in for the Open Measurement SDK's integration partner.
 */
package com.iab.omid.library.jungroup.adsession;

public final class Partner {
    public final String name;
    public final String version;

    /**
     * Checks nothing; the SDK's createPartner rejects a null or empty name or version.
     */
    public Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
