/*
 * Stand-in for the Open Measurement SDK's kinds of session context, under the shrunk name the SDK's code uses.
 */
package com.iab.omid.library.jungroup.adsession;

public enum e {
    NATIVE
}
