/*
 * Stand-in for the Open Measurement SDK's ad session. It measures nothing: it keeps its state, its ad
 * view, its friendly obstructions and, through its publisher, what was published to it.
 */
package com.iab.omid.library.jungroup.adsession;

import android.view.View;

import com.iab.omid.library.jungroup.publisher.SessionPublisher;
import com.iab.omid.library.jungroup.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class AdSession {
    public final AdSessionContext context;
    public final SessionPublisher publisher = new SessionPublisher();
    public final List<FriendlyObstruction> friendlyObstructions = new ArrayList<>();
    public View adView;
    public boolean started;
    public boolean finished;

    private AdSession(AdSessionContext context) {
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        Preconditions.checkNotNull(configuration, "AdSessionConfiguration is null");
        Preconditions.checkNotNull(context, "AdSessionContext is null");
        return new AdSession(context);
    }

    public void start() {
        started = true;
    }

    public void registerAdView(View view) {
        adView = view;
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String reason) {
        friendlyObstructions.add(new FriendlyObstruction(view, purpose, reason));
    }

    public void finish() {
        finished = true;
    }

    public record FriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String reason) {
    }
}
