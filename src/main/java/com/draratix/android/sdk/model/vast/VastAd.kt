package com.draratix.android.sdk.model.vast

/**
 * A VAST ad: its verifications, and the offset after which it may be skipped, if it may.
 */
class VastAd(
    val adVerifications: List<VastAdVerification>,
    @JvmField val skipOffset: VastSkipOffset?
) {
    /**
     * Skippable exactly when the VAST gave a skip offset.
     */
    val isSkippable: Boolean
        get() = skipOffset != null
}
