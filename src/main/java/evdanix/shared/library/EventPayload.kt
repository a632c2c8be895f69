package evdanix.shared.library

import evdanix.shared.library.constants.EventType

/**
 * One analytics event: its name, its category and its flat attribute map.
 */
data class EventPayload(
    val eventName: String,
    val eventType: EventType,
    val eventAttributes: Map<String, String>
)
