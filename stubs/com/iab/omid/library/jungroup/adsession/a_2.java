/*
 * Stand-in for the Open Measurement SDK's ad events of one session, under the shrunk name the SDK's
 * code uses.
 */
package com.iab.omid.library.jungroup.adsession;

public final class a_2 {
    private final b_2 adSession;

    private a_2(b_2 adSession) {
        this.adSession = adSession;
    }

    public static a_2 a(b_2 adSession) {
        com.iab.omid.library.jungroup.d.c_2.a(adSession, "AdSession is null");
        return new a_2(adSession);
    }

    /** The ad is loaded, with its properties. */
    public void a(com.iab.omid.library.jungroup.adsession.media.d properties) {
        com.iab.omid.library.jungroup.d.c_2.a(properties, "VastProperties is null");
        com.iab.omid.library.jungroup.d.c_2.b(adSession);
        com.iab.omid.library.jungroup.b.f.a.a(adSession.e_3.c(), "loaded", properties.json);
    }

    /** The impression. */
    public void a() {
        com.iab.omid.library.jungroup.d.c_2.b(adSession);
        com.iab.omid.library.jungroup.b.f.a.a(adSession.e_3.c(), "impression", null);
    }
}
