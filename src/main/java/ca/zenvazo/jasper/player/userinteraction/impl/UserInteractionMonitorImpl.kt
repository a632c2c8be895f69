/*
 * Logs each incoming user interaction, hands it to the platform player on the UI thread and
 * publishes it as the subject's latest value, so late subscribers still receive the most recent
 * interaction.
 */
package ca.zenvazo.jasper.player.userinteraction.impl

import ca.zenvazo.jasper.player.JasperPlatformPlayer
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.player.userinteraction.UserInteractionMonitor
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger
import com.mirego.trikot.foundation.concurrent.dispatchQueue.UIThreadDispatchQueue
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers

class UserInteractionMonitorImpl(private val platformPlayer: JasperPlatformPlayer) : UserInteractionMonitor {

    override val userInteractionPublisher: BehaviorSubject<JasperUserInteraction> = Publishers.behaviorSubject()

    override fun onUserInteraction(userInteraction: JasperUserInteraction) {
        JasperLogger.instance.d(TAG, "onUserInteraction: $userInteraction")
        // Posted through a dispatch queue rather than called directly, so the subject below may be
        // updated before the platform player handles the interaction.
        UIThreadDispatchQueue().dispatch {
            platformPlayer.onUserInteraction(userInteraction)
        }
        userInteractionPublisher.value = userInteraction
    }

    companion object {
        private const val TAG = "JasperUserInteractionMonitorImpl"
    }
}
