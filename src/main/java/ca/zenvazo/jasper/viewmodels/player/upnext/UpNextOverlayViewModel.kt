/*
 * Groups the child view models of an up-next overlay: the text and image parts of a content card,
 * its buttons, and a remaining-time progress view that views bind to.
 */
package ca.zenvazo.jasper.viewmodels.player.upnext

import ca.zenvazo.jasper.viewmodels.player.upnext.progress.ProgressViewModel
import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

interface UpNextOverlayViewModel : ViewModel {

    val cardContainer: ViewModel
    val playingInLabel: LabelViewModel
    val thumbnailImage: ImageViewModel
    val contentTitleLabel: LabelViewModel
    val contentSubtitleLabel: LabelViewModel
    val closeButton: ButtonViewModel
    val signInButton: ButtonViewModel
    val playButton: ButtonViewModel
    val remainingTimeProgress: ProgressViewModel

    /**
     * Of the tvOS buttons, only the accept button also streams its action together with the
     * dismissal flag carried by TVOSUpNextButtonAction.
     */
    val tvosAcceptButton: JasperUpNextTvosButton
    val tvosRejectButton: ButtonViewModel
}
