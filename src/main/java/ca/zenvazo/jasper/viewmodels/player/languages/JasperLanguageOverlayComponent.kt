/*
 * Builds the language overlay view model from the player's audio and text tracks and the brand's
 * closed-caption setting. It also closes the language panel when the view leaves fullscreen
 * (except on web) or enters picture-in-picture. Track selection goes through
 * JasperLanguageViewModelDependenciesProviderImpl, which saves user settings before it switches
 * tracks. Every close, whether from the close button or automatic, runs closeOverlayAction, so
 * each one also reports a CLOSE_LANGUAGE interaction.
 */
package ca.zenvazo.jasper.viewmodels.player.languages

import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.api.config.models.isEnabled
import ca.zenvazo.jasper.player.JasperKorePlayer
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.telemetry.models.JasperUserInteractionType
import ca.zenvazo.jasper.viewmodels.player.JasperLifecycleAwareComponent
import ca.zenvazo.jasper.viewmodels.player.JasperOverlayActions
import ca.zenvazo.jasper.viewmodels.player.JasperPanel

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.subscribe
import com.mirego.trikot.streams.reactive.promise.Promise

import org.reactivestreams.Publisher

class JasperLanguageOverlayComponent(
    i18n: I18N,
    private val player: JasperKorePlayer,
    private val isFullscreen: Publisher<Boolean>,
    private val isPictureInPictureActive: Publisher<Boolean>,
    private val platform: JasperPlatform,
    private val currentlyOpenedPanel: Publisher<JasperPanel>,
    private val overlayActions: JasperOverlayActions,
    isClosedCaptionsStylingEnabled: Boolean,
    userSettingsUseCase: JasperUserSettingsUseCase
) : JasperLifecycleAwareComponent {

    /**
     * Created once here, so the track publishers, selection publishers and setters below all come
     * from one provider bound to the same player and settings use case.
     */
    private val languageDependencies = JasperLanguageViewModelDependenciesProviderImpl(player, userSettingsUseCase)

    private val audioTracks: Publisher<List<JasperPlayerTrack.Audio>> =
        languageDependencies.playerTracks.audioTracks().sortedByDescribedVideoTracksFirst()
    private val textTracks: Publisher<List<JasperPlayerTrack.Text>> =
        languageDependencies.playerTracks.textTracks().sortedByLanguage()
    /**
     * just() makes a fixed publisher from the configuration value read once at construction, so
     * later configuration changes are not seen here; reverse() flips it to fit the disabled
     * meaning.
     */
    private val isClosedCaptionsDisabled: Publisher<Boolean> =
        player.brandConfiguration.playerConfiguration?.closedCaptions.isEnabled.just().reverse()

    val viewModel = JasperLanguageOverlayViewModelImpl(
        audioTracks = audioTracks,
        textTracks = textTracks,
        selectedAudioTrack = languageDependencies.selectedAudioTrack,
        setAudioTrack = languageDependencies.setAudioTrack,
        selectedTextTrack = languageDependencies.selectedTextTrack,
        setTextTrack = languageDependencies.setTextTrack,
        isClosedCaptionsDisabled = isClosedCaptionsDisabled,
        isCasting = player.isCasting,
        isClosedCaptionsStylingEnabled = isClosedCaptionsStylingEnabled,
        i18N = i18n,
        openClosedCaptionsStyleModalAction = overlayActions::openClosedCaptionsStylingModal,
        closeAction = ::closeOverlayAction
    )

    /**
     * Shared by the close button and the automatic closes. It closes the panel first and then
     * reports the interaction to the player.
     */
    private fun closeOverlayAction() {
        overlayActions.closeLanguagePanel()
        player.onUserInteraction(JasperUserInteractionType.CLOSE_LANGUAGE.toUserInteraction())
    }

    /**
     * Only the first presentation subscribes, so later presentations add no further listeners to
     * the same cancellable manager.
     */
    override fun onPresented(cancellableManager: CancellableManager, isFirstPresentation: Boolean) {
        if (isFirstPresentation) {
            monitorFullscreen(cancellableManager)
            monitorPictureInPicture(cancellableManager)
        }
    }

    private fun monitorFullscreen(cancellableManager: CancellableManager) {
        isFullscreen.subscribe(cancellableManager) {
            // A false value means fullscreen was left. On web the panel stays open in that case.
            if (!it && platform != JasperPlatform.WEB) {
                closeLanguagePanelIfPresent()
            }
        }
    }

    private fun monitorPictureInPicture(cancellableManager: CancellableManager) {
        isPictureInPictureActive.subscribe(cancellableManager) {
            if (it) closeLanguagePanelIfPresent()
        }
    }

    /**
     * Promise.from reads the currently opened panel and closes only when it is LANGUAGE, so no
     * close or telemetry is sent while another panel is open. This promise is not attached to the
     * cancellable manager.
     */
    private fun closeLanguagePanelIfPresent() {
        Promise.from(currentlyOpenedPanel).onSuccess {
            if (it == JasperPanel.LANGUAGE) {
                closeOverlayAction()
            }
        }
    }
}
