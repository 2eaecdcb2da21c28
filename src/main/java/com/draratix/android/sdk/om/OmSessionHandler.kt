package com.draratix.android.sdk.om

import android.view.View
import com.draratix.android.sdk.tracking.VideoTracker
import com.iab.omid.library.jungroup.adsession.b_2
import com.iab.omid.library.jungroup.adsession.g

/**
 * Keeps one measurement ad session: starts it on an ad view, hands views on to it and ends it.
 */
interface OmSessionHandler {
    val adSession: b_2?

    fun startSession(view: View) {
        registerAdView(view)
    }

    fun registerAdView(view: View) {
        adSession?.registerAdView(view)
    }

    fun addFriendlyObstruction(view: View, purpose: g, reason: String?) {
        adSession?.addFriendlyObstruction(view, purpose, reason)
    }

    /**
     * A native video session sends its loaded event and impression when it starts, so there is
     * nothing left to do here.
     */
    fun markReady() {}

    fun endSession() {
        adSession?.finish()
        clearAdSession(adSession)
    }

    fun clearAdSession(adSession: b_2?)

    fun createVideoTracker(volume: Float): VideoTracker
}
