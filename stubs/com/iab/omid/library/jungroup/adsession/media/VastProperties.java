/*
 * Stand-in for the Open Measurement SDK's VAST properties.
 */
package com.iab.omid.library.jungroup.adsession.media;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class VastProperties {
    /** The properties as the loaded event's data. */
    public final JSONObject json;

    public VastProperties(boolean skippable, Float skipOffset, Boolean autoPlay, Position position) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("skippable", skippable);
        data.put("skipOffset", skipOffset);
        data.put("autoPlay", autoPlay);
        data.put("position", position.name().toLowerCase(Locale.ROOT));
        this.json = new JSONObject(data);
    }
}
