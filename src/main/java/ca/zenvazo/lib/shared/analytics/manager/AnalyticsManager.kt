package ca.zenvazo.lib.shared.analytics.manager

import android.os.Bundle
import ca.zenvazo.lib.shared.analytics.events.AnalyticsEvent
import ca.zenvazo.lib.shared.analytics.plugin.AnalyticsComponent
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each pushed event to every added component that supports its name. The extras set with [setExtras] are
 * added to each event's values (the event's own values win).
 */
class AnalyticsManager {
    private val components = CopyOnWriteArrayList<AnalyticsComponent>()

    @Volatile
    private var extras: Bundle = Bundle()

    fun addAnalyticsComponent(component: AnalyticsComponent): Boolean = components.addIfAbsent(component)

    fun removeAnalyticsComponent(component: AnalyticsComponent): Boolean = components.remove(component)

    fun setExtras(extras: Bundle) {
        this.extras = Bundle(extras)
    }

    fun pushEvent(event: AnalyticsEvent) {
        val values = Bundle(extras).apply { putAll(event.bundle) }
        val posted = AnalyticsEvent(event.name, values)
        components
            .filter { it.getSupportedEvents().contains(event.name) }
            .forEach { it.onEventPosted(posted) }
    }
}
