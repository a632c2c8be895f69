/*
 * Kotlinx serializer that reads a role as a plain string and maps it to the enum, treating read
 * failures or unrecognised text as null, while writing emits nothing.
 */
package ca.zenvazo.jasper.api.papi.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object JasperPapiPeopleTypeSerializer : KSerializer<JasperPapiPeople.Role?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PapiPeopleRole", PrimitiveKind.STRING)
    /**
     * runCatching turns a failed string decode into null instead of an exception.
     */
    override fun deserialize(decoder: Decoder): JasperPapiPeople.Role? =
        runCatching { JasperPapiPeople.Role.fromTypeValue(decoder.decodeString()) }.getOrNull()

    override fun serialize(encoder: Encoder, value: JasperPapiPeople.Role?) {
        // Do not serialize anything
    }
}
