/*
 * Stand-in for the Open Measurement SDK's argument and state checks, under the shrunk name the SDK's
 * code uses.
 */
package com.iab.omid.library.jungroup.d;

import com.iab.omid.library.jungroup.adsession.b_2;

public final class c_2 {
    public static void a(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void a(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Events may only be sent on a session that is started and not finished. */
    public static void b(b_2 adSession) {
        if (!adSession.started) {
            throw new IllegalStateException("AdSession is not started");
        }
        if (adSession.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }
}
