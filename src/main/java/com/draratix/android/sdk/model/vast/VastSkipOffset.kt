package com.draratix.android.sdk.model.vast

/**
 * When an ad may be skipped, in milliseconds from its start.
 */
class VastSkipOffset(@JvmField val millis: Long)
