/*
 * Stand-in for the Open Measurement SDK's kinds of user interaction, under the shrunk name the SDK's code uses.
 */
package com.iab.omid.library.jungroup.adsession.media;

public enum a_2 {
    CLICK
}
