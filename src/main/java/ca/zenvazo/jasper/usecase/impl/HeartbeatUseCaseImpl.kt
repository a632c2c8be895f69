/*
 * Sends periodic heartbeat pings for a content item during playback. start creates a repeating
 * timer with the configured period in seconds and binds it to the caller's cancellable manager. On
 * each tick it calls the adapter with the content ids, the destination and the current access
 * token.
 */
package ca.zenvazo.jasper.usecase.impl

import ca.zenvazo.jasper.api.adapter.HeartbeatDataAdapter
import ca.zenvazo.jasper.authentication.JasperAuthenticationUseCase
import ca.zenvazo.jasper.usecase.HeartbeatUseCase
import ca.zenvazo.jasper.utils.RepeatableTimerPublisher
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.subscribe
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class HeartbeatUseCaseImpl(
    private val heartbeatDataAdapter: HeartbeatDataAdapter,
    private val authenticationUseCase: JasperAuthenticationUseCase,
    private val isEnabled: Boolean,
    private val pulseIntervalInSeconds: Int,
) : HeartbeatUseCase {

    override fun start(
        cancellableManager: CancellableManager,
        contentId: String,
        contentPackageId: String,
        destination: String
    ) {
        // A disabled flag or a period of zero or less means no timer is started.
        if (!isEnabled || pulseIntervalInSeconds <= 0) return

        RepeatableTimerPublisher(pulseIntervalInSeconds.toDuration(DurationUnit.SECONDS), cancellableManager)
            .subscribe(cancellableManager) {
                // The token is read on each tick, so ticks without a token send nothing while the
                // timer keeps running.
                authenticationUseCase.accessToken?.let {
                    heartbeatDataAdapter.heartbeat(
                        contentId = contentId,
                        contentPackageId = contentPackageId,
                        destination = destination,
                        accessToken = it
                    )
                }
            }
    }
}
