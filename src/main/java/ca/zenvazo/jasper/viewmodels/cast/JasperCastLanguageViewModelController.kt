/*
 * Builds the language overlay shown while casting from the cast session's audio and text tracks,
 * their current selections and a closed-captions flag from configuration. Track streams are
 * filtered before reaching the overlay, and each selection it reports goes back to the cast
 * session through one setter. Close requests go to the navigation delegate and do nothing when it
 * is null.
 */
package ca.zenvazo.jasper.viewmodels.cast

import ca.zenvazo.jasper.api.config.JasperCastConfigurationUseCase
import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.viewmodels.base.JasperBaseViewModelController
import ca.zenvazo.jasper.viewmodels.player.languages.JasperLanguageOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.languages.JasperLanguageOverlayViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.languages.withoutEmptyAudioTrackLanguage
import ca.zenvazo.jasper.viewmodels.player.languages.withoutEmptyTextTrackLanguage
import ca.zenvazo.jasper.viewmodels.player.languages.withoutUndefinedLanguageTracks

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared

class JasperCastLanguageViewModelController(
    i18N: I18N,
    private val castRemoteUseCase: JasperCastRemoteUseCase,
    configurationUseCase: JasperCastConfigurationUseCase,
) : JasperBaseViewModelController<JasperCastLanguageNavigationDelegate, JasperLanguageOverlayViewModel>() {
    override val viewModel: JasperLanguageOverlayViewModel

    /**
     * Audio tracks reach the overlay only after tracks with an empty language are dropped.
     */
    private val audioTracks = castRemoteUseCase.audioTracks.withoutEmptyAudioTrackLanguage()
    /**
     * Text tracks pass two filters in order: empty languages first, then undefined-language
     * tracks.
     */
    private val textTracks = castRemoteUseCase.textTracks
        .withoutEmptyTextTrackLanguage()
        .withoutUndefinedLanguageTracks()

    private val selectedAudioTrack = castRemoteUseCase.selectedAudioTrack.shared()
    private val selectedTextTrack = castRemoteUseCase.selectedTextTrack.shared()
    /**
     * The enabled flag is inverted by reverse(), so the overlay receives true when closed captions
     * are not enabled.
     */
    private val isClosedCaptionsDisabled = configurationUseCase.configuration.map {
        it.playerConfiguration?.closedCaptions.isEnabled
    }.reverse()

    init {
        viewModel = JasperLanguageOverlayViewModelImpl(
            audioTracks = audioTracks,
            textTracks = textTracks,
            selectedAudioTrack = selectedAudioTrack,
            onAudioTrackSelected = this::setTrack,
            selectedTextTrack = selectedTextTrack,
            onTextTrackSelected = this::setTrack,
            isClosedCaptionsDisabled = isClosedCaptionsDisabled,
            i18N = i18N,
            onCloseAction = this::closeAction,
        )
    }

    private fun closeAction() {
        navigationDelegate?.close()
    }

    /**
     * Serves both the audio and the text selection callbacks, because the cast session takes
     * either kind of track through the same call.
     */
    private fun setTrack(track: JasperPlayerTrack) {
        castRemoteUseCase.setActiveTrack(track)
    }
}
