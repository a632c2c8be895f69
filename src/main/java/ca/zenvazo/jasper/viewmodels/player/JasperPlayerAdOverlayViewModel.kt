/*
 * Describes the controls and labels shown over the player while an ad plays. Ad-specific members
 * are the break counter, remaining time and timestamp, a learn-more button and the click-through
 * URL. The rest are the usual playback, cast, fullscreen, close and volume controls, their
 * tooltips, and a progress bar.
 */
package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.viewmodels.player.progressbar.JasperProgressBarViewModel
import ca.zenvazo.jasper.viewmodels.player.volume.JasperVolumeControlViewModel

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

interface JasperPlayerAdOverlayViewModel: ViewModel {

    val adBreakCounterLabel: LabelViewModel
    val backButton: ButtonViewModel
    val castButton: ButtonViewModel
    val castButtonTooltip: LabelViewModel
    val closeFloatPlayerButton: ButtonViewModel
    val fullScreenButtonTooltip: LabelViewModel
    val fullscreenButton: ButtonViewModel
    val playPauseButton: ButtonViewModel
    val playPauseButtonTooltip: LabelViewModel
    val progressBar: JasperProgressBarViewModel
    val adBreakLearnMoreButton: ButtonViewModel

    /**
     * The click-through URL is exposed as a label view model, not as a button.
     */
    val adBreakClickThroughUrl: LabelViewModel
    val adBreakRemainingTimeLabel: LabelViewModel
    val adBreakTimestampLabel: LabelViewModel
    val volumeControl: JasperVolumeControlViewModel
}
