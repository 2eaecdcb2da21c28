/*
 * Fans video playback and viewability events out to every registered VideoTracker, and turns raw
 * playback positions into start, quartile and per-second tick callbacks. Every suspending handler
 * runs under one shared Mutex, so adding trackers and dispatching events never interleave. Most
 * one-shot events are guarded by a Boolean flag that is set before dispatch, so repeat calls are
 * ignored. Pause, resume and click are passed on every time. No flag is ever reset, so an instance
 * serves a single playback.
 */
package com.draratix.android.sdk.tracking

import java.util.Collections
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Manages the distribution of events to trackers.
 */
class VideoTrackingDelegate: VideoTrackingListener {
    /**
     * These flags are only read or written while the mutex is held.
     */
    private var started: Boolean = false
    private var firstQuartileReached: Boolean = false
    private var midpointReached: Boolean = false
    private var thirdQuartileReached: Boolean = false
    private var impressed: Boolean = false
    private var completed: Boolean = false
    private var nonViewableNotified: Boolean = false
    private var viewed: Boolean = false
    private var closed: Boolean = false
    private var skipped: Boolean = false

    private val mutex = Mutex()
    private val trackers: MutableList<VideoTracker> =
        Collections.synchronizedList(mutableListOf<VideoTracker>())
    /**
     * Holds whole seconds already sent to onTick; positions 1200 ms and 1900 ms both map to second
     * 1, so only one tick goes out for it.
     */
    private val reportedProgress: MutableSet<Long> =
        Collections.synchronizedSet(mutableSetOf<Long>())

    /**
     * Ticks from the caller are ignored because ticks are derived from onProgress instead.
     */
    override suspend fun onTick(millis: Long) {}

    override suspend fun onProgress(duration: Long, position: Long) {
        mutex.withLock {
            // A zero or negative duration skips all dispatch, so there is no division by zero and
            // onStart waits for a usable duration.
            if (duration > 0) {
                val normalPosition = position / 1000
                // Position 30000 with duration 100000 gives 0.3, which passes the first quartile
                // but not the midpoint; the comparisons are strict, so exactly 0.25 fires nothing.
                val normalValue = position.toFloat() / duration
                // onStart event
                if (!started) {
                    // Start fires on the first progress call with a positive duration, even at
                    // position 0.
                    started = true
                    trackers.forEach { it.onStart() }
                }
                // quartile events
                if (!firstQuartileReached && normalValue > 0.25f) {
                    // One large jump can fire several quartiles in the same call, in order; a
                    // value of 0.8 fires first quartile, midpoint and third quartile.
                    firstQuartileReached = true
                    trackers.forEach { it.onFirstQuartile() }
                }
                if (!midpointReached && normalValue > 0.5f) {
                    midpointReached = true
                    trackers.forEach { it.onMidpoint() }
                }
                if (!thirdQuartileReached && normalValue > 0.75f) {
                    thirdQuartileReached = true
                    trackers.forEach { it.onThirdQuartile() }
                }

                // onTick event
                if (!reportedProgress.contains(normalPosition)) {
                    reportedProgress.add(normalPosition)
                    trackers.forEach { it.onTick(normalPosition) }
                }
            }
        }
    }

    /**
     * Add an object to handle tracking events.
     *
     * @param tracker The object which should handle events.
     */
    override suspend fun addTracker(tracker: VideoTracker) {
        mutex.withLock {
            // A tracker added later misses one-shot events that were already dispatched, because
            // their flags stay set.
            trackers.add(tracker)
        }
    }

    override suspend fun onNonViewable() {
        mutex.withLock {
            if (!nonViewableNotified) {
                nonViewableNotified = true
                trackers.forEach { it.onNonViewable() }
            }
        }
    }

    override suspend fun onView() {
        mutex.withLock {
            if (!viewed) {
                viewed = true
                trackers.forEach { it.onView() }
            }
        }
    }

    override suspend fun onViewable() {
        mutex.withLock {
            if (!nonViewableNotified) {
                nonViewableNotified = true
                trackers.forEach { it.onViewable() }
            }
        }
    }

    override suspend fun onResume() {
        mutex.withLock {
            trackers.forEach { it.onResume() }
        }
    }

    override suspend fun onPause() {
        mutex.withLock {
            trackers.forEach { it.onPause() }
        }
    }

    override suspend fun onComplete() {
        mutex.withLock {
            if (!completed) {
                completed = true
                trackers.forEach { it.onComplete() }
            }
        }
    }

    override suspend fun onSkip() {
        mutex.withLock {
            if (!skipped) {
                skipped = true
                trackers.forEach { it.onSkip() }
            }
        }
    }

    override suspend fun onImpression() {
        mutex.withLock {
            if (!impressed) {
                impressed = true
                trackers.forEach { it.onImpression() }
            }
        }
    }

    override suspend fun onClick() {
        mutex.withLock {
            trackers.forEach { it.onClick() }
        }
    }

    /**
     * These overrides do nothing because start and quartiles are detected inside onProgress.
     */
    override suspend fun onFirstQuartile() {}

    override suspend fun onMidpoint() {}

    override suspend fun onThirdQuartile() {}

    override suspend fun onStart() {}

    override suspend fun onClose() {
        mutex.withLock {
            if (!closed) {
                closed = true
                trackers.forEach { it.onClose() }
            }
        }
    }
}
