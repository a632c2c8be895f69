package ca.zenvazo.jasper.viewmodels.player.blackout

import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType

/**
 * Back action of the TV blackout overlay: reports a BACK user interaction, then navigates back.
 */
internal class JasperBlackoutOverlayComponentTvViewModelBackAction(
    private val player: JasperKorePlayer
) : () -> Unit {
    /**
     * The BACK interaction is reported before navigating back.
     */
    override fun invoke() {
        player.onUserInteraction(JasperUserInteractionType.BACK.toUserInteraction())
        player.navigateBack()
    }
}
