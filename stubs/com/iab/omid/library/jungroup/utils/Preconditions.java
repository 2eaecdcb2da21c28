/*
 * Stand-in for the Open Measurement SDK's argument and state checks.
 */
package com.iab.omid.library.jungroup.utils;

import com.iab.omid.library.jungroup.adsession.AdSession;

public final class Preconditions {
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkNotNullOrEmpty(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Events may only be sent on a session that is started and not finished. */
    public static void checkSessionActive(AdSession adSession) {
        if (!adSession.started) {
            throw new IllegalStateException("AdSession is not started");
        }
        if (adSession.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }
}
