/*
 * Drives a VideoTrackingDelegate and checks what its trackers receive. Some trackers come from a
 * started OmAdSession, whose published trace shows what reached measurement, and one is a proxy
 * that records each callback. The tests cover a full play to the end, trackers whose session
 * refuses events, how progress becomes start and tick events, and which events pass only once.
 * JUnit makes a new instance, and so a new delegate, for each test.
 */
package com.draratix.android.sdk.tracking;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.draratix.android.sdk.assert_.ThreadAssert;
import com.draratix.android.sdk.model.vast.VastAd;
import com.draratix.android.sdk.om.OmAdSession;
import com.iab.omid.library.jungroup.adsession.Partner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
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

@RunWith(RobolectricTestRunner.class)
public class VideoTrackingDelegateTest {
    /**
     * The loaded event of a VastAd with no skip offset, which startSession publishes before any
     * playback.
     */
    private static final String LOADED =
            "loaded {\"skippable\":false,\"skipOffset\":null,\"autoPlay\":true,\"position\":\"standalone\"}";

    private final VideoTrackingDelegate delegate = new VideoTrackingDelegate();

    private static void play(Function1<Continuation<? super Unit>, Object> event) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> event.invoke(continuation));
    }

    /**
     * The returned session has already published loaded and impression, so every trace below
     * starts with them.
     */
    private static OmAdSession startedSession() {
        OmAdSession omAdSession = new OmAdSession(new Partner("DraraTix", "1.0"), "omid.js",
                new VastAd(List.of(), null), "ref", new ThreadAssert());
        omAdSession.startSession(new View(RuntimeEnvironment.getApplication()));
        return omAdSession;
    }

    private void playToEnd() throws InterruptedException {
        // For a 10000 ms video the first report is at 80%, past 25%, 50% and 75%, so start and all
        // three quartiles follow from it at once. The 90% report adds nothing.
        play(c -> delegate.onProgress(10000L, 8000L, c));
        play(c -> delegate.onProgress(10000L, 9000L, c));
        play(delegate::onClick);
        play(delegate::onPause);
        play(delegate::onResume);
        play(delegate::onSkip);
        play(delegate::onComplete);
    }

    /** A tracker that records each callback it gets, with its argument if it has one. */
    private static VideoTracker recorder(List<String> events) {
        // Each suspend method takes a trailing Continuation, so args is never null here, and more
        // than one argument means a real value at args[0]. Returning Unit tells the caller the
        // call finished without suspending.
        return (VideoTracker) Proxy.newProxyInstance(VideoTracker.class.getClassLoader(),
                new Class<?>[] {VideoTracker.class}, (proxy, method, args) -> {
                    events.add(args.length > 1 ? method.getName() + " " + args[0] : method.getName());
                    return Unit.INSTANCE;
                });
    }

    @Test
    public void playbackReachesMeasurementThroughDelegate() throws Exception {
        OmAdSession omAdSession = startedSession();
        VideoTracker tracker = omAdSession.createVideoTracker(0f);
        play(c -> delegate.addTracker(tracker, c));

        playToEnd();

        assertEquals(List.of(LOADED, "impression", "start {\"duration\":1,\"volume\":0}", "firstQuartile", "midpoint",
                "thirdQuartile", "adUserInteraction {\"interactionType\":\"click\"}", "pause", "resume", "skipped",
                "complete"), omAdSession.getAdSession().publisher.getTrace());
    }

    @Test
    public void trackerPublishesNothingItsSessionRefuses() throws Exception {
        // The tracker is made while the session is live, and the trace is kept before endSession,
        // since OmAdSession no longer holds the session afterward.
        OmAdSession ended = startedSession();
        List<String> endedTrace = ended.getAdSession().publisher.getTrace();
        VideoTracker endedTracker = ended.createVideoTracker(1f);
        ended.endSession();
        OmAdSession live = startedSession();
        // Volume 2 is outside 0 to 1, so the start event is refused and missing from this trace,
        // while the later events still arrive.
        VideoTracker loudTracker = live.createVideoTracker(2f);
        // The ended session's tracker comes first. The live trace shows that its refused events
        // neither stop playback nor keep the second tracker from its events.
        play(c -> delegate.addTracker(endedTracker, c));
        play(c -> delegate.addTracker(loudTracker, c));

        playToEnd();

        assertEquals(List.of(LOADED, "impression"), endedTrace);
        assertEquals(List.of(LOADED, "impression", "firstQuartile", "midpoint", "thirdQuartile",
                "adUserInteraction {\"interactionType\":\"click\"}", "pause", "resume", "skipped", "complete"),
                live.getAdSession().publisher.getTrace());
    }

    @Test
    public void progressStartsOnceAndTicksOncePerWholeSecond() throws Exception {
        List<String> events = new ArrayList<>();
        play(c -> delegate.addTracker(recorder(events), c));

        // Four reports give three events: one start, tick 0 for the second that holds 500 and 999,
        // and tick 1 at 1000. At 1000 of 10000, which is 10%, no quartile is due, and no
        // onProgress reaches the tracker.
        play(c -> delegate.onProgress(0L, 500L, c));
        play(c -> delegate.onProgress(10000L, 500L, c));
        play(c -> delegate.onProgress(10000L, 999L, c));
        play(c -> delegate.onProgress(10000L, 1000L, c));

        assertEquals(List.of("onStart", "onTick 0", "onTick 1"), events);
    }

    @Test
    public void onceOnlyEventsReachTrackersOnceAndPauseEveryTime() throws Exception {
        List<String> events = new ArrayList<>();
        play(c -> delegate.addTracker(recorder(events), c));

        // The same events are sent in two rounds. The expected list holds each once-only event
        // once and the pause twice, with onViewable in neither round.
        for (int i = 0; i < 2; i++) {
            play(delegate::onComplete);
            play(delegate::onSkip);
            play(delegate::onImpression);
            play(delegate::onView);
            play(delegate::onClose);
            play(delegate::onPause);
            play(delegate::onNonViewable);
            play(delegate::onViewable);
        }

        assertEquals(List.of("onComplete", "onSkip", "onImpression", "onView", "onClose", "onPause", "onNonViewable",
                "onPause"), events);
    }
}
