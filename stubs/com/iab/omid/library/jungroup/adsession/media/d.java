/*
 * Stand-in for the Open Measurement SDK's VAST properties, under the shrunk name the SDK's code uses.
 */
package com.iab.omid.library.jungroup.adsession.media;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public final class d {
    /** The properties as the loaded event's data. */
    public final JSONObject json;

    public d(boolean skippable, Float skipOffset, Boolean autoPlay, c_2 position) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("skippable", skippable);
        data.put("skipOffset", skipOffset);
        data.put("autoPlay", autoPlay);
        data.put("position", position.name().toLowerCase(Locale.ROOT));
        this.json = new JSONObject(data);
    }
}
