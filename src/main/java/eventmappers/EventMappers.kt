/*
 * Exposes an event's field map unchanged as its event data.
 */
package eventmappers

import events.AppEvent

fun AppEvent.toEventData() = fields
