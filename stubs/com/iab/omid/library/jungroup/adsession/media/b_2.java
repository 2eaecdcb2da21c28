/*
 * Stand-in for the Open Measurement SDK's media events of one session, under the shrunk name the
 * SDK's code uses.
 */
package com.iab.omid.library.jungroup.adsession.media;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class b_2 {
    public final com.iab.omid.library.jungroup.adsession.b_2 a;

    private b_2(com.iab.omid.library.jungroup.adsession.b_2 adSession) {
        this.a = adSession;
    }

    public static b_2 a(com.iab.omid.library.jungroup.adsession.b_2 adSession) {
        com.iab.omid.library.jungroup.d.c_2.a(adSession, "AdSession is null");
        return new b_2(adSession);
    }

    /** Playback starts, with the media's duration and the player's volume. */
    public void a(float duration, float volume) {
        if (duration <= 0) {
            throw new IllegalArgumentException("Invalid Media duration");
        }
        if (volume < 0 || volume > 1) {
            throw new IllegalArgumentException("Invalid Media volume");
        }
        com.iab.omid.library.jungroup.d.c_2.b(a);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("duration", duration);
        data.put("volume", volume);
        com.iab.omid.library.jungroup.b.f.a.a(a.e_3.c(), "start", new JSONObject(data));
    }

    public void a(a_2 interactionType) {
        com.iab.omid.library.jungroup.d.c_2.a(interactionType, "InteractionType is null");
        com.iab.omid.library.jungroup.d.c_2.b(a);
        Map<String, Object> data = Collections.singletonMap("interactionType",
                interactionType.name().toLowerCase(Locale.ROOT));
        com.iab.omid.library.jungroup.b.f.a.a(a.e_3.c(), "adUserInteraction", new JSONObject(data));
    }
}
