/*
 * Reports package, version, device and TV facts about the running app.
 */
package com.calletro.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

object OSUtil {
    /**
     * Must be assigned before getPackageName or isTv runs, or lateinit access throws.
     * CalletroApplication sets it in onCreate.
     */
    lateinit var context: Context

    fun getPackageName() = context.packageName

    fun getAppVersion(context: Context) = context.packageManager.getPackageInfo(context.packageName, 0).versionName

    fun isTv() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)

    fun getDeviceModel() = Build.MODEL

    fun getAPIVersion() = Build.VERSION.SDK_INT
}
