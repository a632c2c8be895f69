/*
 * Toggles described video from the current active flag and the audio tracks. It picks an audio
 * language that matches the new state, saves the setting, updates the player and reports
 * activation or deactivation. The first pair element is the current state, so the new state is its
 * negation.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.viewmodels.player.language.filterDescribedVideo

internal class DescribedVideoTrackSelected(
    private val userSettingsUseCase: JasperUserSettingsUseCase,
    private val viewModel: JasperPlayerOverlayViewModelImpl
) : (Pair<Boolean, List<JasperPlayerTrack.Audio>>) -> Unit {
    override fun invoke(result: Pair<Boolean, List<JasperPlayerTrack.Audio>>) {
        val (isDescribedVideoActive, audioTracks) = result

        val isDescribedVideoTrackActivated = !isDescribedVideoActive

        // The filter receives the new state. The first matching track's language is stored, and an
        // empty result leaves the audio language as it was.
        filterDescribedVideo(audioTracks, isDescribedVideoTrackActivated).firstOrNull()?.let { track ->
            userSettingsUseCase.audioLanguage = track.language
        }

        userSettingsUseCase.describedVideoActive = isDescribedVideoTrackActivated
        viewModel.player.setDescribedVideoActive(isDescribedVideoTrackActivated)

        if (isDescribedVideoActive) {
            viewModel.onUserInteraction(
                JasperUserInteractionType
                    .DESCRIBED_VIDEO_DEACTIVATED
                    .toUserInteraction()
            )
        } else {
            viewModel.onUserInteraction(
                JasperUserInteractionType
                    .DESCRIBED_VIDEO_ACTIVATED
                    .toUserInteraction()
            )
        }
    }
}
