/*
 * Stand-in for the Open Measurement SDK's integration partner, under the shrunk name the SDK's code
 * uses.
 */
package com.iab.omid.library.jungroup.adsession;

public final class j {
    public final String name;
    public final String version;

    public j(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
