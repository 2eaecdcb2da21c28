/*
 * Stand-in for the Open Measurement SDK's owners of the impression and media events.
 */
package com.iab.omid.library.jungroup.adsession;

public enum Owner {
    /**
     * Only the value used here; the SDK's enum has more.
     */
    NATIVE
}
