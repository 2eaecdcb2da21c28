/*
 * Reports playback callbacks from a VideoTracker to an Open Measurement media events object along
 * two paths. Start and click call MediaEvents methods directly. Quartiles, midpoint, pause,
 * resume, skip and complete first check that the session is active, then publish a named event
 * with a null payload through EventBridge, using the trace of the session's publisher. The
 * continuation parameters are never used, and no method suspends.
 */
package com.draratix.android.sdk.om;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.draratix.android.sdk.tracking.VideoTracker;
import com.draratix.android.sdk.utility.DraraTixLog;
import com.iab.omid.library.jungroup.adsession.media.InteractionType;
import com.iab.omid.library.jungroup.adsession.media.MediaEvents;
import com.iab.omid.library.jungroup.bridge.EventBridge;
import com.iab.omid.library.jungroup.publisher.SessionPublisher;
import com.iab.omid.library.jungroup.utils.Preconditions;

/**
 * Forwards video playback callbacks to the media events object it was built with. Each reporting
 * method logs the callback, catches the exceptions the calls can throw, logs them, and always
 * returns Unit.INSTANCE, so a tracking failure never stops playback.
 */
public final class OmVideoEvents implements VideoTracker {
    /**
     * Fixed at construction and sent only with the start event; onVolumeChanged reports nothing,
     * so later volume changes are not passed on.
     */
    public final float volume;

    /**
     * Its adSession field is read directly by the publishing callbacks to check the session state
     * and to reach the publisher.
     */
    public final MediaEvents mediaEvents;

    public OmVideoEvents(MediaEvents mediaEvents, float volume) {
        Intrinsics.checkNotNullParameter(mediaEvents, "mediaEvents");
        this.mediaEvents = mediaEvents;
        this.volume = volume;
    }

    @Override
    public Object onStart(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onStart");
        try {
            // The duration argument is a fixed 1.0f, and the volume is the constructor value; a
            // volume the library rejects raises IllegalArgumentException, which is caught below.
            mediaEvents.start(1.0f, this.volume);
        } catch (IllegalArgumentException e) {
            DraraTixLog.e("Error notifying video start with error msg - " + e.getLocalizedMessage());
        } catch (IllegalStateException e) {
            DraraTixLog.e("Error notifying video start with error msg - " + e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object onFirstQuartile(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onFirstQuartile");
        try {
            // An inactive session throws IllegalStateException here, so nothing is published; only
            // that exception type is caught, so any other one propagates to the caller.
            Preconditions.checkSessionActive(mediaEvents.adSession);
            SessionPublisher publisher = mediaEvents.adSession.publisher;
            // The event name string is what identifies the event, so it must match the name the
            // receiver expects.
            EventBridge.INSTANCE.publish(publisher.getTrace(), "firstQuartile", null);
        } catch (IllegalStateException e) {
            DraraTixLog.e("Error notifying video firstQuartile with error msg - " + e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }

    /**
     * These callbacks report nothing and return Unit.INSTANCE at once.
     */
    @Override
    public Object onLoaded(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onMidpoint(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onMidPoint");
        try {
            Preconditions.checkSessionActive(mediaEvents.adSession);
            SessionPublisher publisher = mediaEvents.adSession.publisher;
            EventBridge.INSTANCE.publish(publisher.getTrace(), "midpoint", null);
        } catch (IllegalStateException e) {
            DraraTixLog.e("Error notifying video midpoint with error msg - " + e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object onBufferStart(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onBufferEnd(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onSkip(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onSkip");
        try {
            Preconditions.checkSessionActive(mediaEvents.adSession);
            SessionPublisher publisher = mediaEvents.adSession.publisher;
            // Uses the same check-then-publish path as the quartile events, under the event name
            // "skipped".
            EventBridge.INSTANCE.publish(publisher.getTrace(), "skipped", null);
        } catch (IllegalStateException e) {
            DraraTixLog.e("Error notifying video skipped with error msg - " + e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object onVolumeChanged(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onThirdQuartile(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onThirdQuartile");
        try {
            Preconditions.checkSessionActive(mediaEvents.adSession);
            SessionPublisher publisher = mediaEvents.adSession.publisher;
            EventBridge.INSTANCE.publish(publisher.getTrace(), "thirdQuartile", null);
        } catch (IllegalStateException e) {
            DraraTixLog.e("Error notifying video thirdQuartile with error msg - " + e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object onClick(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onClick");
        try {
            // Reported as a click interaction; the library may throw either exception type, and
            // both are logged.
            this.mediaEvents.adUserInteraction(InteractionType.CLICK);
        } catch (IllegalStateException e) {
            DraraTixLog.e("Error notifying video adUserInteraction with error msg - " + e.getLocalizedMessage());
        } catch (IllegalArgumentException e) {
            DraraTixLog.e("Error notifying video adUserInteraction with error msg - " + e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object onProgress(long progress, Continuation<? super Unit> continuation) {
        // The progress value is ignored; quartile events come only from their own callbacks.
        return Unit.INSTANCE;
    }

    @Override
    public Object onResume(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onResume");
        try {
            Preconditions.checkSessionActive(mediaEvents.adSession);
            SessionPublisher publisher = mediaEvents.adSession.publisher;
            // Resume and pause use the same path, so they are also dropped when the session is no
            // longer active.
            EventBridge.INSTANCE.publish(publisher.getTrace(), "resume", null);
        } catch (IllegalStateException e) {
            DraraTixLog.e("Error notifying video resume with error msg - " + e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object onStop(Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onPause(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onPause");
        try {
            Preconditions.checkSessionActive(mediaEvents.adSession);
            SessionPublisher publisher = mediaEvents.adSession.publisher;
            EventBridge.INSTANCE.publish(publisher.getTrace(), "pause", null);
        } catch (IllegalStateException e) {
            DraraTixLog.e("Error notifying video pause with error msg - " + e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object onComplete(Continuation<? super Unit> continuation) {
        DraraTixLog.d("onComplete");
        try {
            Preconditions.checkSessionActive(mediaEvents.adSession);
            SessionPublisher publisher = mediaEvents.adSession.publisher;
            // Complete is published like the quartiles; after the session has ended, the check
            // fails and the event is only logged.
            EventBridge.INSTANCE.publish(publisher.getTrace(), "complete", null);
        } catch (IllegalStateException e) {
            DraraTixLog.e("Error notifying video complete with error msg - " + e.getLocalizedMessage());
        }
        return Unit.INSTANCE;
    }
}
