/*
 * Builds the audio and subtitle option lists of a player language panel by combining track,
 * selection and metadata publishers into option item view models whose click handlers change the
 * player's tracks. The audio list is sorted by the chosen strategy, labelled with help from the
 * content's spoken language, and extended with extra audio tracks whose language no player track
 * already offers. The text list is sorted by language and gets an off option appended, leaves out
 * forced-narrative tracks, and shows a forced-narrative selection as the off option being
 * selected. Both lists are rebuilt as new item view models each time their combined stream emits.
 */
package ca.zenvazo.jasper.viewmodels.player.language.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperAudioTrack
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerSubtitleType
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.player.userinteraction.UserInteractionFactory
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.language.AudioTracksSortStrategy
import ca.zenvazo.jasper.viewmodels.player.language.JasperTrackListViewModel
import ca.zenvazo.jasper.viewmodels.player.language.appendOffOption
import ca.zenvazo.jasper.viewmodels.player.language.sortByDescribedVideoTracksFirst
import ca.zenvazo.jasper.viewmodels.player.language.sortBySurroundSoundAndDescribedVideoTracksFirst
import ca.zenvazo.jasper.viewmodels.player.language.sortByLanguage
import ca.zenvazo.jasper.viewmodels.player.settings.JasperOptionListItemViewModel
import ca.zenvazo.jasper.viewmodels.player.settings.impl.OptionListItemViewModelImpl
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.datasources.extensions.mapData
import com.mirego.trikot.datasources.extensions.value
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.viewmodels.mutable.MutableListViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel
import org.reactivestreams.Publisher

/**
 * No constructor parameter is kept as a property; the publishers and callbacks live on only inside
 * the mapping lambdas and click handlers built in init.
 */
