/*
 * Maps a content type to and from its string form: decoding looks the string up with
 * fromTypeValue, and encoding writes the type's value, or JSON null when there is no type.
 */
package ca.zenvazo.jasper.api.papi.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A PAPI content's "contentType" string as [JasperPapiContent.ContentType]; an unknown type reads as null.
 */
internal object JasperPapiContentTypeSerializer : KSerializer<JasperPapiContent.ContentType?> {
    /**
     * Declared as a primitive string, so formats treat the field as a plain string value.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PapiContentType", PrimitiveKind.STRING)

    /**
     * decodeString fails if the field is not a string; only the lookup turns unknown text into
     * null.
     */
    override fun deserialize(decoder: Decoder): JasperPapiContent.ContentType? =
        JasperPapiContent.ContentType.fromTypeValue(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: JasperPapiContent.ContentType?) {
        // A null type is written as an explicit null value rather than being left out.
        if (value == null) encoder.encodeNull() else encoder.encodeString(value.value)
    }
}
