/*
 * Stand-in for the Open Measurement SDK's purposes of a friendly obstruction, under the shrunk name the SDK's code uses.
 */
package com.iab.omid.library.jungroup.adsession;

public enum g {
    VIDEO_CONTROLS
}
