/*
 * Each callback is a suspend function, so a Java caller passes a Continuation as its last
 * argument, as the tests do through runBlocking. NoOpVideoTracker overrides none of them, and in
 * the tests onTick gets whole seconds, 0 then 1.
 */
package com.draratix.android.sdk.tracking

/**
 * Receives video playback events. Every callback does nothing unless a tracker overrides it.
 */
interface VideoTracker {
    suspend fun onStart() {}

    suspend fun onLoaded() {}

    suspend fun onFirstQuartile() {}

    suspend fun onMidpoint() {}

    suspend fun onThirdQuartile() {}

    suspend fun onComplete() {}

    suspend fun onProgress(progress: Long) {}

    suspend fun onTick(millis: Long) {}

    suspend fun onBufferStart() {}

    suspend fun onBufferEnd() {}

    suspend fun onVolumeChanged() {}

    suspend fun onPause() {}

    suspend fun onResume() {}

    suspend fun onStop() {}

    suspend fun onSkip() {}

    suspend fun onClick() {}

    suspend fun onClose() {}

    suspend fun onImpression() {}

    suspend fun onView() {}

    suspend fun onViewable() {}

    suspend fun onNonViewable() {}
}
