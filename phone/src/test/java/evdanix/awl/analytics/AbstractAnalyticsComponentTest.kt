/*
 * Checks that a minimal AbstractAnalyticsComponent subclass, built with three null arguments,
 * passes posted add-watchlist and remove-watchlist events to onUserAction with the event's name.
 * Names arrive through a blocking queue and each is polled for up to 2 seconds, so delivery on
 * another thread is tolerated.
 */
package evdanix.awl.analytics

import android.app.Application
import android.os.Bundle
import ca.zenvazo.lib.shared.analytics.events.AnalyticsEvent
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The base of the analytics components: a posted event that it supports reaches the component's callbacks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AbstractAnalyticsComponentTest {

    @Test
    fun watchlistEventsItSupportsReachOnUserAction() {
        val actions = LinkedBlockingQueue<String>()
        // Only onUserAction records anything, and screen loads are ignored.
        val component = object : AbstractAnalyticsComponent(null, null, null) {
            override fun onNewScreenLoad(bundle: Bundle?) = Unit
            override fun onUserAction(bundle: Bundle?, eventName: String?) {
                actions.add(eventName)
            }
        }
        val names = listOf(Tag.AnalyticsValues.ADD_WATCHLIST.rawValue, Tag.AnalyticsValues.REMOVE_WATCHLIST.rawValue)

        names.forEach { component.onEventPosted(AnalyticsEvent(it, Bundle())) }

        // Comparing sets accepts either delivery order. A poll that times out gives null, which
        // setOfNotNull drops, so a missing event leaves a smaller set and fails.
        assertEquals(names.toSet(), setOfNotNull(actions.poll(2, TimeUnit.SECONDS), actions.poll(2, TimeUnit.SECONDS)))
    }
}
