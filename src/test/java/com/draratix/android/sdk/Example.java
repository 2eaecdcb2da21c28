/*
 * Builds one VAST ad with a single verification and a 5500 ms skip offset, then opens a
 * measurement session on a plain view. It feeds a VideoTrackingDelegate 30 seconds of progress,
 * with a pause and resume at 10 s and a click at 20 s, then completes and ends the session. Last
 * it prints the session's trace and flags. The AdSession is read before endSession, because after
 * that OmAdSession no longer holds it.
 */
package com.draratix.android.sdk;

import android.view.View;

import com.draratix.android.sdk.assert_.ThreadAssert;
import com.draratix.android.sdk.model.vast.VastAd;
import com.draratix.android.sdk.model.vast.VastAdVerification;
import com.draratix.android.sdk.model.vast.VastSkipOffset;
import com.draratix.android.sdk.model.vast.VastVerificationResource;
import com.draratix.android.sdk.om.OmAdSession;
import com.draratix.android.sdk.tracking.VideoTrackingDelegate;
import com.iab.omid.library.jungroup.adsession.AdSession;
import com.iab.omid.library.jungroup.adsession.Partner;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library run once as an app runs it: a VAST video ad measured from its start to its end.
 * Run it with `mvn -q test -Dtest=Example`; it prints what the measurement stand-in received.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /**
     * Java cannot call a suspend function directly, so each event is given as the function that
     * takes the continuation. runBlocking runs it on the calling thread and returns once it is
     * done. A method reference such as delegate::onPause fits because a suspend method with no
     * arguments takes only the continuation.
     */
    private static void play(Function1<Continuation<? super Unit>, Object> event) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> event.invoke(continuation));
    }

    @Test
    public void run() throws Exception {
        VastAd vastAd = new VastAd(List.of(new VastAdVerification("vendor", "params",
                List.of(new VastVerificationResource("https://verification.test/script.js")))), new VastSkipOffset(5500));
        OmAdSession omAdSession = new OmAdSession(new Partner("DraraTix", "1.0"), "omid.js", vastAd, "ref",
                new ThreadAssert());
        omAdSession.startSession(new View(RuntimeEnvironment.getApplication()));
        AdSession adSession = omAdSession.getAdSession();

        VideoTrackingDelegate delegate = new VideoTrackingDelegate();
        // Volume 0.5 lies within the 0 to 1 range that the start event accepts.
        play(c -> delegate.addTracker(omAdSession.createVideoTracker(0.5f), c));
        // Positions 0 to 30000 in 1000 ms steps give 31 progress reports for a 30000 ms video.
        for (long position = 0; position <= 30000; position += 1000) {
            long at = position;
            play(c -> delegate.onProgress(30000L, at, c));
            if (position == 10000) {
                play(delegate::onPause);
                play(delegate::onResume);
            } else if (position == 20000) {
                play(delegate::onClick);
            }
        }
        play(delegate::onComplete);
        omAdSession.endSession();

        System.out.println("Published to the measurement session:");
        adSession.publisher.getTrace().forEach(event -> System.out.println("  " + event));
        System.out.println("Session after the end: started=" + adSession.started + ", finished=" + adSession.finished
                + ", held by OmAdSession: " + (omAdSession.getAdSession() != null));
    }
}
