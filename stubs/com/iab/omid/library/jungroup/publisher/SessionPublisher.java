/*
 * Stand-in for the Open Measurement SDK's publisher of one session's events. It measures nothing: it
 * keeps, in order, what was published to the session.
 */
package com.iab.omid.library.jungroup.publisher;

import java.util.ArrayList;
import java.util.List;

public final class SessionPublisher {
    private final List<String> trace = new ArrayList<>();

    /** Where the session's events are published: each event's name, then its data if it has any. */
    public List<String> getTrace() {
        return trace;
    }
}
