/*
 * Supplies the language overlay with its dependencies while media plays on a cast receiver. Audio
 * and text track selections are read from the cast remote use case, and both setters send the
 * chosen track back to it through setActiveTrack. Text tracks count as disabled when the cast
 * configuration's closed captions are not enabled. Most other values are fixed: no player tracks,
 * not fullscreen, not picture-in-picture, not floating, always casting and no extra audio tracks.
 * The interaction and extra-audio callbacks do nothing.
 */
package ca.zenvazo.jasper.viewmodels.player.language.impl

import ca.zenvazo.jasper.api.config.JasperCastConfigurationUseCase
import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.cast.JasperCastRemoteUseCase
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.JasperPlatformInformation
import ca.zenvazo.jasper.player.models.JasperAudioTrack
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.language.JasperLanguageOverlayViewModelDependenciesProvider

import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared

import org.reactivestreams.Publisher

internal class CastLanguageOverlayViewModelDependenciesProviderImpl(
    private val castRemoteUseCase: JasperCastRemoteUseCase,
    configurationUseCase: JasperCastConfigurationUseCase,
) : JasperLanguageOverlayViewModelDependenciesProvider {

    /**
     * Stays false, because the setter is private and nothing in this class assigns it.
     */
    override var isTextTrackStylingEnabled: Boolean = false
        private set
    override val playerTracks = emptyList<JasperPlayerTrack>().just()
    /**
     * shared() lets every overlay subscriber reuse one upstream subscription to the selected audio
     * track.
     */
    override val selectedAudioTrack = castRemoteUseCase.selectedAudioTrack.shared()
    /**
     * Audio and text selections both go to the same setTrack, so the remote gets no separate call
     * per track kind.
     */
    override val setAudioTrack = ::setTrack
    override val selectedTextTrack = castRemoteUseCase.selectedTextTrack.shared()
    override val setTextTrack = ::setTrack
    override val isFullscreen = false.just()
    override val isPictureInPictureActive = false.just()
    override val isCasting = true.just()
    override val isFloating = false.just()
    /**
     * The map yields whether closed captions are enabled, and reverse() inverts it: enabled
     * captions give a disabled value of false.
     */
    override val isTextTrackDisabled = configurationUseCase.configuration.map { configuration ->
        configuration.playerConfiguration?.closedCaptions.isEnabled
    }.reverse()
    /**
     * The platform stays UNINITIALIZED because the playback state comes from the cast session.
     */
    override val platformInformation = JasperPlatformInformation(JasperPlatform.UNINITIALIZED)
    override val contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>> =
        castRemoteUseCase.contentMetadata
    override val extraAudioTracks: Publisher<JasperOptional<Array<JasperAudioTrack>>> =
        JasperOptional<Array<JasperAudioTrack>>(null).just()
    /**
     * Interactions are dropped, with nothing reported while casting.
     */
    override val onUserInteraction: (JasperUserInteraction) -> Unit = { }
    override val updateContentWithExtraAudioTrack: (JasperAudioTrack) -> Unit = { }

    private fun setTrack(track: JasperPlayerTrack) {
        castRemoteUseCase.setActiveTrack(track)
    }
}
