/*
 * Stand-in for the Open Measurement SDK's media events of one session.
 */
package com.iab.omid.library.jungroup.adsession.media;

import com.iab.omid.library.jungroup.adsession.AdSession;
import com.iab.omid.library.jungroup.bridge.EventBridge;
import com.iab.omid.library.jungroup.utils.Preconditions;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class MediaEvents {
    public final AdSession adSession;

    private MediaEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    /**
     * This stub checks only for null, while the library also throws for a second MediaEvents on
     * one session and for one made after the session has started.
     */
    public static MediaEvents createMediaEvents(AdSession adSession) {
        Preconditions.checkNotNull(adSession, "AdSession is null");
        return new MediaEvents(adSession);
    }

    /** Playback starts, with the media's duration and the player's volume. */
    public void start(float duration, float volume) {
        if (duration <= 0) {
            throw new IllegalArgumentException("Invalid Media duration");
        }
        if (volume < 0 || volume > 1) {
            throw new IllegalArgumentException("Invalid Media volume");
        }
        Preconditions.checkSessionActive(adSession);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("duration", duration);
        data.put("volume", volume);
        EventBridge.INSTANCE.publish(adSession.publisher.getTrace(), "start", new JSONObject(data));
    }

    public void adUserInteraction(InteractionType interactionType) {
        Preconditions.checkNotNull(interactionType, "InteractionType is null");
        Preconditions.checkSessionActive(adSession);
        Map<String, Object> data = Collections.singletonMap("interactionType",
                interactionType.name().toLowerCase(Locale.ROOT));
        EventBridge.INSTANCE.publish(adSession.publisher.getTrace(), "adUserInteraction", new JSONObject(data));
    }
}
