/*
 * Robolectric tests for event reporting against a local stub server, and for how long the cast
 * screen holds its trigger.
 */
package com.calletro

import android.content.Intent
import com.calletro.audience.AudienceHelper
import com.calletro.chromecast.ChromeCastPlugin
import com.calletro.chromecast.GoogleCastExpandedControlsActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.shadows.ShadowLog
import stubs.startEventServer

@RunWith(RobolectricTestRunner::class)
class CalletroApplicationTest {
    @Test
    fun reportPostsEventAsJson() {
        var request = ""
        // Port 0 lets the system pick a free port. The handler records the path and body joined by
        // a space.
        val server = startEventServer(0) { request = it }
        // Sends Calletro2Client to the stub and keeps only the request path.
        System.setProperty("calletro.server", "http://127.0.0.1:" + server.address.port)
        AudienceHelper().reportAppPresented(getApplication())
        // Reporting finishes asynchronously, so this polls the log up to 50 times at 100 ms
        // intervals, about five seconds in all.
        assertTrue((1..50).any { Thread.sleep(100); ShadowLog.getLogsForTag("AudienceHelper").any { it.msg == "Reported App Presented Event" } })
        assertTrue(request, request.startsWith("/events/v1/ {\"data\":{\"name\":\"app_presented\""))
    }

    @Test
    fun castScreenHoldsTriggerUntilStop() {
        // setup drives the activity to the resumed state with the trigger extra.
        val screen = buildActivity(GoogleCastExpandedControlsActivity::class.java, Intent().putExtra(GoogleCastExpandedControlsActivity.EXTRA_TRIGGER, "Menu")).setup()
        val controller = ChromeCastPlugin.getInstance()!!.castPlayerController
        assertEquals("Menu", controller.trigger)
        // Stopping the screen must clear the controller's trigger.
        screen.stop()
        assertNull(controller.trigger)
    }
}
