/*
 * Contract for reporting one beaconing event, with its timestamp and manifest query parameters,
 * resolving to a string result.
 */
package ca.zenvazo.jasper.api.dlar

import ca.zenvazo.jasper.api.capi.models.dlar.DLARManifestQueryParameters
import com.mirego.trikot.streams.reactive.promise.Promise

internal interface DLARRepository {
    fun sendBeaconingEvent(
        eventType: DLAREventType,
        timestamp: Long,
        dlarManifestQueryParameters: DLARManifestQueryParameters
    ): Promise<String>
}
