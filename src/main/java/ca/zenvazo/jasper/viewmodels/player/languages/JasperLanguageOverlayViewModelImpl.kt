/*
 * Builds the player's language overlay. It turns publishers of audio and text tracks, and of the
 * selected track of each kind, into titles, a close button, a captions-styling button and two
 * kinds of track chooser per track kind: an index-based picker and a list of option rows. A choice
 * leaves the view model only through the setAudioTrack and setTextTrack callbacks, because no
 * chosen track is stored here. Both text choosers read textTracksWithOffOption, and they share the
 * isClosedCaptionsHidden stream with the captions title. Every track label comes from
 * trackLanguageDisplayName, and textTrackDisplayName wraps it to give the off entry its own label.
 */
package ca.zenvazo.jasper.viewmodels.player.languages

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.viewmodels.button
import ca.zenvazo.jasper.viewmodels.image
import ca.zenvazo.jasper.viewmodels.label
import ca.zenvazo.jasper.viewmodels.player.settings.JasperPlaybackOptionViewModel
import ca.zenvazo.jasper.viewmodels.player.settings.impl.JasperPlaybackOptionViewModelImpl
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListViewModel
import com.mirego.trikot.viewmodels.PickerItemViewModel
import com.mirego.trikot.viewmodels.PickerViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListItemViewModel
import com.mirego.trikot.viewmodels.mutable.MutableListViewModel
import com.mirego.trikot.viewmodels.mutable.MutablePickerItemViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import com.mirego.trikot.viewmodels.properties.StateSelector
import com.mirego.trikot.viewmodels.properties.ViewModelAction
import java.util.Locale
import org.reactivestreams.Publisher

