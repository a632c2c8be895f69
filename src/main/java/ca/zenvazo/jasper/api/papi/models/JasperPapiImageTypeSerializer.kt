/*
 * Converts the image type field from its JSON string to ImageType, passing the lookup to
 * ImageType.fromTypeValue and catching errors so that any bad value becomes null.
 */
package ca.zenvazo.jasper.api.papi.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object JasperPapiImageTypeSerializer : KSerializer<JasperPapiImage.ImageType?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PapiImageType", PrimitiveKind.STRING)

    // Unknown or unreadable values decode to null
    override fun deserialize(decoder: Decoder): JasperPapiImage.ImageType? {
        // Exceptions thrown while reading the string are caught here too, giving null instead of
        // failing the whole image.
        return runCatching { JasperPapiImage.ImageType.fromTypeValue(decoder.decodeString()) }.getOrNull()
    }

    // Nothing is written for the image type
    override fun serialize(encoder: Encoder, value: JasperPapiImage.ImageType?): Unit = Unit
}
