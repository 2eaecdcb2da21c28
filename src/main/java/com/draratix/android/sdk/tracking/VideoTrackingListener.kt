package com.draratix.android.sdk.tracking

/**
 * Takes the playback events of one video and hands them on to the trackers added to it.
 */
interface VideoTrackingListener {
    suspend fun addTracker(tracker: VideoTracker)

    /**
     * Milliseconds; with VideoTrackingDelegate a zero duration neither starts nor ticks, and each
     * whole second ticks once.
     */
    suspend fun onProgress(duration: Long, position: Long)

    suspend fun onTick(millis: Long)

    suspend fun onStart()

    suspend fun onFirstQuartile()

    suspend fun onMidpoint()

    suspend fun onThirdQuartile()

    suspend fun onComplete()

    suspend fun onPause()

    suspend fun onResume()

    suspend fun onSkip()

    suspend fun onClick()

    suspend fun onClose()

    suspend fun onImpression()

    suspend fun onView()

    suspend fun onViewable()

    suspend fun onNonViewable()
}
