/*
 * Passes avail fetches straight to the repository, and reports a played break by sending each of
 * its beacons as its own request.
 */
package ca.zenvazo.jasper.api.ssai.usecase

import ca.zenvazo.jasper.api.ssai.models.SSAIAvail
import ca.zenvazo.jasper.api.ssai.repository.SSAIRepository
import ca.zenvazo.jasper.telemetry.dispatchers.JasperLogger

import com.mirego.trikot.streams.reactive.promise.Promise

internal class SSAITrackingUseCaseImpl(private val ssaiRepository: SSAIRepository) : SSAITrackingUseCase {
    override fun fetchAvails(trackingUrl: String): Promise<List<SSAIAvail>> = ssaiRepository.fetchAvails(trackingUrl)

    override fun reportAvail(avail: SSAIAvail) {
        // An avail without beacons sends nothing. Each beacon is sent on its own, so one failure
        // doesn't stop the others.
        avail.beaconUrls.forEach { beaconUrl ->
            ssaiRepository.sendBeacon(beaconUrl).onError {
                // A failed beacon is only logged at debug level and is not retried.
                JasperLogger.instance.d(TAG, "Unable to send the ad beacon $beaconUrl: ${it.message}")
            }
        }
    }

    companion object {
        private const val TAG = "SSAITracking"
    }
}
