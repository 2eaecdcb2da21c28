/*
 * Stand-in for the Open Measurement SDK's ad session configuration, under the shrunk name the SDK's
 * code uses.
 */
package com.iab.omid.library.jungroup.adsession;

public final class c_2 {
    public static c_2 a(f creativeType, h impressionType, i impressionOwner, i mediaEventsOwner,
            boolean isolated) {
        return new c_2();
    }
}
