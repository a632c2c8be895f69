/*
 * Converts trikot Date values to and from a Long count of whole seconds since the epoch, treating
 * Date.epoch and fromEpochMillis as milliseconds.
 */
package ca.zenvazo.jasper.jwt

import com.mirego.trikot.foundation.date.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JasperEpochInSecondsDateSerializer : KSerializer<Date> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("EpochDateInSeconds", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Date) {
        // Integer division drops sub-second precision: an epoch of 1,999 ms encodes as 1, which
        // decodes back as 1,000 ms.
        encoder.encodeLong(value.epoch.div(1000))
    }

    override fun deserialize(decoder: Decoder): Date {
        try {
            return Date.fromEpochMillis(decoder.decodeLong() * 1000)
        } catch (e: Throwable) {
            // Any failure while decoding or building the Date is rethrown as a
            // SerializationException that keeps the cause.
            throw SerializationException("Could not parse date", e)
        }
    }
}
