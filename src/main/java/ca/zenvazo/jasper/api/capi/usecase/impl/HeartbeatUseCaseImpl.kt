/*
 * Sends repeated heartbeat calls for the content package being played. When heartbeats are enabled
 * with a positive interval, a RepeatableTimerPublisher built from that interval is subscribed
 * under the caller's CancellableManager. Each tick calls the repository heartbeat with the current
 * access token.
 */
package ca.zenvazo.jasper.api.capi.usecase.impl

import ca.zenvazo.jasper.api.capi.repositories.CapiRepository
import ca.zenvazo.jasper.usecase.HeartbeatUseCase
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.utils.RepeatableTimerPublisher
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.subscribe
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class HeartbeatUseCaseImpl(
    private val capiRepository: CapiRepository,
    private val authenticationUseCase: JasperAuthenticationUseCase,
    private val isEnabled: Boolean,
    private val pulseIntervalInSeconds: Int
) : HeartbeatUseCase {

    override fun start(
        cancellableManager: CancellableManager,
        contentId: String,
        contentPackageId: String,
        destination: String
    ) {
        // If the use case is disabled or the interval is zero or less, nothing is started and no
        // subscription is created.
        if (isEnabled && pulseIntervalInSeconds > 0) {
            RepeatableTimerPublisher(
                pulseIntervalInSeconds.toDuration(DurationUnit.SECONDS)
            ).subscribe(cancellableManager) {
                // The token is read on every tick, so a refreshed token is picked up, and ticks
                // without a token send nothing.
                val accessToken = authenticationUseCase.accessToken
                if (accessToken != null) {
                    capiRepository.heartbeat(
                        contentId,
                        contentPackageId,
                        destination,
                        accessToken
                    )
                }
            }
        }
    }
}
