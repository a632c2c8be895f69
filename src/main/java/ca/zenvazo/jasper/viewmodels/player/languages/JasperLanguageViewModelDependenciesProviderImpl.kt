/*
 * Forwards the player's track and selection publishers unchanged. It wraps track selection so that
 * each choice is first saved to user settings and then applied to the player.
 */
package ca.zenvazo.jasper.viewmodels.player.languages

import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack

import org.reactivestreams.Publisher

import kotlin.reflect.KFunction1

class JasperLanguageViewModelDependenciesProviderImpl(
    private val player: JasperKorePlayer,
    private val userSettingsUseCase: JasperUserSettingsUseCase
) : JasperLanguageViewModelDependenciesProvider {

    override val playerTracks: Publisher<List<JasperPlayerTrack>> = player.playerTracks

    override val selectedAudioTrack: Publisher<JasperPlayerTrack.Audio> = player.selectedAudioTrack

    /**
     * Function references to the private setters satisfy the interface's function-typed
     * properties.
     */
    override val setAudioTrack: KFunction1<JasperPlayerTrack.Audio, Unit> = ::internalSetAudioTrack

    override val selectedTextTrack: Publisher<JasperPlayerTrack.Text> = player.selectedTextTrack

    override val setTextTrack: KFunction1<JasperPlayerTrack.Text, Unit> = ::internalSetTextTrack

    /**
     * For example, choosing Text.none stores closedCaptionsActive as false along with none's
     * language, then sets none on the player. Any other track stores true.
     */
    private fun internalSetTextTrack(textTrack: JasperPlayerTrack.Text) {
        userSettingsUseCase.closedCaptionsActive = textTrack != JasperPlayerTrack.Text.none
        userSettingsUseCase.textLanguage = textTrack.language
        player.setTextTrack(textTrack)
    }

    /**
     * The described-video flag is copied from the chosen track, so choosing a track without it
     * turns the saved setting off.
     */
    private fun internalSetAudioTrack(audioTrack: JasperPlayerTrack.Audio) {
        userSettingsUseCase.describedVideoActive = audioTrack.isDescribedVideo
        userSettingsUseCase.audioLanguage = audioTrack.language
        player.setAudioTrack(audioTrack)
    }
}
