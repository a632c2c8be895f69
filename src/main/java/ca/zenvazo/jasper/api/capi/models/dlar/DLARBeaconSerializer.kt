/*
 * Serializes DLARBeacon through a flat surrogate. The fields of the nested
 * DLARManifestQueryParameters sit at the same level as eventType and eventTimestamp, so the
 * encoded form is one flat object, and decoding rebuilds the nesting.
 */
package ca.zenvazo.jasper.api.capi.models.dlar

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DLARBeaconSerializer : KSerializer<DLARBeacon> {
    /**
     * The descriptor comes from the surrogate, so formats see the flat field layout rather than
     * the nested one.
     */
    override val descriptor: SerialDescriptor = DLARBeaconSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): DLARBeacon {
        val surrogate = decoder.decodeSerializableValue(DLARBeaconSurrogate.serializer())
        // Arguments are passed by position, so this order must follow the
        // DLARManifestQueryParameters constructor exactly.
        return DLARBeacon(
            surrogate.eventType,
            surrogate.eventTimestamp,
            DLARManifestQueryParameters(
                surrogate.playerProfile,
                surrogate.customSiteSectionId,
                surrogate.contentAssetId,
                surrogate.pageViewRandom,
                surrogate.videoPlayerRandom,
                surrogate.persistentUserId,
                surrogate.limitAdTracking,
                surrogate.appTrackingAuthorizationStatus,
                surrogate.continuousPlay,
                surrogate.playerWidth,
                surrogate.playerHeight,
                surrogate.deviceId,
                surrogate.permutive
            )
        )
    }

    override fun serialize(encoder: Encoder, value: DLARBeacon) {
        // Field order here must follow the DLARBeaconSurrogate constructor and mirror deserialize,
        // so that a round trip restores the same beacon.
        val surrogate = DLARBeaconSurrogate(
            value.eventType,
            value.eventTimestamp,
            value.dlarParameters.playerProfile,
            value.dlarParameters.customSiteSectionId,
            value.dlarParameters.contentAssetId,
            value.dlarParameters.pageViewRandom,
            value.dlarParameters.videoPlayerRandom,
            value.dlarParameters.persistentUserId,
            value.dlarParameters.limitAdTracking,
            value.dlarParameters.appTrackingAuthorizationStatus,
            value.dlarParameters.continuousPlay,
            value.dlarParameters.playerWidth,
            value.dlarParameters.playerHeight,
            value.dlarParameters.deviceId,
            value.dlarParameters.permutive
        )
        encoder.encodeSerializableValue(DLARBeaconSurrogate.serializer(), surrogate)
    }
}
