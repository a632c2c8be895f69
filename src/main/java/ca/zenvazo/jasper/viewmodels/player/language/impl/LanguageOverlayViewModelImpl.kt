/*
 * Builds the player's language overlay: a track list for audio and text tracks, localized titles,
 * and buttons to close it or open subtitle styling. Everything is wired in init from the
 * dependencies provider, whose publishers drive the track list and the visibility flags. Each
 * close path calls closeAction. Choosing an extra audio track and opening the styling modal also
 * call it once their own work is done. Title and label texts are read from i18N once, at
 * construction, and wrapped with just, so they don't update afterwards.
 */
package ca.zenvazo.jasper.viewmodels.player.language.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatformWebBrowser
import ca.zenvazo.jasper.player.JasperPlatformWebMobileOS
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.language.AudioTracksSortStrategy
import ca.zenvazo.jasper.viewmodels.player.languages.JasperLanguageOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.language.JasperLanguageOverlayViewModelDependenciesProvider

import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.mutable.MutableImageViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction

import org.reactivestreams.Publisher

class LanguageOverlayViewModelImpl(
    private val i18N: I18N,
    private val languageOverlayDependencies: JasperLanguageOverlayViewModelDependenciesProvider,
    audioTracks: Publisher<List<JasperPlayerTrack.Audio>>,
    textTracks: Publisher<List<JasperPlayerTrack.Text>>,
    closeAction: () -> Unit,
    openTextTrackStyleModalAction: () -> Unit
) : MutableViewModel(), JasperLanguageOverlayViewModel {

    override val trackListViewModel: TrackListViewModelImpl
    private val isPlatformCompatibleForStylingButton: Boolean

    override lateinit var hidden: Publisher<Boolean>

    override val titleIcon: MutableImageViewModel

    override val overlayTitle: LabelViewModel

    override val audioTitle: LabelViewModel

    override val textTrackTitle: LabelViewModel

    override lateinit var action: Publisher<ViewModelAction>

    override val closeButton: ButtonViewModel

    override val textTrackStylingButton: ButtonViewModel

    init {
        // Arguments are positional, so their order must follow TrackListViewModelImpl's
        // constructor exactly; note that textTracks goes before audioTracks here, the reverse of
        // this class's own parameter order.
        trackListViewModel = TrackListViewModelImpl(
            languageOverlayDependencies.platformInformation.platform,
            AudioTracksSortStrategy.ALPHABETICAL_WITH_DESCRIBED_VIDEO_PRIORITY,
            JasperImageResource.SETTINGS_SELECTED_OPTION_ICON,
            true,
            languageOverlayDependencies.contentMetadata,
            languageOverlayDependencies.isTextTrackDisabled,
            textTracks,
            audioTracks,
            languageOverlayDependencies.selectedTextTrack,
            languageOverlayDependencies.selectedAudioTrack,
            languageOverlayDependencies.extraAudioTracks,
            { track ->
                languageOverlayDependencies.updateContentWithExtraAudioTrack(track)
                // Runs after updateContentWithExtraAudioTrack returns, so the content update is
                // requested before the overlay closes.
                closeAction.invoke()
            },
            languageOverlayDependencies.setTextTrack,
            languageOverlayDependencies.setAudioTrack,
            null,
            null,
            languageOverlayDependencies.onUserInteraction,
            i18N
        )

        // Evaluated once at construction. It is true only when the browser is not Safari and the
        // mobile OS is not iOS. For example, Chrome on iOS gives false and Chrome on a desktop
        // gives true.
        isPlatformCompatibleForStylingButton =
            languageOverlayDependencies.platformInformation.webBrowser != JasperPlatformWebBrowser.SAFARI &&
            languageOverlayDependencies.platformInformation.webMobileOS != JasperPlatformWebMobileOS.IOS

        // The overlay's visibility follows isFloating directly: when that publisher emits true,
        // the overlay is hidden.
        hidden = languageOverlayDependencies.isFloating

        titleIcon = image(JasperImageResource.LANGUAGE_BUTTON)

        overlayTitle = label {
            text = just(i18N.get(JasperKWordTranslation.LANGUAGE_PANEL_TITLE))
        }

        audioTitle = label {
            text = just(i18N.get(JasperKWordTranslation.LANGUAGE_PANEL_AUDIO_TITLE))
        }

        textTrackTitle = label {
            text = just(i18N.get(JasperKWordTranslation.LANGUAGE_PANEL_CLOSED_CAPTIONS_TITLE))
            // Uses the same isTextTrackDisabled publisher that is passed to the track list, so the
            // caption title hides whenever text tracks are disabled.
            hidden = languageOverlayDependencies.isTextTrackDisabled
        }

        // The overlay-level action and closeButton each wrap closeAction in their own
        // ViewModelAction, so triggering either one closes the overlay.
        action = just(
            ViewModelAction {
                closeAction.invoke()
            }
        )

        closeButton = button {
            accessibilityLabel = just(i18N.get(JasperKWordTranslation.ACCESSIBILITY_CLOSE_LANGUAGE_BUTTON))
            imageResource = just(
                StateSelector(JasperImageResource.CLOSE_BUTTON, JasperImageResource.CLOSE_BUTTON_HIGHLIGHTED)
            )
            action = just(
                ViewModelAction {
                    closeAction.invoke()
                }
            )
        }

        textTrackStylingButton = button {
            accessibilityLabel = just(i18N.get(JasperKWordTranslation.ACCESSIBILITY_LANGUAGES_CLOSED_CAPTIONS_STYLING_BUTTON))
            imageResource = just(
                StateSelector(JasperImageResource.TEXT_TRACK_STYLING_BUTTON, JasperImageResource.TEXT_TRACK_STYLING_BUTTON_HIGHLIGHTED)
            )
            text = just(i18N.get(JasperKWordTranslation.LANGUAGES_CLOSED_CAPTIONS_STYLING))
            action = just(
                ViewModelAction {
                    // The styling modal is opened before the overlay closes, in the same action.
                    openTextTrackStyleModalAction.invoke()
                    closeAction.invoke()
                }
            )
            // Hidden while casting, when styling is disabled, or on Safari / iOS
            hidden = languageOverlayDependencies.isCasting.map {
                it || !languageOverlayDependencies.isTextTrackStylingEnabled || !isPlatformCompatibleForStylingButton
            }
        }
    }
}
