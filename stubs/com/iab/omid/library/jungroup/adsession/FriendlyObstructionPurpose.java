/*
 * Stand-in for the Open Measurement SDK's purposes of a friendly obstruction.
 */
package com.iab.omid.library.jungroup.adsession;

public enum FriendlyObstructionPurpose {
    /**
     * Only the value used here; the SDK's enum has more.
     */
    VIDEO_CONTROLS
}
