package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType

import com.mirego.trikot.viewmodels.properties.ViewModelAction

/**
 * Learn-more action for the current casting state: none while casting; otherwise pauses, reports
 * the click-through and the interaction.
 */
internal class AdBreakLearnMoreActionHandler(
    private val player: JasperKorePlayer,
    private val onPlayerInteraction: () -> Unit
) : (Boolean) -> ViewModelAction {
    override fun invoke(isCasting: Boolean): ViewModelAction =
        if (isCasting) {
            ViewModelAction.none
        } else {
            ViewModelAction {
                player.pause()
                player.onAdClickThrough(it as Boolean)
                onPlayerInteraction()
                player.onUserInteraction(JasperUserInteractionType.VIDEO_AD_LEARN_MORE.toUserInteraction())
            }
        }
}
