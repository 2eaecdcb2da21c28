/*
 * Stand-in for the Open Measurement SDK's kinds of user interaction.
 */
package com.iab.omid.library.jungroup.adsession.media;

public enum InteractionType {
    /**
     * Only the value used here; the SDK's enum has more.
     */
    CLICK
}
