/*
 * Checks how OmAdSession turns a VastAd into a measurement session: which verification resources
 * it keeps, and that starting publishes the loaded and impression events. It also covers when no
 * session is made at all, and that ending finishes the session and lets go of it. Each test builds
 * its own OmAdSession and reads the AdSession's flags, ad view, obstructions and published trace.
 */
package com.draratix.android.sdk.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.draratix.android.sdk.assert_.ThreadAssert;
import com.draratix.android.sdk.model.vast.VastAd;
import com.draratix.android.sdk.model.vast.VastAdVerification;
import com.draratix.android.sdk.model.vast.VastSkipOffset;
import com.draratix.android.sdk.model.vast.VastVerificationResource;
import com.iab.omid.library.jungroup.adsession.AdSession;
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.jungroup.adsession.Partner;
import com.iab.omid.library.jungroup.adsession.VerificationScriptResource;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OmAdSessionTest {
    private final View view = new View(RuntimeEnvironment.getApplication());

    /**
     * The helper takes the JS content and reference data first, while the constructor wants them
     * in other places, with the partner fixed.
     */
    private static OmAdSession session(String omJsContent, String customReferenceData, VastAd vastAd) {
        return new OmAdSession(new Partner("DraraTix", "1.0"), omJsContent, vastAd, customReferenceData,
                new ThreadAssert());
    }

    private static VastAdVerification verification(String vendorKey, String parameters, String url) {
        return new VastAdVerification(vendorKey, parameters, List.of(new VastVerificationResource(url)));
    }

    @Test
    public void startSessionOpensSessionWithVerificationsThenLoadedAndImpression() {
        // The second verification has no vendor key or parameters, and the third has a URL that
        // cannot be parsed. The two expected resources show the unparseable one dropped and the
        // null-keyed one kept, in order.
        VastAd vastAd = new VastAd(List.of(
                verification("vendor", "params", "https://verification.test/a.js"),
                verification(null, null, "https://verification.test/b.js"),
                verification("vendor", "params", "not a url")), new VastSkipOffset(5500));
        OmAdSession omAdSession = session("omid.js", "ref", vastAd);

        omAdSession.startSession(view);

        AdSession adSession = omAdSession.getAdSession();
        assertTrue(adSession.started);
        assertSame(view, adSession.adView);
        List<VerificationScriptResource> resources = adSession.context.verificationScriptResources;
        assertEquals(2, resources.size());
        assertEquals("vendor", resources.get(0).vendorKey);
        assertEquals("params", resources.get(0).verificationParameters);
        assertEquals("https://verification.test/b.js", resources.get(1).resourceUrl.toString());
        assertNull(resources.get(1).vendorKey);
        assertNull(resources.get(1).verificationParameters);
        // Both events come from startSession alone. The 5500 ms skip offset appears as 5.5, in
        // seconds, and skippable is true because the ad has an offset.
        assertEquals(List.of(
                "loaded {\"skippable\":true,\"skipOffset\":5.5,\"autoPlay\":true,\"position\":\"standalone\"}",
                "impression"), adSession.publisher.getTrace());
    }

    @Test
    public void noSessionWithoutJsContentOrWithOverlongReferenceData() {
        VastAd vastAd = new VastAd(List.of(), null);
        // Empty JS content gives no session, and createVideoTracker then hands out the tracker
        // that reports nothing.
        OmAdSession withoutJs = session("", "ref", vastAd);
        withoutJs.startSession(view);
        assertNull(withoutJs.getAdSession());
        assertTrue(withoutJs.createVideoTracker(1f) instanceof NoOpVideoTracker);

        // 257 characters of reference data are refused while the next test accepts 256, so 256 is
        // the longest allowed.
        OmAdSession overlong = session("omid.js", "x".repeat(257), vastAd);
        overlong.startSession(view);
        assertNull(overlong.getAdSession());
    }

    @Test
    public void emptyVendorKeySkipsResourceAndNoSkipOffsetIsNotSkippable() {
        // An empty vendor key drops the resource, unlike the null key kept in the first test.
        VastAd vastAd = new VastAd(List.of(verification("", "params", "https://verification.test/a.js")), null);
        OmAdSession omAdSession = session("omid.js", "x".repeat(256), vastAd);

        omAdSession.startSession(view);

        AdSession adSession = omAdSession.getAdSession();
        assertTrue(adSession.context.verificationScriptResources.isEmpty());
        // With no offset, skipOffset is published as JSON null.
        assertEquals("loaded {\"skippable\":false,\"skipOffset\":null,\"autoPlay\":true,\"position\":\"standalone\"}",
                adSession.publisher.getTrace().get(0));
    }

    @Test
    public void keepsFriendlyObstructionAndEndsSession() {
        OmAdSession omAdSession = session("omid.js", "ref", new VastAd(List.of(), null));
        omAdSession.startSession(view);
        AdSession adSession = omAdSession.getAdSession();
        View closeButton = new View(RuntimeEnvironment.getApplication());

        omAdSession.addFriendlyObstruction(closeButton, FriendlyObstructionPurpose.VIDEO_CONTROLS, "close button");
        omAdSession.markReady();
        omAdSession.endSession();

        // The record compares view, purpose and reason, so one equal entry shows the obstruction
        // reached the session unchanged.
        assertEquals(List.of(new AdSession.FriendlyObstruction(closeButton, FriendlyObstructionPurpose.VIDEO_CONTROLS,
                "close button")),
                adSession.friendlyObstructions);
        assertTrue(adSession.finished);
        // After endSession OmAdSession no longer holds the session, which is why the test kept its
        // own reference.
        assertNull(omAdSession.getAdSession());
    }
}
