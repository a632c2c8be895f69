package ca.zenvazo.jasper.player.manager

import ca.zenvazo.jasper.usecase.HeartbeatUseCase
import ca.zenvazo.jasper.player.JasperPlayerState
import ca.zenvazo.jasper.player.models.JasperManifestMetadata
import com.mirego.trikot.foundation.concurrent.atomic
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.Publishers
import com.mirego.trikot.streams.reactive.filter
import com.mirego.trikot.streams.reactive.promise.Promise
import org.reactivestreams.Publisher

/**
 *  Class exposing appropriate function in order to handle heartbeat life cycle based upon the player state
 *  and allowing to get the current heartbeat state status
 */
internal class HeartbeatManager(private val heartbeatUseCase: HeartbeatUseCase,
                                private val cancellableManager: CancellableManager) {

    val enabled: BehaviorSubject<Boolean> = Publishers.behaviorSubject(false)
    private var heartbeatCancellableManager by atomic<CancellableManager?>(null)

    /**
     * Starts the heartbeat once the player state first reports that the player is playing
     *
     *  @param manifestMetadata Represent the [JasperManifestMetadata] used by the heartbeat to get necessary properties
     *  @param playerState Represent the [JasperPlayerState] that will be used to start the hb
     */
    fun startHeartbeat(
        manifestMetadata: JasperManifestMetadata,
        playerState: Publisher<JasperPlayerState>
    ) {
        // Cancels any running heartbeat before waiting for the new one to play.
        stopHeartbeat()
        // A child manager lets stopHeartbeat cancel this heartbeat alone, while cancelling the
        // parent still ends it.
        val heartbeatManager = CancellableManager()
        cancellableManager.add(heartbeatManager)
        heartbeatCancellableManager = heartbeatManager
        // Settles on the first playing state only, so later pauses and resumes never restart the
        // heartbeat.
        Promise.from(
            playerState.filter {
                it.isPlaying()
            },
            heartbeatManager
        ).onSuccess {
            heartbeatUseCase.start(
                heartbeatManager,
                manifestMetadata.contentId,
                manifestMetadata.contentPackageId,
                manifestMetadata.destination
            )
            // Set only after the use case has been started.
            enabled.value = true
        }
    }

    /**
     * Cancels the current heartbeat, if started
     */
    fun stopHeartbeat() {
        heartbeatCancellableManager?.cancel()
        // Reset to false even when no heartbeat was running.
        enabled.value = false
    }
}
