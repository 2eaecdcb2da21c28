/*
 * Stand-in for the Open Measurement SDK's kinds of session context.
 */
package com.iab.omid.library.jungroup.adsession;

public enum AdSessionContextType {
    /**
     * Only the value used here; the SDK's enum has more.
     */
    NATIVE
}
