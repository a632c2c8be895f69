package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder

/**
 * A [KSerializer] that extracts the `Items` array from a CAPI list response envelope
 * and deserializes each element using [itemSerializer].
 */
class CapiListResponseSerializer<T>(private val itemSerializer: KSerializer<T>) : KSerializer<List<T>> {

    /**
     * Uses its own settings, so extra envelope keys are ignored whatever the caller's Json allows.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CapiListResponse", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): List<T> {
        // The cast means only Json formats can use this; any other decoder throws
        // ClassCastException.
        val element = (decoder as JsonDecoder).decodeJsonElement()
        return json.decodeFromJsonElement(CapiListResponse.serializer(itemSerializer), element).items
    }

    override fun serialize(encoder: Encoder, value: List<T>) {
        // No-op: only deserialization is supported.
    }
}
