package ca.zenvazo.jasper.api.dlar.impl

import ca.zenvazo.jasper.api.JasperHttpRequestFactory
import ca.zenvazo.jasper.api.capi.models.dlar.DLARManifestQueryParameters
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerHttpBackoffPolicyConfiguration
import ca.zenvazo.jasper.api.dlar.DLAREventType
import ca.zenvazo.jasper.api.dlar.DLARRepository
import ca.zenvazo.jasper.api.repository.BaseHttpRepository
import ca.zenvazo.jasper.utils.applyHttpRetryBackoff

import com.mirego.trikot.http.RequestBuilder
import com.mirego.trikot.streams.reactive.ColdPublisher
import com.mirego.trikot.streams.reactive.promise.Promise

import kotlinx.serialization.json.Json

/**
 * Sends a DLAR beaconing event as a GET on the beaconing URL: the stream's DLAR manifest
 * parameters, the event (its serial name) and the playhead timestamp in milliseconds, retried
 * with the brand's backoff when it is enabled for DLAR.
 */
internal class DLARRepositoryImpl(
    httpRequestFactory: JasperHttpRequestFactory,
    private val baseUrl: String,
    private val httpBackoffPolicy: JasperBrandPlayerHttpBackoffPolicyConfiguration?
) : BaseHttpRepository(httpRequestFactory), DLARRepository {
    override val apiId: String = "DLAR"

    override fun sendBeaconingEvent(
        eventType: DLAREventType,
        timestamp: Long,
        dlarManifestQueryParameters: DLARManifestQueryParameters
    ): Promise<String> {
        val request = RequestBuilder().apply {
            baseUrl = this@DLARRepositoryImpl.baseUrl
            parameters = dlarManifestQueryParameters.asMap() + mapOf(
                EVENT_KEY to Json.encodeToString(DLAREventType.serializer(), eventType).trim('"'),
                TIMESTAMP_KEY to timestamp.toString()
            )
        }
        // ColdPublisher runs its block on each subscription, so each backoff retry sends the event again.
        return Promise.from(
            ColdPublisher<String> { cancellableManager -> execute(request, cancellableManager) }
                .applyHttpRetryBackoff(httpBackoffPolicy?.enabledForDLAR == true, getBackoffPolicy(httpBackoffPolicy))
        )
    }

    companion object {
        private const val EVENT_KEY = "event"
        private const val TIMESTAMP_KEY = "timestamp"
    }
}
