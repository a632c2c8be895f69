/*
 * Handles the closed-captions toggle. It is given the current active state and the text tracks,
 * turns captions the other way, stores the text language, tells the player and reports the
 * interaction. Because the first pair element is the current active state, true means captions are
 * being turned off.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType

internal class ClosedCaptionsTrackSelected(
    private val userSettingsUseCase: JasperUserSettingsUseCase,
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (Pair<Boolean, List<JasperPlayerTrack.Text>>) -> Unit {
    override fun invoke(result: Pair<Boolean, List<JasperPlayerTrack.Text>>) {
        val (isDisabled, textTracks) = result

        when {
            // Turning off stores the language of the none text track. Turning on stores the first
            // track's language, and leaves the language unchanged if the list is empty.
            isDisabled -> userSettingsUseCase.textLanguage = JasperPlayerTrack.Text.none.language
            else -> textTracks.firstOrNull()?.let { track -> userSettingsUseCase.textLanguage = track.language }
        }

        val closedCaptionsActive = !isDisabled

        // The setting is saved before the player is told, and both receive the same flipped value.
        userSettingsUseCase.closedCaptionsActive = closedCaptionsActive
        viewModel.player.setClosedCaptionsActive(closedCaptionsActive)

        viewModel.onUserInteraction(
            when (closedCaptionsActive) {
                true -> JasperUserInteractionType.ENABLED_CLOSED_CAPTION.toUserInteraction()
                false -> JasperUserInteractionType.DISABLED_CLOSED_CAPTION.toUserInteraction()
            }
        )
    }
}
