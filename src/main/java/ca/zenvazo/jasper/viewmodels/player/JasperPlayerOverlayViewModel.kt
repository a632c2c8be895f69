/*
 * Declares what a player overlay exposes to platform views: buttons, labels, tooltips, a live
 * indicator, volume control, a seek bar and a few reactive streams. It holds no state or behavior
 * of its own, so every value comes from an implementation. Most members are fixed view models
 * whose contents change inside them. The Publisher members deliver values over time.
 */
package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.viewmodels.player.buttons.JasperPanelButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.live.JasperLiveIndicatorViewModel
import ca.zenvazo.jasper.viewmodels.player.remote.JasperPlayerControl
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarViewModel
import ca.zenvazo.jasper.viewmodels.player.volume.JasperVolumeControlViewModel
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel
import org.reactivestreams.Publisher

interface JasperPlayerOverlayViewModel : ViewModel {
    val playPauseButton: ButtonViewModel
    val backButton: ButtonViewModel
    val settingsButton: ButtonViewModel
    val pictureInPictureButton: ButtonViewModel
    val fullscreenButton: ButtonViewModel

    val castButton: ButtonViewModel
    val airplayButton: ButtonViewModel
    val airplayMessage: LabelViewModel
    val liveIndicator: JasperLiveIndicatorViewModel
    /**
     * Nullable, so a view must cope with an overlay that has no volume control.
     */
    val volumeControl: JasperVolumeControlViewModel?

    val contentTitle: LabelViewModel
    val contentMainTitle: LabelViewModel
    val contentSeriesSubtitle: LabelViewModel
    val skipBackwardButton: ButtonViewModel
    val skipForwardButton: ButtonViewModel

    /**
     * Typed as WatchAgainButtonViewModel rather than as a plain ButtonViewModel.
     */
    val watchAgainButton: WatchAgainButtonViewModel
    val nextContentButton: ButtonViewModel
    val episodesButton: JasperPanelButtonViewModel
    /**
     * Nullable even though infoButtonTooltip below is not, so a tooltip can exist without its
     * button.
     */
    val infoButton: ButtonViewModel?
    val closedCaptionsButton: ButtonViewModel
    val languageButton: ButtonViewModel
    val describedVideoButton: ButtonViewModel
    val shareButton: ButtonViewModel
    val displayModeButton: ButtonViewModel

    // floating player
    val closeFloatPlayerButton: ButtonViewModel

    val loadingIndicator: ViewModel

    /**
     * Each emission carries a whole list of controls, not a single change.
     */
    val remoteControls: Publisher<List<JasperPlayerControl>>

    /**
     * The tooltips below pair by name with the buttons above. Back, airplay, display mode and
     * close-float buttons have no tooltip.
     */
    val playPauseButtonTooltip: LabelViewModel
    val fullScreenButtonTooltip: LabelViewModel
    val pictureInPictureButtonTooltip: LabelViewModel
    val castButtonTooltip: LabelViewModel
    val skipForwardButtonTooltip: LabelViewModel
    val skipBackwardButtonTooltip: LabelViewModel
    val nextContentButtonTooltip: LabelViewModel
    val episodesButtonTooltip: LabelViewModel
    val infoButtonTooltip: LabelViewModel
    val closedCaptionsButtonTooltip: LabelViewModel
    val describedVideoButtonTooltip: LabelViewModel
    val languageButtonTooltip: LabelViewModel
    val settingsButtonTooltip: LabelViewModel
    val shareButtonTooltip: LabelViewModel
    val watchAgainButtonTooltip: LabelViewModel

    /**
     * These flags are streams rather than fixed values, so views must subscribe to follow their
     * changes.
     */
    val isCustomBrandZoneVisible: Publisher<Boolean>

    val requiresLinearPlayback: Publisher<Boolean>

    val seekBar: JasperSeekBarViewModel
}
