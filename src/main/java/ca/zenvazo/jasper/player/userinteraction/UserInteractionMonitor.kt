/*
 * Contract for accepting user interactions and exposing the latest one through a behavior subject.
 */
package ca.zenvazo.jasper.player.userinteraction

import com.mirego.trikot.streams.reactive.BehaviorSubject

interface UserInteractionMonitor {
    val userInteractionPublisher: BehaviorSubject<JasperUserInteraction>

    fun onUserInteraction(userInteraction: JasperUserInteraction)
}
