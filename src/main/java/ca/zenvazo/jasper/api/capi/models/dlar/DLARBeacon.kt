/*
 * Pairs a DLAR event type and timestamp with its manifest query parameters; DLARBeaconSerializer
 * handles the encoding.
 */
package ca.zenvazo.jasper.api.capi.models.dlar

import ca.zenvazo.jasper.api.dlar.DLAREventType
import kotlinx.serialization.Serializable

@Serializable(with = DLARBeaconSerializer::class)
data class DLARBeacon(
    val eventType: DLAREventType,
    val eventTimestamp: Long,
    val dlarParameters: DLARManifestQueryParameters
)
