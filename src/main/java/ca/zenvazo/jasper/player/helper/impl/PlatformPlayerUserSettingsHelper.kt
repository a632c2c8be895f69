package ca.zenvazo.jasper.player.helper.impl

import ca.zenvazo.jasper.player.JasperPlayerState
import org.reactivestreams.Publisher

/**
 * Both inputs are publishers, so settings depend on their emissions rather than current values.
 */
interface PlatformPlayerUserSettingsHelper {
    /**
     * Apply initial user settings, given whether content is live and the player state.
     */
    fun applyInitialUserSettings(
        isLive: Publisher<Boolean>,
        playerState: Publisher<JasperPlayerState>,
    )
}
