package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperBlackout
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.minutes

/**
 * This class is used to override the default blackout behavior of the player.
 *
 * @property enabled Is blackout override enabled
 * @property imageUrl The image to be displayed when blackout is active
 * @property startTime The start time of the blackout
 * @property endTime The end time of the blackout
 */
data class JasperCustomBlackoutOverride(
    val enabled: Boolean = false,
    val imageUrl: String? = CUSTOM_BLACKOUT_DEFAULT_IMAGE_URL,
    val startTime: Instant = Clock.System.now().minus(5.minutes),
    val endTime: Instant = Clock.System.now().plus(5.minutes),
) {
    /**
     * Defaults to the current time, so repeated calls can differ; pass at for a fixed instant.
     */
    internal fun toBlackout(at: Instant = Clock.System.now()): JasperBlackout {
        return if (isActive(at)) JasperBlackout.Active(imageUrl = imageUrl) else JasperBlackout.NotSet
    }

    /**
     * Half-open window: active at startTime, inactive at endTime; if startTime is not before
     * endTime it is never active.
     */
    internal fun isActive(at: Instant): Boolean = at >= startTime && at < endTime

    companion object {
        const val CUSTOM_BLACKOUT_DEFAULT_IMAGE_URL =
            "https://images.example/uploads/default_blackout_en_white.png"
    }
}
