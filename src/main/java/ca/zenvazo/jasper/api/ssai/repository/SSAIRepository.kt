package ca.zenvazo.jasper.api.ssai.repository

import ca.zenvazo.jasper.api.config.models.JasperBrandVideoAdSSAIConfiguration
import ca.zenvazo.jasper.api.ssai.models.SSAIAvail
import ca.zenvazo.jasper.api.ssai.models.SSAISession

import com.mirego.trikot.streams.reactive.promise.Promise

/**
 * The server-side ad insertion service of a stream.
 */
interface SSAIRepository {
    val ssaiConfiguration: JasperBrandVideoAdSSAIConfiguration

    /**
     * Opens an ad session on [manifestUrl] with the ad tag's parameters.
     */
    fun createSession(manifestUrl: String, adTagParameters: String): Promise<SSAISession>

    /**
     * The ad breaks the session inserted so far.
     */
    fun fetchAvails(trackingUrl: String): Promise<List<SSAIAvail>>

    /**
     * Reports one played ad break.
     */
    fun sendBeacon(beaconUrl: String): Promise<String>
}
