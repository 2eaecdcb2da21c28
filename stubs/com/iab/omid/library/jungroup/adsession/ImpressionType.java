/*
 * Stand-in for the Open Measurement SDK's moments an impression counts from.
 */
package com.iab.omid.library.jungroup.adsession;

public enum ImpressionType {
    /**
     * Only the value used here; the SDK's enum has more.
     */
    BEGIN_TO_RENDER
}
