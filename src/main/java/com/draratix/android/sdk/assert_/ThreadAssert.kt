package com.draratix.android.sdk.assert_

/**
 * Handed to the classes that must run on a given thread.
 */
class ThreadAssert
