/*
 * Stand-in for the Open Measurement SDK's kinds of creative.
 */
package com.iab.omid.library.jungroup.adsession;

public enum CreativeType {
    /**
     * Only the value used here; the SDK's enum has more.
     */
    VIDEO
}
