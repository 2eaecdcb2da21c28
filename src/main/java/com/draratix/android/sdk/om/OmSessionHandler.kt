package com.draratix.android.sdk.om

import android.view.View
import com.draratix.android.sdk.tracking.VideoTracker
import com.iab.omid.library.jungroup.adsession.AdSession
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose

/**
 * Keeps one measurement ad session: starts it on an ad view, hands views on to it and ends it.
 */
interface OmSessionHandler {
    /**
     * Null when no session could be made; every default below then does nothing.
     */
    val adSession: AdSession?

    fun startSession(view: View) {
        // By default starting only registers the ad view; with no session nothing happens.
        registerAdView(view)
    }

    fun registerAdView(view: View) {
        adSession?.registerAdView(view)
    }

    fun addFriendlyObstruction(view: View, purpose: FriendlyObstructionPurpose, reason: String?) {
        adSession?.addFriendlyObstruction(view, purpose, reason)
    }

    /**
     * A native video session sends its loaded event and impression when it starts, so there is
     * nothing left to do here.
     */
    fun markReady() {}

    fun endSession() {
        adSession?.finish()
        // Finishes before clearing; with no session, finish is skipped and null is passed on.
        clearAdSession(adSession)
    }

    fun clearAdSession(adSession: AdSession?)

    fun createVideoTracker(volume: Float): VideoTracker
}
