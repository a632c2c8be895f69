/*
 * Converts trikot Date values to and from ISO 8601 strings for kotlinx.serialization. A null date
 * is written as an encoded null. The Decoder path reads a string and hands it to the String
 * overload, which can also be called directly.
 */
package ca.zenvazo.jasper.utils

import com.mirego.trikot.foundation.date.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JasperDateSerializer : KSerializer<Date?> {
    /**
     * The STRING kind makes formats treat a date as a plain text value.
     */
    override val descriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    override fun serialize(
        encoder: Encoder,
        value: Date?,
    ) {
        // Nulls are written with encodeNull, so the output holds a null rather than an empty
        // string.
        if (value == null) {
            encoder.encodeNull()
        } else {
            encoder.encodeString(value.toISO8601())
        }
    }

    override fun deserialize(decoder: Decoder): Date? {
        val isoDate = decoder.decodeString()
        return deserialize(isoDate)
    }

    // Blank input yields null; unparsable dates are swallowed and yield null as well
    fun deserialize(isoDate: String?): Date? =
        isoDate?.takeIf { it.trim().isNotBlank() }?.let {
            try {
                // Catching Throwable turns any parse failure into null, whatever exception the
                // factory throws.
                Date.DateFactory.fromISO8601(it)
            } catch (e: Throwable) {
                null
            }
        }
}
