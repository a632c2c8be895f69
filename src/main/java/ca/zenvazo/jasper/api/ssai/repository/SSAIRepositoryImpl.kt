/*
 * Runs each HTTP call through BaseHttpRepository's execute, wrapped in a cold publisher turned
 * into a promise. The JSON answer is decoded into private wire classes, then mapped to the public
 * session and avail models. createSession makes the answered URLs absolute, fetchAvails flattens
 * each avail's impression beacons, and sendBeacon is a plain request whose answer text is passed
 * on.
 */
package ca.zenvazo.jasper.api.ssai.repository

import ca.zenvazo.jasper.api.JasperHttpRequestFactory
import ca.zenvazo.jasper.api.config.models.JasperBrandVideoAdSSAIConfiguration
import ca.zenvazo.jasper.api.config.models.isClientSideReportingEnabled
import ca.zenvazo.jasper.api.repository.BaseHttpRepository
import ca.zenvazo.jasper.api.ssai.models.SSAIAvail
import ca.zenvazo.jasper.api.ssai.models.SSAISession
import ca.zenvazo.jasper.player.JasperPlatform

import com.mirego.trikot.http.HttpMethod
import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.streams.reactive.ColdPublisher
import com.mirego.trikot.streams.reactive.promise.Promise

import io.ktor.http.parseUrlEncodedParameters
import io.ktor.util.toMap

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Opens the ad session with a POST on the stream's manifest URL (the ad tag's parameters as
 * adsParams, the reporting mode the configuration asks for) and reads its avails from the
 * tracking URL it answers. Relative URLs in the answers are taken from the manifest's host.
 */
internal class SSAIRepositoryImpl(
    override val ssaiConfiguration: JasperBrandVideoAdSSAIConfiguration,
    httpRequestFactory: JasperHttpRequestFactory,
    private val platform: JasperPlatform
) : BaseHttpRepository(httpRequestFactory), SSAIRepository {
    override val apiId: String = "SSAI"

    /**
     * Unknown keys in the answers are skipped and missing fields take the wire classes' defaults,
     * so extra or absent server fields don't fail decoding; lenient also accepts loosely formed
     * JSON such as unquoted strings.
     */
    private val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }

    override fun createSession(manifestUrl: String, adTagParameters: String): Promise<SSAISession> {
        // Each parameter keeps only its first value, then "platform" is set to the lowercased
        // platform name, replacing any platform the tag carried: "a=1&a=2&b=3" gives a to 1 and b
        // to 3, plus platform.
        val adsParams = adTagParameters.parseUrlEncodedParameters().toMap()
            .mapValues { it.value.firstOrNull().orEmpty() } + ("platform" to platform.name.lowercase())
        // reportingMode is "client" when the configuration enables client-side reporting,
        // otherwise "server".
        val body = json.encodeToString(
            SessionRequest.serializer(),
            SessionRequest(
                adsParams = adsParams,
                reportingMode = if (ssaiConfiguration.isClientSideReportingEnabled) "client" else "server"
            )
        )
        return Promise.from(
            ColdPublisher<String> { cancellableManager ->
                execute(
                    RequestBuilder().apply {
                        baseUrl = manifestUrl
                        method = HttpMethod.POST
                        // Declares the body as the JSON encoded above.
                        headers = mapOf("Content-Type" to "application/json")
                        this.body = body
                    },
                    cancellableManager
                )
            }
        ).onSuccessReturn { answer ->
            val session = json.decodeFromString(SessionResponse.serializer(), answer)
            // A missing or blank manifest URL in the answer falls back to the manifest the session
            // was opened on. A missing tracking URL stays null, and the tracker then polls
            // nothing.
            Promise.resolve(
                SSAISession(
                    manifestUrl = absoluteUrl(manifestUrl, session.manifestUrl) ?: manifestUrl,
                    trackingUrl = absoluteUrl(manifestUrl, session.trackingUrl)
                )
            )
        }
    }

    /**
     * Only "impression" events (exact, case-sensitive match) give beacons, gathered from all the
     * avail's ads in order; an avail with no ads or no such event gets an empty list. A missing
     * start or duration reads as 0.0, which the tracker treats as a pre-roll.
     */
    override fun fetchAvails(trackingUrl: String): Promise<List<SSAIAvail>> =
        get(trackingUrl).onSuccessReturn { answer ->
            Promise.resolve(
                json.decodeFromString(TrackingResponse.serializer(), answer).avails.map { avail ->
                    SSAIAvail(
                        startTimeInSeconds = avail.startTimeInSeconds,
                        durationInSeconds = avail.durationInSeconds,
                        beaconUrls = avail.ads.flatMap { ad ->
                            ad.trackingEvents.filter { it.eventType == IMPRESSION }.flatMap { it.beaconUrls }
                        }
                    )
                }
            )
        }

    /**
     * Passes the beacon's answer text on as is.
     */
    override fun sendBeacon(beaconUrl: String): Promise<String> = get(beaconUrl)

    /**
     * Only the URL is set on the request, so method, headers and body are the builder's defaults.
     */
    private fun get(url: String): Promise<String> =
        Promise.from(
            ColdPublisher<String> { cancellableManager ->
                execute(RequestBuilder().apply { baseUrl = url }, cancellableManager)
            }
        )

    /**
     * A path starting with "/" is put on the manifest's scheme and host; a full URL stays as it is.
     */
    private fun absoluteUrl(manifestUrl: String, url: String?): String? {
        if (url.isNullOrBlank()) return null
        if (!url.startsWith("/")) return url
        val host = Regex("^(\\w+://[^/]+)").find(manifestUrl)?.groupValues?.get(1) ?: return url
        return host + url
    }

    @Serializable
    private data class SessionRequest(val adsParams: Map<String, String>, val reportingMode: String)

    /**
     * Both default to null, so an answer without them still decodes.
     */
    @Serializable
    private data class SessionResponse(val manifestUrl: String? = null, val trackingUrl: String? = null)

    @Serializable
    private data class TrackingResponse(val avails: List<Avail> = emptyList())

    @Serializable
    private data class Avail(
        val startTimeInSeconds: Double = 0.0,
        val durationInSeconds: Double = 0.0,
        val ads: List<Ad> = emptyList()
    )

    @Serializable
    private data class Ad(val trackingEvents: List<TrackingEvent> = emptyList())

    /**
     * An event without a type gets "", which never matches the impression type.
     */
    @Serializable
    private data class TrackingEvent(val eventType: String = "", val beaconUrls: List<String> = emptyList())

    companion object {
        private const val IMPRESSION = "impression"
    }
}
