/*
 * Writes debug and error messages to Android's log under one shared tag.
 */
package com.draratix.android.sdk.utility

import android.util.Log

/**
 * The SDK's log.
 */
object DraraTixLog {
    private const val TAG = "DraraTix"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }
}
