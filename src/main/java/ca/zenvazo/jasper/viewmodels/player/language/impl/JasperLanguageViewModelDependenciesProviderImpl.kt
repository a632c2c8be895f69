/*
 * Backs the language dependencies with a player and the user settings. Track and selection streams
 * pass straight through from the player. Each setter first records the choice in the user settings
 * and then applies it to the player.
 */
package ca.zenvazo.jasper.viewmodels.player.language.impl

import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerSubtitleType
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.viewmodels.player.language.JasperLanguageViewModelDependenciesProvider
import org.reactivestreams.Publisher

internal class JasperLanguageViewModelDependenciesProviderImpl(
    private val player: JasperKorePlayer,
    private val userSettingsUseCase: JasperUserSettingsUseCase
) : JasperLanguageViewModelDependenciesProvider {
    override val playerTracks: Publisher<List<JasperPlayerTrack>> = player.playerTracks

    override val selectedAudioTrack: Publisher<JasperPlayerTrack.Audio> =
        player.selectedAudioTrack

    /**
     * This is a bound function reference, so callers get a plain function while the settings
     * update stays private.
     */
    override val setAudioTrack = ::internalSetAudioTrack

    override val selectedTextTrack: Publisher<JasperPlayerTrack.Text> =
        player.selectedTextTrack

    override val setTextTrack = ::internalSetTextTrack

    private fun internalSetTextTrack(textTrack: JasperPlayerTrack.Text) {
        // The settings are updated before the player call. Choosing Text.none turns closed
        // captions off but still stores that track's language.
        userSettingsUseCase.apply {
            // Forced narratives do not count as closed captions being turned on
            closedCaptionsActive = textTrack != JasperPlayerTrack.Text.none && textTrack.subtitleType != JasperPlayerSubtitleType.FORCED_NARRATIVES
            textLanguage = textTrack.language
        }
        player.setTextTrack(textTrack)
    }

    private fun internalSetAudioTrack(audioTrack: JasperPlayerTrack.Audio) {
        userSettingsUseCase.apply {
            // Described video follows the chosen track's flag, so picking a plain track clears a
            // stored described-video setting.
            describedVideoActive = audioTrack.isDescribedVideo
            audioLanguage = audioTrack.language
        }
        player.setAudioTrack(audioTrack)
    }
}
