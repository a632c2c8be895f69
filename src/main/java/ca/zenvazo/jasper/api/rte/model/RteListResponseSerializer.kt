/*
 * Unwraps an Items envelope into a plain List<T>: decoding reads the raw JSON element and
 * re-decodes it as RteListResponse with a private Json instance.
 */
package ca.zenvazo.jasper.api.rte.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder

internal class RteListResponseSerializer<T>(
    private val itemSerializer: KSerializer<T>,
) : KSerializer<List<T>> {
    /**
     * Unknown envelope keys are skipped whatever the caller's own Json settings are.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("RteListResponse", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): List<T> {
        // The cast throws ClassCastException on non-JSON decoders, so only Json formats can use
        // this serializer.
        val element = (decoder as JsonDecoder).decodeJsonElement()
        val listResponseElement: RteListResponse<T> =
            json.decodeFromJsonElement(RteListResponse.serializer(itemSerializer), element)
        return listResponseElement.items
    }

    // Writing is not supported; nothing is encoded.
    override fun serialize(encoder: Encoder, value: List<T>) {
    }
}
