/*
 * Declares what an up-next overlay exposes to its views: labels, a thumbnail image, a progress
 * model, several buttons, a card container and a typed TV remote-action channel. Implementations
 * supply each child view model, while the interface itself holds no state and requires no call
 * order. The tvOS accept button has its own type, unlike the other buttons, which are plain
 * ButtonViewModel instances.
 */
package ca.zenvazo.jasper.viewmodels.player.upnext

import ca.zenvazo.jasper.viewmodels.base.JasperTvUpNextOverlayRemoteAction
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelTvAction
import ca.zenvazo.jasper.viewmodels.player.upnext.progress.ProgressViewModel

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

interface JasperUpNextOverlayViewModel : ViewModel {
    val tvosAcceptButton: JasperUpNextTvosButton
    val tvosRejectButton: ButtonViewModel
    val playButton: ButtonViewModel
    val closeButton: ButtonViewModel
    val remoteAction: JasperViewModelTvAction<JasperTvUpNextOverlayRemoteAction>
    val thumbnailImage: ImageViewModel
    val tvRejectButton: ButtonViewModel
    val contentTitleLabel: LabelViewModel
    val playingInLabel: LabelViewModel
    val remainingTimeProgress: ProgressViewModel
    val contentSubtitleLabel: LabelViewModel
    val cardContainer: JasperUpNextCardContainerViewModel
    val tvRejectButtonTooltip: LabelViewModel
    val signInButton: ButtonViewModel
}
