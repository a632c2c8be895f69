/*
 * Serializable trick-play settings whose fields all default to null, meaning unset.
 */
package ca.zenvazo.jasper.api.config.models

import kotlinx.serialization.Serializable

@Serializable
data class JasperBrandPlayerTrickPlayConfiguration(
    val enabled: Boolean? = null,
    val preloadThumbnailStrategy: String? = null,
    val preloadThumbnailLimit: Int? = null,
) {
    companion object {
        /**
         * Has every field null, so merging it in changes nothing.
         */
        val DEFAULT = JasperBrandPlayerTrickPlayConfiguration()
    }
}
