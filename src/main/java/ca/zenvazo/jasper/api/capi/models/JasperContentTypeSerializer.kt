/*
 * Maps a content item's type to and from its string, leaving parsing to fromTypeValue; it is
 * declared as a string primitive, so formats treat it as plain text.
 */
package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A content item's "Type" string as [JasperContentItem.Type]; an unknown type reads as null.
 */
object JasperContentTypeSerializer : KSerializer<JasperContentItem.Type?> {
    override val descriptor = PrimitiveSerialDescriptor("JasperContentItem.Type", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: JasperContentItem.Type?) {
        // A null type is written through encodeNull rather than as a string.
        if (value == null) encoder.encodeNull() else encoder.encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): JasperContentItem.Type? =
        JasperContentItem.Type.fromTypeValue(decoder.decodeString())
}