class JasperLanguageOverlayViewModelImpl(
    audioTracks: Publisher<List<JasperPlayerTrack.Audio>>,
    textTracks: Publisher<List<JasperPlayerTrack.Text>>,
    selectedAudioTrack: Publisher<JasperPlayerTrack.Audio>,
    setAudioTrack: (JasperPlayerTrack.Audio) -> Unit,
    selectedTextTrack: Publisher<JasperPlayerTrack.Text>,
    setTextTrack: (JasperPlayerTrack.Text) -> Unit,
    isClosedCaptionsDisabled: Publisher<Boolean>,
    isCasting: Publisher<Boolean>,
    isClosedCaptionsStylingEnabled: Boolean,
    private val i18N: I18N,
    openClosedCaptionsStyleModalAction: () -> Unit,
    closeAction: () -> Unit
) :
    MutableViewModel(),
    JasperLanguageOverlayViewModel {

    /**
     * Built once so the text picker's elements, its selected index and the lookup in its
     * setSelectedElementIndex all index the same list, which keeps picker positions and tracks in
     * step.
     */
    private val textTracksWithOffOption = textTracks.appendOffOption()

    // Captions are hidden when there is no text track or when they are disabled
    private val isClosedCaptionsHidden =
        textTracks.safeCombine(isClosedCaptionsDisabled).map { (tracks, isDisabled) ->
            tracks.isEmpty() || isDisabled
        }

    override val titleIcon = image(JasperImageResource.LANGUAGE_BUTTON)
    override val overlayTitle: LabelViewModel = label {
        text = just(i18N[JasperKWordTranslation.LANGUAGE_PANEL_TITLE])
    }
    override val audioTitle: LabelViewModel = label {
        text = just(i18N[JasperKWordTranslation.LANGUAGE_PANEL_AUDIO_TITLE])
    }
    override val closedCaptionsTitle: LabelViewModel = label {
        text = just(i18N[JasperKWordTranslation.LANGUAGE_PANEL_CLOSED_CAPTIONS_TITLE])
        hidden = isClosedCaptionsHidden
    }
    /**
     * The overlay-level action runs the same closeAction as the close button.
     */
    override var action: Publisher<ViewModelAction> = just(ViewModelAction { closeAction() })

    override val closeButton: ButtonViewModel = button {
        accessibilityLabel = just(i18N[JasperKWordTranslation.ACCESSIBILITY_CLOSE_LANGUAGE_BUTTON])
        imageResource = just(
            StateSelector(
                JasperImageResource.CLOSE_BUTTON,
                JasperImageResource.CLOSE_BUTTON_HIGHLIGHTED
            )
        )
        action = just(ViewModelAction { closeAction() })
    }

    override val closedCaptionsStylingButton: ButtonViewModel = button {
        accessibilityLabel = just(i18N[JasperKWordTranslation.ACCESSIBILITY_LANGUAGES_CLOSED_CAPTIONS_STYLING_BUTTON])
        imageResource = just(
            StateSelector(
                JasperImageResource.CLOSED_CAPTIONS_STYLING_BUTTON,
                JasperImageResource.CLOSED_CAPTIONS_STYLING_BUTTON_HIGHLIGHTED
            )
        )
        text = just(i18N[JasperKWordTranslation.LANGUAGES_CLOSED_CAPTIONS_STYLING])
        // The styling modal is opened before the overlay is closed.
        action = just(
            ViewModelAction {
                openClosedCaptionsStyleModalAction()
                closeAction()
            }
        )
        // The button is hidden when casting or when styling is turned off. For example, casting
        // false with styling enabled gives false || false, so the button shows. Casting true hides
        // it whatever the flag is.
        hidden = isCasting.map { it || !isClosedCaptionsStylingEnabled }
    }

    override val audioTracksWeb: PickerViewModel<JasperPlayerTrack.Audio> = object : MutableViewModel(), PickerViewModel<JasperPlayerTrack.Audio> {
        override val elements: Publisher<List<PickerItemViewModel<JasperPlayerTrack.Audio>>> = audioTracks.map {
            it.map { audioTrack ->
                MutablePickerItemViewModel(
                    label = trackLanguageDisplayName(audioTrack, i18N[JasperKWordTranslation.LANGUAGES_UNDEFINED_LABEL]),
                    value = audioTrack
                )
            }
        }
        // indexOf matches by equality. It gives -1 when the selected track is not in the current
        // list, and it is recomputed whenever either publisher emits.
        override val selectedElementIndex = audioTracks.safeCombine(selectedAudioTrack).map { (tracks, selectedTrack) -> tracks.indexOf(selectedTrack) }
        override val enabled = just(true)

        // The index is a position in audioTracks, the same list the picker elements were built
        // from. The list is read again through a Promise instead of being cached. If that read
        // fails, the overlay closes and no track is set.
        override fun setSelectedElementIndex(index: Int) {
            Promise.from(audioTracks)
                .onSuccess { tracks ->
                    setAudioTrack(tracks[index])
                }
                .onError { closeAction() }
        }
    }

    override val audioTracksMobile: ListViewModel<JasperPlaybackOptionViewModel> = object : MutableListItemViewModel(), ListViewModel<JasperPlaybackOptionViewModel> {
        // These rows use the sortedByDescribedVideoTracksFirst order, not the raw audioTracks
        // order the picker uses. Each row captures its own track, so no index is needed and the
        // two orders may differ safely.
        override val elements: Publisher<List<JasperPlaybackOptionViewModel>> = audioTracks.sortedByDescribedVideoTracksFirst().map {
            it.map { audioTrack ->
                JasperPlaybackOptionViewModelImpl(
                    optionLabel = trackLanguageDisplayName(audioTrack, i18N[JasperKWordTranslation.LANGUAGES_UNDEFINED_LABEL]),
                    isSelected = selectedAudioTrack.map { track -> track == audioTrack },
                    onSelectionAction = { setAudioTrack.invoke(audioTrack) }
                )
            }
        }
    }

    override val textTracksWeb: PickerViewModel<JasperPlayerTrack.Text> = object : MutableViewModel(), PickerViewModel<JasperPlayerTrack.Text> {
        override var hidden: Publisher<Boolean> = isClosedCaptionsHidden
        override val elements: Publisher<List<PickerItemViewModel<JasperPlayerTrack.Text>>> = textTracksWithOffOption.map {
            it.map { textTrack ->
                MutablePickerItemViewModel(
                    label = textTrackDisplayName(textTrack),
                    value = textTrack
                )
            }
        }
        // Because the lookup uses textTracksWithOffOption, an off entry that is the selected track
        // still gets a valid index.
        override val selectedElementIndex = textTracksWithOffOption.safeCombine(selectedTextTrack).map { (tracks, selectedTrack) -> tracks.indexOf(selectedTrack) }
        override val enabled = just(true)

        override fun setSelectedElementIndex(index: Int) {
            Promise.from(textTracksWithOffOption)
                .onSuccess { tracks ->
                    setTextTrack(tracks[index])
                }
                .onError { closeAction() }
        }
    }

    /**
     * A plain MutableListViewModel configured in place. It hides together with the captions title
     * and the text picker.
     */
    override val textTracksMobile = MutableListViewModel<JasperPlaybackOptionViewModel>().also { listViewModel ->
        listViewModel.hidden = isClosedCaptionsHidden
        listViewModel.elements = textTracksWithOffOption.map {
            it.map { textTrack ->
                JasperPlaybackOptionViewModelImpl(
                    optionLabel = textTrackDisplayName(textTrack),
                    isSelected = selectedTextTrack.map { track -> track == textTrack },
                    onSelectionAction = { setTextTrack.invoke(textTrack) }
                )
            }
        }
    }

    private fun textTrackDisplayName(textTrack: JasperPlayerTrack.Text) =
        if (textTrack == JasperPlayerTrack.Text.none) {
            i18N[JasperKWordTranslation.LANGUAGES_CAPTIONS_OFF]
        } else {
            trackLanguageDisplayName(textTrack, i18N[JasperKWordTranslation.LANGUAGES_CAPTIONS_UNDEFINED])
        }

    private fun trackLanguageDisplayName(track: JasperPlayerTrack, defaultLabel: String): String {
        // Locale.ROOT makes the lowercasing independent of the device locale, so a code such as
        // "EN" or "Fr" compares the same everywhere.
        val languageCode = track.language.lowercase(Locale.ROOT)
        val trackName =
            if (languageCode == JasperLanguage.EN.code) {
                i18N[JasperKWordTranslation.LANGUAGES_ENGLISH_LABEL]
            } else if (languageCode == JasperLanguage.FR.code) {
                i18N[JasperKWordTranslation.LANGUAGES_FRENCH_LABEL]
            } else {
                // Any other code, including an empty one, falls back to the caller's label:
                // LANGUAGES_UNDEFINED_LABEL for audio and LANGUAGES_CAPTIONS_UNDEFINED for text.
                defaultLabel
            }

        // The safe cast means text tracks never get a suffix. For example, a described-video audio
        // track with language "FR" yields the French label followed by the described-video
        // abbreviation in parentheses.
        return if ((track as? JasperPlayerTrack.Audio)?.isDescribedVideo == true) {
            "$trackName (${i18N[JasperKWordTranslation.DESCRIBED_VIDEO_ABBREVIATION]})"
        } else {
            trackName
        }
    }
}
