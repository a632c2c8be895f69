package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperPlayerError
import ca.zenvazo.jasper.player.models.JasperPlayerErrorType

internal class WifiOnlyErrorReporter(
    private val player: JasperKorePlayer,
    private val playerState: JasperPlayerState
) : () -> Unit {
    /**
     * The previous state is stored before the error is published, so it is already set when the
     * error value changes.
     */
    override operator fun invoke() {
        player.setPreviousPlayerStateBeforeError(playerState)
        player.jasperPlayerError.value = JasperPlayerError(JasperPlayerErrorType.WIFI_ONLY)
    }
}
