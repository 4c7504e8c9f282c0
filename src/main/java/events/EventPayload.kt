/*
 * Carries a map of event data fields, where values may be null.
 */
package events

class EventPayload(val data: Map<String, String?>)
