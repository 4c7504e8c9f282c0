/*
 * Extends the Cast framework's expanded controller screen with a media route button in its options
 * menu. It also ties the ChromeCastPlugin player controller to the screen's visible lifetime: each
 * onStart sets a trigger label, and each onStop releases the controller.
 */
package com.calletro.chromecast

import android.os.Bundle
import android.view.Menu
import com.calletro.R
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

class GoogleCastExpandedControlsActivity : ExpandedControllerActivity() {
    companion object {
        const val EXTRA_TRIGGER = "EXTRA_TRIGGER"
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.expanded_controller, menu)
        CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        return true
    }

    override fun onStart() {
        super.onStart()

        val extras = intent.extras
        // When the launching intent has no EXTRA_TRIGGER extra, the label falls back to
        // "Notification".
        val trigger = extras?.getString(EXTRA_TRIGGER) ?: "Notification"
        ChromeCastPlugin.getInstance()?.castPlayerController?.setTrigger(trigger)
    }

    override fun onStop() {
        super.onStop()
        ChromeCastPlugin.getInstance()?.castPlayerController?.release()
    }
}
