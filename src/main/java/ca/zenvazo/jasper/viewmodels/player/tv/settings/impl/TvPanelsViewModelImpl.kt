/*
 * Assembles the TV audio, captions, playback speed and captions styler panels from player
 * publishers and callbacks. Audio and caption rows come from one TrackListViewModelImpl, and
 * playback speed rows are built here. The selected index for each panel is computed separately by
 * combining a sorted or extended track list with the current selection. Most row actions close
 * their panel before they call the player callback.
 */
package ca.zenvazo.jasper.viewmodels.player.tv.settings.impl

import ca.zenvazo.jasper.localization.JasperKWordTranslation
import ca.zenvazo.jasper.player.JasperPlatform
import ca.zenvazo.jasper.player.models.JasperAudioTrack
import ca.zenvazo.jasper.player.models.JasperContentMetadata
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerSubtitleType
import ca.zenvazo.jasper.player.models.tracks.JasperPlayerTrack
import ca.zenvazo.jasper.player.userinteraction.JasperUserInteraction
import ca.zenvazo.jasper.resource.JasperImageResource
import ca.zenvazo.jasper.usecase.JasperUserSettingsUseCase
import ca.zenvazo.jasper.utils.JasperOptional
import ca.zenvazo.jasper.viewmodels.player.JasperPanel
import ca.zenvazo.jasper.viewmodels.player.language.AudioTracksSortStrategy
import ca.zenvazo.jasper.viewmodels.player.language.appendOffOption
import ca.zenvazo.jasper.viewmodels.player.language.impl.TrackListViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.language.sortByLanguage
import ca.zenvazo.jasper.viewmodels.player.language.sortBySurroundSoundAndDescribedVideoTracksFirst
import ca.zenvazo.jasper.viewmodels.player.settings.JasperOptionListItemViewModel
import ca.zenvazo.jasper.viewmodels.player.settings.JasperPlaybackSpeedOptionsTV
import ca.zenvazo.jasper.viewmodels.player.settings.impl.OptionListItemViewModelImpl
import ca.zenvazo.jasper.viewmodels.player.tv.settings.JasperTvCaptionsStylerOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.tv.settings.JasperTvPanelOverlayViewModel
import ca.zenvazo.jasper.viewmodels.player.tv.settings.JasperTvPanelsViewModel
import com.mirego.trikot.datasources.DataState
import com.mirego.trikot.kword.I18N
import com.mirego.trikot.streams.reactive.just
import com.mirego.trikot.streams.reactive.map
import com.mirego.trikot.streams.reactive.reverse
import com.mirego.trikot.streams.reactive.shared
import com.mirego.trikot.streams.reactive.processors.safeCombine
import com.mirego.trikot.streams.reactive.promise.Promise
import com.mirego.trikot.viewmodels.mutable.MutableListViewModel
import org.reactivestreams.Publisher

