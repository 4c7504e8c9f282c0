/*
 * Thin wrappers over Android Log debug and warning output.
 */
package com.calletro.util

import android.util.Log

object APLogger {
    fun debug(tag: String, message: String) = Log.d(tag, message)

    fun warn(tag: String, message: String) = Log.w(tag, message)
}