internal class TrackListViewModelImpl(
    platform: JasperPlatform,
    setAudioTracksSortStrategy: AudioTracksSortStrategy,
    setImageResource: JasperImageResource,
    shouldHighlightSelected: Boolean,
    contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    areTextTracksHidden: Publisher<Boolean>? = null,
    textTracks: Publisher<List<JasperPlayerTrack.Text>>,
    audioTracks: Publisher<List<JasperPlayerTrack.Audio>>,
    selectedTextTrack: Publisher<JasperPlayerTrack.Text>,
    selectedAudioTrack: Publisher<JasperPlayerTrack.Audio>,
    extraAudioTracks: Publisher<JasperOptional<Array<JasperAudioTrack>>>,
    onExtraAudioTrackSelection: (JasperAudioTrack) -> Unit,
    setTextTrack: (JasperPlayerTrack.Text) -> Unit,
    setAudioTrack: (JasperPlayerTrack.Audio) -> Unit,
    closeAudioPanelAction: (() -> Unit)? = null,
    closeTextTrackPanelAction: (() -> Unit)? = null,
    onUserInteraction: (JasperUserInteraction) -> Unit,
    i18N: I18N
) : MutableViewModel(), JasperTrackListViewModel {
    override val audioTracksList = MutableListViewModel<JasperOptionListItemViewModel>()
    override val textTracksList = MutableListViewModel<JasperOptionListItemViewModel>()

    init {
        // The four publishers are destructured in the order they are passed, so reordering the
        // arguments would also require reordering the lambda's destructuring.
        audioTracksList.elements = safeCombine(
            sortAudioTracks(setAudioTracksSortStrategy, audioTracks),
            contentMetadata.mapData { it.spokenLanguage },
            selectedAudioTrack,
            extraAudioTracks
        ).map { (tracks, spokenLanguage, selectedTrack, extraTracks) ->
            val allLanguages = tracks.map { it.language }
            // One item per sorted player track, in sorted order; an item is selected only when it
            // equals the selected audio track captured at this emission.
            val videoTracks =
                tracks.map {
                    OptionListItemViewModelImpl(
                        setImageResource,
                        shouldHighlightSelected,
                        i18N,
                        title = TrackNameHelper.trackLanguageDisplayName(
                            it, i18N.get(JasperKWordTranslation.LANGUAGES_UNDEFINED_LABEL), i18N,
                            spokenLanguage.value(), platform
                        ),
                        accessibilityLabel = TrackNameHelper.trackLanguageAccessibilityLabel(
                            it, i18N.get(JasperKWordTranslation.LANGUAGES_UNDEFINED_LABEL), i18N,
                            spokenLanguage.value()
                        ),
                        isSelected = selectedTrack == it,
                        platform
                    ) {
                        // The panel closes before the early return, so tapping the
                        // already-selected track still dismisses it.
                        closeAudioPanelAction?.invoke()

                        // selectedTrack is the value from the emission that built this item, not a
                        // fresh read at click time.
                        if (selectedTrack == it) {
                            return@OptionListItemViewModelImpl
                        }
                        // The forced-narrative text track is matched to the new audio language
                        // before the audio track itself is switched.
                        JasperTextTrackSelectionHelper.setForcedNarrativeTrackByAudioSelection(
                            textTracks,
                            selectedTextTrack,
                            it.language,
                            setTextTrack
                        )
                        setAudioTrack(it)
                        // Reported only for a real change, because the early return skips
                        // re-selection of the current track.
                        onUserInteraction(UserInteractionFactory.audioTrackChange(it))
                    }
                }

            // Extra tracks whose language is already offered by a player track are skipped
            videoTracks + (extraTracks.value?.filterNot { allLanguages.contains(it.language) }
                ?.map {
                    // Extra items are never shown as selected and do not close the panel. For
                    // player tracks in en and fr with extras in fr and es, the list ends as en,
                    // fr, then es.
                    OptionListItemViewModelImpl(
                        setImageResource,
                        shouldHighlightSelected,
                        i18N,
                        title = TrackNameHelper.trackLanguageDisplayName(
                            it,
                            i18N.get(JasperKWordTranslation.LANGUAGES_UNDEFINED_LABEL),
                            i18N,
                            platform
                        ),
                        accessibilityLabel = TrackNameHelper.trackLanguageAccessibilityLabel(
                            it,
                            i18N.get(JasperKWordTranslation.LANGUAGES_UNDEFINED_LABEL),
                            i18N
                        ),
                        isSelected = false,
                        platform
                    ) {
                        // The interaction is reported before the selection callback runs.
                        onUserInteraction(UserInteractionFactory.audioTrackChange(it))
                        onExtraAudioTrackSelection(it)
                    }
                }.orEmpty())
        }

        // The sorted publisher, with its off option, is kept because the click handlers below also
        // pass it to the selection helper.
        val sortedTextTracks = textTracks.sortByLanguage().appendOffOption()
        // Forced-narrative tracks are removed only from the displayed items; the helper still
        // receives the full sorted list, including them.
        textTracksList.elements =
            sortedTextTracks.safeCombine(selectedTextTrack)
                .map { (textTracks, selectedTextTrack) ->
                    textTracks.filterNot { it.subtitleType == JasperPlayerSubtitleType.FORCED_NARRATIVES }
                        .map {
                            OptionListItemViewModelImpl(
                                setImageResource,
                                shouldHighlightSelected,
                                i18N,
                                title = TrackNameHelper.textTrackDisplayName(it, i18N),
                                isSelected = isTextTrackSelected(
                                    selectedTextTrack,
                                    it
                                ),
                                platform
                            ) {
                                // Unlike audio, there is no early return, so the helper runs even
                                // when the tapped track is already selected.
                                closeTextTrackPanelAction?.invoke()
                                JasperTextTrackSelectionHelper.setTextTrackByTextSelection(
                                    sortedTextTracks,
                                    it,
                                    selectedTextTrack,
                                    selectedAudioTrack,
                                    setTextTrack
                                )
                            }
                        }
                }
        // Visibility is bound only when a publisher is supplied; otherwise the list keeps its
        // default hidden value.
        areTextTracksHidden?.let {
            textTracksList.hidden = areTextTracksHidden
        }
    }

    /**
     * The when is exhaustive over the two strategies, so adding a strategy requires a branch here.
     */
    private fun sortAudioTracks(
        setAudioTracksSortStrategy: AudioTracksSortStrategy,
        audioTracks: Publisher<List<JasperPlayerTrack.Audio>>
    ) = when (setAudioTracksSortStrategy) {
        AudioTracksSortStrategy.ALPHABETICAL_WITH_SURROUND_SOUND_PRIORITY -> audioTracks.sortBySurroundSoundAndDescribedVideoTracksFirst()
        AudioTracksSortStrategy.ALPHABETICAL_WITH_DESCRIBED_VIDEO_PRIORITY -> audioTracks.sortByDescribedVideoTracksFirst()
    }

    // A forced-narratives selection is shown as the "off" option being selected
    private fun isForcedNarratives(
        selectedTextTrack: JasperPlayerTrack.Text,
        textTrack: JasperPlayerTrack.Text
    ): Boolean {
        // Both conditions must hold: the selected track is forced narratives and the compared item
        // is the none track appended as the off option.
        return selectedTextTrack.subtitleType == JasperPlayerSubtitleType.FORCED_NARRATIVES && textTrack == JasperPlayerTrack.Text.none
    }

    /**
     * For example, with a forced-narrative French track selected, no French item can match because
     * forced tracks are filtered out, so only the none item is marked selected.
     */
    private fun isTextTrackSelected(
        selectedTextTrack: JasperPlayerTrack.Text,
        textTrack: JasperPlayerTrack.Text
    ) = isForcedNarratives(selectedTextTrack, textTrack) || selectedTextTrack == textTrack
}
