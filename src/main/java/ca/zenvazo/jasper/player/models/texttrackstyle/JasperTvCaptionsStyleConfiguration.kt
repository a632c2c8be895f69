package ca.zenvazo.jasper.player.models.texttrackstyle

import ca.zenvazo.jasper.viewmodels.player.settings.JasperTvCaptionsSize
import ca.zenvazo.jasper.viewmodels.player.settings.JasperTvCaptionsStyle

import kotlinx.serialization.Serializable

/**
 * `JasperTvCaptionsStyleConfiguration` helper class to store the style configuration for Android TV.
 *
 * @property size The desired size of the caption.
 * @property style The desired style of the caption such as shadow, outline, or raised.
 */
@Serializable
data class JasperTvCaptionsStyleConfiguration(
    val size: JasperTvCaptionsSize = JasperTvCaptionsSize.MEDIUM,
    val style: JasperTvCaptionsStyle = JasperTvCaptionsStyle.SHADOW
) {
    /**
     * Equals MEDIUM size with SHADOW style. Both fields are read-only vals, so one shared instance
     * serves every caller, and data class equality lets == detect a default configuration.
     */
    companion object {
        // Default Configuration
        val default = JasperTvCaptionsStyleConfiguration()
    }
}
