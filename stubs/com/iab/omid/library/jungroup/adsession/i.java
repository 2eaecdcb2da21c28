/*
 * Stand-in for the Open Measurement SDK's owners of the impression and media events, under the shrunk name the SDK's code uses.
 */
package com.iab.omid.library.jungroup.adsession;

public enum i {
    NATIVE
}
