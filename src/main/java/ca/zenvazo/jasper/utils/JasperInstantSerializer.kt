package ca.zenvazo.jasper.utils

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * An ISO 8601 date-time string as an Instant; a blank or unparsable string reads as null, like
 * JasperDateSerializer does for dates.
 */
object JasperInstantSerializer : KSerializer<Instant?> {
    override val descriptor = PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Instant?) {
        if (value == null) {
            encoder.encodeNull()
        } else {
            encoder.encodeString(value.toString())
        }
    }

    override fun deserialize(decoder: Decoder): Instant? =
        decoder.decodeString().takeIf { it.isNotBlank() }?.let {
            try {
                Instant.parse(it.trim())
            } catch (e: IllegalArgumentException) {
                null
            }
        }
}
