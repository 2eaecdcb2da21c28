package com.draratix.android.sdk.model.vast

/**
 * One verification of a VAST ad: the vendor, its parameters and its script resources.
 */
class VastAdVerification(
    @JvmField val vendorKey: String?,
    @JvmField val verificationParameters: String?,
    @JvmField val resources: List<VastVerificationResource>
)
