package ca.zenvazo.jasper.api.config.models

import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import kotlinx.serialization.Serializable

/**
 * How up next behaves: [displayType] is a JasperUpNextDisplayType config value; the countdown
 * lasts [durationInSeconds] and starts [endOffsetInSeconds] before the end.
 */
@Serializable
data class JasperBrandPlayerUpNextConfiguration(
    val displayType: String? = null,
    val durationInSeconds: Int? = null,
    val endOffsetInSeconds: Int? = null,
    val displayThumbnail: Boolean? = null,
    val signInEnabled: Boolean? = null,
    val relatedVideosAsNextContent: Boolean? = null
) {
    /**
     * Up next is on unless its display type is DISABLED.
     */
    val isEnabled: Boolean
        get() = JasperUpNextDisplayType.fromConfigValue(displayType) != JasperUpNextDisplayType.DISABLED

    /**
     * Each value of [other] wins over this one's when set.
     */
    fun mergeWith(other: JasperBrandPlayerUpNextConfiguration) = JasperBrandPlayerUpNextConfiguration(
        displayType = other.displayType ?: displayType,
        durationInSeconds = other.durationInSeconds ?: durationInSeconds,
        endOffsetInSeconds = other.endOffsetInSeconds ?: endOffsetInSeconds,
        displayThumbnail = other.displayThumbnail ?: displayThumbnail,
        signInEnabled = other.signInEnabled ?: signInEnabled,
        relatedVideosAsNextContent = other.relatedVideosAsNextContent ?: relatedVideosAsNextContent
    )

    companion object {
        val DEFAULT = JasperBrandPlayerUpNextConfiguration()
    }
}
