package ca.zenvazo.jasper.automation

import ca.zenvazo.jasper.player.JasperKorePlayer
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers

/*
 * Publishes the current KorePlayer instance so that we know when we get a new instance
 */
class JasperKorePlayerInstanceListener {
    /**
     * A behavior subject replays the latest instance, so late subscribers still get the current
     * player.
     */
    val koreInstance: BehaviorSubject<JasperKorePlayer> = Publishers.behaviorSubject()
}
