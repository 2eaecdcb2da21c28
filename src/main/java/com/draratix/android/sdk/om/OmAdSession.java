/*
 * Builds and drives an Open Measurement session for one VAST video ad. startSession turns the ad's
 * verification entries into script resources, creates a session with native impression and
 * media-event owners, and runs the interface's shared start. It then creates the ad and media
 * event objects, starts the session, and reports load and impression. The session and event
 * objects are fields shared across methods: clearAdSession nulls the session, and
 * createVideoTracker wraps the media events in an OmVideoEvents, so real video tracking exists
 * only once startSession has created them.
 */
package com.draratix.android.sdk.om;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.draratix.android.sdk.assert_.ThreadAssert;
import com.draratix.android.sdk.model.vast.VastAd;
import com.draratix.android.sdk.model.vast.VastAdVerification;
import com.draratix.android.sdk.model.vast.VastVerificationResource;
import com.draratix.android.sdk.tracking.VideoTracker;
import com.draratix.android.sdk.utility.DraraTixLog;
import com.iab.omid.library.jungroup.adsession.AdEvents;
import com.iab.omid.library.jungroup.adsession.AdSession;
import com.iab.omid.library.jungroup.adsession.AdSessionConfiguration;
import com.iab.omid.library.jungroup.adsession.AdSessionContext;
import com.iab.omid.library.jungroup.adsession.AdSessionContextType;
import com.iab.omid.library.jungroup.adsession.CreativeType;
import com.iab.omid.library.jungroup.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.jungroup.adsession.ImpressionType;
import com.iab.omid.library.jungroup.adsession.Owner;
import com.iab.omid.library.jungroup.adsession.Partner;
import com.iab.omid.library.jungroup.adsession.VerificationScriptResource;
import com.iab.omid.library.jungroup.adsession.media.MediaEvents;
import com.iab.omid.library.jungroup.adsession.media.Position;
import com.iab.omid.library.jungroup.adsession.media.VastProperties;
import com.iab.omid.library.jungroup.utils.Preconditions;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class OmAdSession implements OmSessionHandler {
    /**
     * Set in startSession only when a session exists after the shared start; while it stays null,
     * the load and impression steps are skipped.
     */
    public AdEvents adEvents;
    /**
     * Null until startSession builds a session, and set back to null by clearAdSession;
     * getAdSession reads it directly.
     */
    public AdSession adSession;
    /**
     * Put into the session context; a value longer than 256 characters makes
     * createAdSessionContext throw, so no session is created.
     */
    public final String customReferenceData;
    public final ThreadAssert threadAssert;
    public final Partner partner;
    public final String omJsContent;
    public final VastAd vastAd;
    /**
     * Read by createVideoTracker; null here yields a NoOpVideoTracker instead of real tracking.
     */
    public MediaEvents videoEvents;

    public OmAdSession(Partner omPartner, String omJSContent, VastAd vastAd,
            String customReferenceData, ThreadAssert threadAssert) {
        Intrinsics.checkNotNullParameter(omPartner, "omPartner");
        Intrinsics.checkNotNullParameter(omJSContent, "omJSContent");
        Intrinsics.checkNotNullParameter(vastAd, "vastAd");
        Intrinsics.checkNotNullParameter(customReferenceData, "customReferenceData");
        Intrinsics.checkNotNullParameter(threadAssert, "assert");
        this.partner = omPartner;
        this.omJsContent = omJSContent;
        this.vastAd = vastAd;
        this.customReferenceData = customReferenceData;
        this.threadAssert = threadAssert;
    }

    /**
     * Steps run in this order: build the context and session, run the shared start, create the
     * event objects, start the session, send the load properties, then the impression. If
     * any step fails, it is only logged, and later steps are skipped when what they need is still
     * null.
     */
    @Override
    public void startSession(View view) {
        Intrinsics.checkNotNullParameter(view, "adView");
        // Impressions and media events are both owned natively, matching the impressionOccurred
        // call below and the MediaEvents calls made by OmVideoEvents.
        Owner impressionOwner = Owner.NATIVE;
        Owner mediaEventsOwner = Owner.NATIVE;
        List<VastAdVerification> adVerifications = this.vastAd.getAdVerifications();
        try {
            AdSessionContext adSessionContext = createAdSessionContext(adVerifications);
            // A null context comes from an empty omJsContent; adSession is then left as it was
            // rather than replaced.
            if (adSessionContext == null) {
                DraraTixLog.e("OM AdSessionContext is null.");
            } else {
                this.adSession = AdSession.createAdSession(
                        AdSessionConfiguration.createAdSessionConfiguration(CreativeType.VIDEO,
                                ImpressionType.BEGIN_TO_RENDER, impressionOwner,
                                mediaEventsOwner, false),
                        adSessionContext);
            }
        } catch (IllegalArgumentException e) {
            DraraTixLog.e("Error creating or configuring open measurement ad session: " + e.getLocalizedMessage());
        }
        // Runs whether or not a session was just created.
        OmSessionHandler.DefaultImpls.startSession(this, view);
        // Re-read through getAdSession after the shared start, so a session cleared in between
        // gets no event objects.
        AdSession session = getAdSession();
        if (session != null) {
            try {
                // Both event objects are made before currentSession.start() below; if the first
                // call throws, videoEvents stays null and createVideoTracker falls back to the
                // no-op tracker.
                this.adEvents = AdEvents.createAdEvents(session);
                this.videoEvents = MediaEvents.createMediaEvents(session);
            } catch (IllegalArgumentException e) {
                DraraTixLog.e("Error creating ad or video events with error msg - " + e.getLocalizedMessage());
            } catch (IllegalStateException e) {
                DraraTixLog.e("Error creating ad or video events with error msg - " + e.getLocalizedMessage());
            }
        }
        Intrinsics.checkNotNullParameter(this, "this");
        AdSession currentSession = getAdSession();
        if (currentSession != null) {
            // Unlike the surrounding steps, start is not inside a try block, so an exception here
            // leaves startSession before load and impression are sent.
            currentSession.start();
        }
        try {
            AdEvents events = this.adEvents;
            if (events != null) {
                // The load signal carries the skip and autoplay properties from
                // createVastProperties, and this catch takes any exception, not just the two
                // caught elsewhere.
                events.loaded(createVastProperties());
            }
        } catch (Exception e) {
            DraraTixLog.e("Error signaling ad load event with error msg - " + e.getLocalizedMessage());
        }
        try {
            AdEvents events = this.adEvents;
            if (events != null) {
                // Sent only after the load step, and only when adEvents was created.
                events.impressionOccurred();
            }
        } catch (IllegalArgumentException e) {
            DraraTixLog.e("Error signaling impression with error msg - " + e.getLocalizedMessage());
        } catch (IllegalStateException e) {
            DraraTixLog.e("Error signaling impression with error msg - " + e.getLocalizedMessage());
        }
    }

    @Override
    public void endSession() {
        OmSessionHandler.DefaultImpls.endSession(this);
    }

    @Override
    public void registerAdView(View view) {
        OmSessionHandler.DefaultImpls.registerAdView(this, view);
    }

    @Override
    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String reason) {
        OmSessionHandler.DefaultImpls.addFriendlyObstruction(this, view, purpose, reason);
    }

    @Override
    public void clearAdSession(AdSession adSession) {
        // The argument is ignored and the field is always cleared; adEvents and videoEvents keep
        // their old objects.
        this.adSession = null;
    }

    @Override
    public void markReady() {
        OmSessionHandler.DefaultImpls.markReady(this);
    }

    @Override
    public AdSession getAdSession() {
        return this.adSession;
    }

    /**
     * Returns null when omJsContent is empty; otherwise each resource of each verification becomes
     * one script resource. A resource that fails conversion, such as a malformed URL, is logged
     * and dropped while the rest are kept. For example, two verifications with one resource each,
     * where one URL is malformed, give a list of one.
     */
    public final AdSessionContext createAdSessionContext(List<VastAdVerification> adVerifications) {
        if (this.omJsContent.length() == 0) {
            return null;
        }
        ArrayList<VerificationScriptResource> verificationScriptResources = new ArrayList<>();
        for (VastAdVerification vastAdVerification : adVerifications) {
            for (VastVerificationResource vastVerificationResource : vastAdVerification.resources) {
                try {
                    VerificationScriptResource verificationScriptResource = null;
                    // With parameters present, the vendor key and the parameters must both be
                    // non-empty; a failed check throws and only this resource is dropped by the
                    // catch below.
                    if (vastAdVerification.verificationParameters != null) {
                        String vendorKey = vastAdVerification.vendorKey;
                        URL url = new URL(vastVerificationResource.url);
                        String verificationParameters = vastAdVerification.verificationParameters;
                        Preconditions.checkNotNullOrEmpty(vendorKey, "VendorKey is null or empty");
                        Preconditions.checkNotNull(url, "ResourceURL is null");
                        Preconditions.checkNotNullOrEmpty(verificationParameters,
                                "VerificationParameters is null or empty");
                        verificationScriptResource = new VerificationScriptResource(vendorKey, url,
                                verificationParameters);
                    } else {
                        // Without parameters, only the URL is needed, and the vendor key and
                        // parameters are passed as null.
                        URL url = new URL(vastVerificationResource.url);
                        Preconditions.checkNotNull(url, "ResourceURL is null");
                        verificationScriptResource = new VerificationScriptResource(null, url, null);
                    }
                    Intrinsics.checkNotNullExpressionValue(verificationScriptResource, "verificationScriptResource");
                    verificationScriptResources.add(verificationScriptResource);
                } catch (Exception e) {
                    DraraTixLog.e("Error converting vast AdVerification to OM VerificationScriptResource - "
                            + e.getLocalizedMessage());
                }
            }
        }
        Partner partner = this.partner;
        String jsContent = this.omJsContent;
        String customReferenceData = this.customReferenceData;
        Preconditions.checkNotNull(partner, "Partner is null");
        Preconditions.checkNotNull(jsContent, "OM SDK JS script content is null");
        Preconditions.checkNotNull(verificationScriptResources, "VerificationScriptResources is null");
        // Null or up to 256 characters passes; a value of 257 characters throws
        // IllegalArgumentException, which startSession catches.
        if (!(customReferenceData == null || customReferenceData.length() <= 256)) {
            throw new IllegalArgumentException("CustomReferenceData is greater than 256 characters");
        }
        return new AdSessionContext(partner, null, jsContent, verificationScriptResources, null,
                customReferenceData, AdSessionContextType.NATIVE);
    }

    public final VastProperties createVastProperties() {
        if (this.vastAd.isSkippable()) {
            // Converts the skip offset from milliseconds to seconds: 5000 ms gives 5.0f.
            float skipOffset = this.vastAd.skipOffset.millis / 1000f;
            return new VastProperties(true, Float.valueOf(skipOffset), Boolean.TRUE, Position.STANDALONE);
        }
        // A non-skippable ad carries no offset; the autoplay flag and standalone position are the
        // same in both branches.
        return new VastProperties(false, null, Boolean.TRUE, Position.STANDALONE);
    }

    @Override
    public VideoTracker createVideoTracker(float volume) {
        MediaEvents videoEvents = this.videoEvents;
        // Null when startSession never ran, found no session, or failed to create the media
        // events.
        if (videoEvents == null) {
            Intrinsics.checkNotNullParameter(this, "this");
            return new NoOpVideoTracker();
        }
        Intrinsics.checkNotNull(videoEvents);
        return new OmVideoEvents(videoEvents, volume);
    }
}
