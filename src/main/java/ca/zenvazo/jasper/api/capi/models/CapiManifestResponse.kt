/*
 * Holds an error code and message read from the JSON keys ErrorCode and Message; both default to
 * null when a key is absent.
 */
package ca.zenvazo.jasper.api.capi.models

import ca.zenvazo.jasper.utils.JasperHttpConfigurationUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CapiManifestResponse(
    @SerialName("ErrorCode")
    val code: String? = null,
    @SerialName("Message")
    val message: String? = null
) {
    companion object {
        fun deserialize(from: String): CapiManifestResponse? {
            // Parsing goes through the shared decoder with this class's generated serializer, and
            // its nullable result is returned as is.
            return JasperHttpConfigurationUtils.decodeFromString(serializer(), from)
        }
    }
}
