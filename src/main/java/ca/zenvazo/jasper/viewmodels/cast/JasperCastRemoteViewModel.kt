/*
 * Declares what a cast remote screen exposes to its view: content image and background, titles, a
 * cast message, a seek bar, a set of playback and panel buttons, a shimmer flag, a banner
 * container and a keyboard action. Implementations supply these values and the view only binds to
 * them.
 */
package ca.zenvazo.jasper.viewmodels.cast

import ca.zenvazo.jasper.viewmodels.base.JasperKeyboardShortcut
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelAction
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarViewModel

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

interface JasperCastRemoteViewModel : ViewModel {
    val contentImage: ImageViewModel
    val contentTitleLabel: LabelViewModel
    val castMessage: LabelViewModel
    val contentSubtitleLabel: LabelViewModel
    val contentImageBackground: ImageViewModel
    val seekbar: JasperSeekBarViewModel

    val forwardButton: ButtonViewModel
    val backwardButton: ButtonViewModel
    val playPauseButton: ButtonViewModel
    val closeButton: ButtonViewModel
    val infoButton: ButtonViewModel
    val languagesButton: ButtonViewModel
    val closedCaptionsButton: ButtonViewModel
    val describedVideoButton: ButtonViewModel
    val episodesButton: ButtonViewModel
    val muteButton: ButtonViewModel
    /**
     * Unlike the other members, this is a raw stream that the view subscribes to directly.
     */
    val shouldShowShimmer: Publisher<Boolean>
    val bannerContainer: JasperCastBannerContainer
    val keyboardAction: JasperViewModelAction<JasperKeyboardShortcut>
}
