/*
 * Stand-in for the Open Measurement SDK's ad positions.
 */
package com.iab.omid.library.jungroup.adsession.media;

public enum Position {
    /**
     * Only the value used here; the SDK's enum has more.
     */
    STANDALONE
}
