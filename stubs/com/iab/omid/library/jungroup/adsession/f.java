/*
 * Stand-in for the Open Measurement SDK's kinds of creative, under the shrunk name the SDK's code uses.
 */
package com.iab.omid.library.jungroup.adsession;

public enum f {
    VIDEO
}
