/*
 * Stand-in for the Open Measurement SDK's bridge to a session's measurement script, under the shrunk
 * name the SDK's code uses. It runs no script: it adds each event to the session's trace.
 */
package com.iab.omid.library.jungroup.b;

import java.util.List;

import org.json.JSONObject;

public final class f {
    public static final f a = new f();

    public void a(List<String> trace, String event, JSONObject data) {
        trace.add(data == null ? event : event + " " + data);
    }
}
