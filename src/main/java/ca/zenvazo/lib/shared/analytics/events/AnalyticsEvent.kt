package ca.zenvazo.lib.shared.analytics.events

import android.os.Bundle

/**
 * One analytics event: its [name] and its values ([bundle]), posted through the analytics manager to the
 * components that support that name.
 */
class AnalyticsEvent(eventName: String, parameters: Bundle) {
    val name: String = eventName
    val bundle: Bundle = parameters
}