internal class TvPanelsViewModelImpl(
    platform: JasperPlatform,
    i18N: I18N,
    userSettingsUseCase: JasperUserSettingsUseCase,
    contentMetadata: Publisher<DataState<JasperContentMetadata, Throwable>>,
    audioTracks: Publisher<List<JasperPlayerTrack.Audio>>,
    textTracks: Publisher<List<JasperPlayerTrack.Text>>,
    playbackSpeeds: Publisher<JasperPlaybackSpeedOptionsTV>,
    selectedAudioTrack: Publisher<JasperPlayerTrack.Audio>,
    extraAudioTracks: Publisher<JasperOptional<Array<JasperAudioTrack>>>,
    updateContentWithExtraAudioTrack: (track: JasperAudioTrack) -> Unit,
    updateContentOnAudioCodecChanged: (track: JasperPlayerTrack.Audio) -> Unit,
    setAudioTrack: (track: JasperPlayerTrack.Audio) -> Unit,
    selectedTextTrack: Publisher<JasperPlayerTrack.Text>,
    setTextTrack: (track: JasperPlayerTrack.Text) -> Unit,
    selectedPlaybackSpeed: Publisher<Float>,
    setPlaybackSpeed: (speed: Float, trackEvent: Boolean) -> Unit,
    closeAudioPanelAction: () -> Unit,
    closeTextTrackPanelAction: () -> Unit,
    closePlaybackSpeedPanelAction: () -> Unit,
    openTvCaptionsStyler: () -> Unit,
    onUserInteraction: (JasperUserInteraction) -> Unit,
    isTextTrackEnabled: Publisher<Boolean>,
    isTextTrackAvailable: Publisher<Boolean>,
    isPlaybackSpeedEnabled: Publisher<Boolean>,
) : JasperTvPanelsViewModel {

    /**
     * shared lets the audio index computation reuse one sorted list rather than re-sorting for
     * each subscriber.
     */
    private val sortedAudioTracks = audioTracks.sortBySurroundSoundAndDescribedVideoTracksFirst().shared()
    /**
     * An Off entry is appended so that "no captions" has its own row and index.
     */
    private val textTracksWithOffOption =
        textTracks.sortByLanguage().appendOffOption().shared()
    private val trackListViewModel = TrackListViewModelImpl(
        platform = platform,
        audioTracksSortStrategy = AudioTracksSortStrategy.ALPHABETICAL_WITH_SURROUND_SOUND_PRIORITY,
        selectedTrackIconResource = JasperImageResource.TV_PANEL_SELECTED_ICON,
        isMobile = false,
        contentMetadata = contentMetadata,
        null,
        textTracks = textTracks,
        audioTracks = audioTracks,
        selectedTextTrack = selectedTextTrack,
        selectedAudioTrack = selectedAudioTrack,
        extraAudioTracks = extraAudioTracks,
        updateContentWithExtraAudioTrack = {
            closeAudioPanelAction()
            updateContentWithExtraAudioTrack(it)
        },
        setTextTrack = setTextTrack,
        setAudioTrack = { audioTrack ->
            if (platform == JasperPlatform.WEB_TV) {
                // Switching between surround and non-surround tracks updates the content instead of the track
                Promise.from(selectedAudioTrack).onSuccess { currentTrack ->
                    if (currentTrack.isSurroundSound != audioTrack.isSurroundSound) {
                        // Here the current and chosen tracks differ in surround sound, for example
                        // stereo playing and surround chosen. The panel is closed and the content
                        // is reloaded through updateContentOnAudioCodecChanged rather than
                        // switching tracks.
                        closeAudioPanelAction()
                        updateContentOnAudioCodecChanged(audioTrack)
                    } else {
                        // Same surround flag, so a normal in-place track switch is enough.
                        setAudioTrack(audioTrack)
                    }
                }
            } else {
                // On platforms other than WEB_TV, a change of surround sound is applied as an
                // ordinary track switch.
                setAudioTrack(audioTrack)
            }
        },
        closeAudioTracksPanel = closeAudioPanelAction,
        closeTextTracksPanel = closeTextTrackPanelAction,
        onUserInteraction = onUserInteraction,
        i18N = i18N,
    )
    /**
     * Rows are rebuilt whenever either the speed options or the selected speed emit.
     */
    private val playbackSpeedList = MutableListViewModel<JasperOptionListItemViewModel>().also {
        // A row counts as selected only when its Float value equals the current speed exactly.
        it.elements = playbackSpeeds
            .safeCombine(selectedPlaybackSpeed)
            .map { (playbackSpeedOptions, currentTvPlaybackSpeed) ->
                playbackSpeedOptions.options.map { playbackSpeed ->
                    OptionListItemViewModelImpl(
                        selectedImageResource = JasperImageResource.TV_PANEL_SELECTED_ICON,
                        isMobile = false,
                        i18N = i18N,
                        labelText = playbackSpeed.label,
                        selected = (playbackSpeed.value == currentTvPlaybackSpeed),
                        platform = platform,
                    ) {
                        // The panel closes first, then the speed is applied with trackEvent false.
                        closePlaybackSpeedPanelAction()
                        setPlaybackSpeed(playbackSpeed.value, false)
                    }
                }
            }
    }

    /**
     * indexOf gives -1 when the selected track is not in the sorted list.
     */
    private val currentAudioTrackIndex = sortedAudioTracks
        .safeCombine(selectedAudioTrack)
        .map { (audioLanguages, item) ->
            audioLanguages.indexOf(item)
        }

    /**
     * A selected forced-narratives track counts as none, so the appended Off row shows as
     * selected. For example, with tracks [en, fr] plus Off, a forced track selected gives index 2.
     */
    private val currentTextTrackIndex =
        textTracksWithOffOption.safeCombine(selectedTextTrack).map { (textLanguages, item) ->
            textLanguages.indexOf(
                item.takeIf { it.subtitleType != JasperPlayerSubtitleType.FORCED_NARRATIVES }
                    ?: JasperPlayerTrack.Text.none
            )
        }

    /**
     * indexOfFirst gives -1 when no option matches the current rate.
     */
    private val currentPlaybackSpeedIndex =
        playbackSpeeds.safeCombine(selectedPlaybackSpeed).map { (playbackOptions, currentRate) ->
            playbackOptions.options.indexOfFirst { it.value == currentRate }
        }

    /**
     * The audio panel is never hidden and has no extra button.
     */
    override val audioTracksPanel: JasperTvPanelOverlayViewModel = TvPanelOverlayViewModelImpl(
        imageResource = JasperImageResource.TV_PANEL_AUDIO_ICON,
        titleText = i18N.get(JasperKWordTranslation.LANGUAGE_PANEL_AUDIO_TV_TITLE),
        elements = trackListViewModel.audioTracksList.elements,
        currentSelectedIndex = currentAudioTrackIndex,
        hidden = just(false),
        panelType = JasperPanel.TV_AUDIO,
        i18N = i18N,
    )

    /**
     * Hidden unless captions are both enabled and available; for example enabled true and
     * available false gives hidden true. This is the only panel with an extra button, which opens
     * the captions styler.
     */
    override val textTracksPanel: JasperTvPanelOverlayViewModel = TvPanelOverlayViewModelImpl(
        imageResource = JasperImageResource.TV_PANEL_CLOSED_CAPTIONS_ICON,
        titleText = i18N.get(JasperKWordTranslation.LANGUAGE_PANEL_CLOSED_CAPTIONS_TV_TITLE),
        elements = trackListViewModel.textTracksList.elements,
        currentSelectedIndex = currentTextTrackIndex,
        hidden = isTextTrackEnabled.safeCombine(isTextTrackAvailable).map { (isEnabled, isAvailable) ->
            !isEnabled || !isAvailable
        },
        panelType = JasperPanel.TV_TEXT_TRACK,
        i18N = i18N,
        extraButtonText = i18N.get(JasperKWordTranslation.CAPTIONS_STYLER_BUTTON),
        extraButtonAction = openTvCaptionsStyler,
    )

    /**
     * reverse inverts the flag, so the panel is visible only while playback speed is enabled.
     */
    override val playbackSpeedPanel: JasperTvPanelOverlayViewModel = TvPanelOverlayViewModelImpl(
        imageResource = JasperImageResource.TV_PANEL_PLAYBACK_SPEED_ICON,
        titleText = i18N.get(JasperKWordTranslation.SETTINGS_PLAYBACK_SPEED_TV_PANEL_TITLE),
        elements = playbackSpeedList.elements,
        currentSelectedIndex = currentPlaybackSpeedIndex,
        hidden = isPlaybackSpeedEnabled.reverse(),
        panelType = JasperPanel.TV_PLAYBACK_SPEED,
        i18N = i18N,
    )

    /**
     * Unlike the other panels, the styler does not use the track or speed publishers. It is built
     * only from i18N, the platform and the user settings use case.
     */
    override val captionsStylerPanel: JasperTvCaptionsStylerOverlayViewModel =
        TvCaptionsStylerOverlayViewModelImpl(i18N, platform, userSettingsUseCase)
}
