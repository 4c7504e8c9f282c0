/*
 * Keeps one cast controller behind a companion reference that each new plugin overwrites, so
 * getInstance returns null until a plugin is constructed.
 */
package com.calletro.chromecast

class ChromeCastPlugin {
    val castPlayerController = CastPlayerController()

    init { instance = this }

    companion object {
        private var instance: ChromeCastPlugin? = null

        fun getInstance() = instance
    }
}

class CastPlayerController {
    var trigger: String? = null
        private set

    fun setTrigger(trigger: String) { this.trigger = trigger }

    fun release() { trigger = null }
}
