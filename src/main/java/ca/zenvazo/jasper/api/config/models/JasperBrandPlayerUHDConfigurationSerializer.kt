/*
 * Converts the player UHD configuration to and from JSON. Reading decodes the whole object as a
 * tree and maps it through the lenient response model. It then restores commas in device names
 * before building the configuration. Writing emits the two fields directly by descriptor index.
 */
package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.decodeFromJsonElement

internal object JasperBrandPlayerUHDConfigurationSerializer : KSerializer<JasperBrandPlayerUHDConfiguration> {
    /**
     * Element order fixes the indices 0 and 1 that serialize writes to, so reordering here means
     * changing those indices too.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("JasperBrandPlayerUHDConfiguration") {
        element<Boolean?>("enabled")
        element("excludedDevices", listSerialDescriptor(String.serializer().descriptor).nullable)
    }

    private val json = Json {
        // Tolerate unknown keys and non-strict JSON in the response
        ignoreUnknownKeys = true
        isLenient = true
    }

    override fun deserialize(decoder: Decoder): JasperBrandPlayerUHDConfiguration {
        // Only JSON decoders are accepted; any other format fails this cast with a
        // ClassCastException.
        decoder as JsonDecoder
        val element = decoder.decodeJsonElement()

        val response = json.decodeFromJsonElement<JasperBrandPlayerUHDConfigurationResponse>(element)
        // Device names arrive with encoded commas
        val excludedDevices = response.excludedDevices?.map {
            // For example "A%2CB" becomes "A,B"; names without the sequence pass through
            // unchanged.
            it.replace("%2C", ",")
        }?.toTypedArray()

        return JasperBrandPlayerUHDConfiguration(
            enabled = response.enabled,
            excludedDevices = excludedDevices
        )
    }

    override fun serialize(encoder: Encoder, value: JasperBrandPlayerUHDConfiguration) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // A null flag writes no enabled key at all, while the device list is always written, as
        // null when absent.
        value.enabled?.let {
            compositeEncoder.encodeBooleanElement(descriptor, 0, it)
        }
        compositeEncoder.encodeNullableSerializableElement(
            descriptor,
            1,
            ArraySerializer(String.serializer()),
            value.excludedDevices
        )
        compositeEncoder.endStructure(descriptor)
    }
}
