/*
 * Stand-in for the Open Measurement SDK's ad session, under the shrunk name the SDK's code uses. It
 * measures nothing: it keeps its state, its ad view, its friendly obstructions and, through its
 * publisher, what was published to it.
 */
package com.iab.omid.library.jungroup.adsession;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public final d context;
    public final com.iab.omid.library.jungroup.publisher.a_2 e_3 = new com.iab.omid.library.jungroup.publisher.a_2();
    public final List<FriendlyObstruction> friendlyObstructions = new ArrayList<>();
    public View adView;
    public boolean started;
    public boolean finished;

    private b_2(d context) {
        this.context = context;
    }

    public static b_2 a(c_2 configuration, d context) {
        com.iab.omid.library.jungroup.d.c_2.a(configuration, "AdSessionConfiguration is null");
        com.iab.omid.library.jungroup.d.c_2.a(context, "AdSessionContext is null");
        return new b_2(context);
    }

    /** Starts the session. */
    public void a() {
        started = true;
    }

    public void registerAdView(View view) {
        adView = view;
    }

    public void addFriendlyObstruction(View view, g purpose, String reason) {
        friendlyObstructions.add(new FriendlyObstruction(view, purpose, reason));
    }

    public void finish() {
        finished = true;
    }

    public record FriendlyObstruction(View view, g purpose, String reason) {
    }
}
