/*
 * Stand-in for the Open Measurement SDK's ad events of one session.
 */
package com.iab.omid.library.jungroup.adsession;

import com.iab.omid.library.jungroup.adsession.media.VastProperties;
import com.iab.omid.library.jungroup.bridge.EventBridge;
import com.iab.omid.library.jungroup.utils.Preconditions;

public final class AdEvents {
    private final AdSession adSession;

    private AdEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    /**
     * This stub lets one session have any number of AdEvents, while the library throws when one
     * already exists.
     */
    public static AdEvents createAdEvents(AdSession adSession) {
        Preconditions.checkNotNull(adSession, "AdSession is null");
        return new AdEvents(adSession);
    }

    /** The ad is loaded, with its properties. */
    public void loaded(VastProperties properties) {
        Preconditions.checkNotNull(properties, "VastProperties is null");
        Preconditions.checkSessionActive(adSession);
        EventBridge.INSTANCE.publish(adSession.publisher.getTrace(), "loaded", properties.json);
    }

    public void impressionOccurred() {
        Preconditions.checkSessionActive(adSession);
        EventBridge.INSTANCE.publish(adSession.publisher.getTrace(), "impression", null);
    }
}
