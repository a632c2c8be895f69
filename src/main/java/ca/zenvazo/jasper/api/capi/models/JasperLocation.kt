package ca.zenvazo.jasper.api.capi.models

import kotlinx.serialization.Serializable

/**
 * The viewer's position; [encryptedLocation] is the form the content API takes it in, when the
 * host app has one.
 */
@Serializable
data class JasperLocation(
    val latitude: Double,
    val longitude: Double,
    val encryptedLocation: String? = null
)
