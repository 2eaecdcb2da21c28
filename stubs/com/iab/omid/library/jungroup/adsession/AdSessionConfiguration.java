/*
 * Stand-in for the Open Measurement SDK's ad session configuration.
 */
package com.iab.omid.library.jungroup.adsession;

public final class AdSessionConfiguration {
    /**
     * Ignores every argument; the SDK checks and keeps them.
     */
    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType,
            ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner, boolean isolated) {
        return new AdSessionConfiguration();
    }
}
