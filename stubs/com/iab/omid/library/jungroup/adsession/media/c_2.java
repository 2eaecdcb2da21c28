/*
 * Stand-in for the Open Measurement SDK's ad positions, under the shrunk name the SDK's code uses.
 */
package com.iab.omid.library.jungroup.adsession.media;

public enum c_2 {
    STANDALONE
}
