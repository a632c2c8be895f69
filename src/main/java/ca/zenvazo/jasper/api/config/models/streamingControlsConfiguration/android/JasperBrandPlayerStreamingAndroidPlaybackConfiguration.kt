/*
 * Serializable wrapper that holds an optional Android tunneling block; the tunneling field
 * defaults to null, so a missing key decodes to null.
 */
package ca.zenvazo.jasper.api.config.models.streamingControlsConfiguration.android

import kotlinx.serialization.Serializable

@Serializable
data class JasperBrandPlayerStreamingAndroidPlaybackConfiguration(
    val tunneling: JasperBrandPlayerAndroidTunnelingConfiguration? = null
) {
    companion object {
        /**
         * Tunneling stays null here, so when another configuration is merged onto this one, its
         * tunneling fields are filled from the tunneling DEFAULT.
         */
        val DEFAULT = JasperBrandPlayerStreamingAndroidPlaybackConfiguration(
            tunneling = null
        )
    }
}
