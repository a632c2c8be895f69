package ca.zenvazo.lib.shared.analytics.plugin

import ca.zenvazo.lib.shared.analytics.events.AnalyticsEvent

/**
 * An analytics service plugged into the analytics manager: it receives the posted events whose names it supports.
 */
interface AnalyticsComponent {
    fun getSupportedEvents(): List<String>

    fun onEventPosted(event: AnalyticsEvent)
}
