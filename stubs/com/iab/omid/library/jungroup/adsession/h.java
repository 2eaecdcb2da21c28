/*
 * Stand-in for the Open Measurement SDK's moments an impression counts from, under the shrunk name the SDK's code uses.
 */
package com.iab.omid.library.jungroup.adsession;

public enum h {
    BEGIN_TO_RENDER
}
