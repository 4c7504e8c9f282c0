/*
 * Sets up shared state when the app starts: it stores the context for OSUtil, builds the cast
 * plugin singleton, then reports app presentation.
 */
package com.calletro

import android.app.Application
import com.calletro.audience.AudienceHelper
import com.calletro.chromecast.ChromeCastPlugin
import com.calletro.util.OSUtil

class CalletroApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        OSUtil.context = this
        ChromeCastPlugin()
        AudienceHelper().reportAppPresented(this)
    }
}
