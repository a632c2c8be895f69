/*
 * Adapts the player and user settings to the interface the language overlay depends on. Most
 * properties pass the player's own publishers and subjects straight through, so the overlay sees
 * the same streams the player emits. Track changes go through two private wrappers that first
 * record the choice in user settings and then forward it to the player. Closed caption styling and
 * availability are read once from the brand configuration at construction.
 */
package ca.zenvazo.jasper.viewmodels.player.language.impl

import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.api.config.models.isStylable
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.models.JasperAudioTrack
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerSubtitleType
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.language.JasperLanguageOverlayViewModelDependenciesProvider

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.BehaviorSubject
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.reverse

import kotlin.reflect.KFunction

import org.reactivestreams.Publisher

class LanguageOverlayViewModelDependenciesProviderImpl(private val player: JasperKorePlayer, private val userSettingsUseCase: JasperUserSettingsUseCase) :
    JasperLanguageOverlayViewModelDependenciesProvider {
    override val playerTracks = player.playerTracks

    override val selectedAudioTrack = player.selectedAudioTrack
    /**
     * Exposes the private wrapper, so an audio change made from the overlay is saved to user
     * settings before it reaches the player.
     */
    override val setAudioTrack: KFunction<Unit> = ::internalSetAudioTrack

    override val selectedTextTrack = player.selectedTextTrack
    override val setTextTrack: KFunction<Unit> = ::internalSetTextTrack

    override val isTextTrackStylingEnabled: Boolean
    override val isTextTrackDisabled: Publisher<Boolean>

    override val isFullscreen = player.isFullscreen
    override val isPictureInPictureActive = player.isPictureInPictureActive
    override val isCasting = player.isCasting
    override val isFloating = player.isFloating
    override val platformInformation: JasperPlatformInformation = player.platformInformation
    /**
     * This is the same subject instance as the player's override, so values pushed here reach the
     * player's subscribers to that subject.
     */
    override val extraAudioTracks: BehaviorSubject<JasperOptional<Array<JasperAudioTrack>>> = player.audioTracksOverride
    override val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>> = player.contentMetadata

    override val updateContentWithExtraAudioTrack: KFunction<Unit> = player::updateContentWithExtraAudioTrack
    override val onUserInteraction: KFunction<Unit> = player::onUserInteraction

    init {
        val config = player.brandConfiguration.playerConfiguration

        isTextTrackStylingEnabled = config?.closedCaptions.isStylable
        // The config value is wrapped in a single-value publisher and inverted, so this emits true
        // when closed captions are not enabled in the configuration.
        isTextTrackDisabled = just(config?.closedCaptions.isEnabled).reverse()
    }

    private fun internalSetTextTrack(textTrack: JasperPlayerTrack.Text) {
        // Forced narrative tracks count as captions off, so only a real, non-forced track marks
        // closed captions active, while the language is saved in every case.
        userSettingsUseCase.closedCaptionsActive = textTrack != JasperPlayerTrack.Text.none && textTrack.subtitleType != JasperPlayerSubtitleType.FORCED_NARRATIVES
        userSettingsUseCase.textLanguage = textTrack.language
        player.setTextTrack(textTrack)
    }

    private fun internalSetAudioTrack(audioTrack: JasperPlayerTrack.Audio) {
        // Described video, surround sound and language are each saved from the chosen track before
        // the player switches to it.
        userSettingsUseCase.describedVideoActive = audioTrack.isDescribedVideo
        userSettingsUseCase.setSurroundSoundActive(audioTrack.isSurroundSound)
        userSettingsUseCase.audioLanguage = audioTrack.language
        player.setAudioTrack(audioTrack)
    }
}
