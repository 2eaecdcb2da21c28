package com.draratix.android.sdk.model.vast

/**
 * A verification script resource, by its URL.
 */
class VastVerificationResource(@JvmField val url: String)
