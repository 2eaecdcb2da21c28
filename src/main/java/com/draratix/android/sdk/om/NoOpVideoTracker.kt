package com.draratix.android.sdk.om

import com.draratix.android.sdk.tracking.VideoTracker

/**
 * The tracker handed out when there is no measurement session to report to: it reports nothing.
 */
class NoOpVideoTracker : VideoTracker
