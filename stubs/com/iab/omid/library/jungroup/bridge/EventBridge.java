/*
 * Stand-in for the Open Measurement SDK's bridge to a session's measurement script. It runs no
 * script: it adds each event to the session's trace.
 */
package com.iab.omid.library.jungroup.bridge;

import java.util.List;

import org.json.JSONObject;

public final class EventBridge {
    public static final EventBridge INSTANCE = new EventBridge();

    public void publish(List<String> trace, String event, JSONObject data) {
        trace.add(data == null ? event : event + " " + data);
    }
}
