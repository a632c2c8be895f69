package ca.zenvazo.jasper.viewmodels.cast.mini

import ca.zenvazo.jasper.viewmodels.cast.JasperCastBannerContainer
import ca.zenvazo.jasper.viewmodels.player.progressbar.JasperProgressBarViewModel
import ca.zenvazo.jasper.viewmodels.player.seekbar.JasperSeekBarMarker

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

/**
 * The cast mini controller bar: what is playing on the receiver, its play/pause button, progress
 * with ad markers, and the cast banners.
 */
interface JasperCastMiniMediaControlsViewModel : ViewModel {
    val shouldShowShimmer: Publisher<Boolean>
    val contentTitleLabel: LabelViewModel
    val contentSubtitleLabel: LabelViewModel
    val container: ViewModel
    val contentImage: ImageViewModel
    val contentImageBackground: ImageViewModel
    val playPauseButton: ButtonViewModel
    val progressBarViewModel: JasperProgressBarViewModel
    val bannerContainer: JasperCastBannerContainer
    val adMarkers: Publisher<List<JasperSeekBarMarker>>
}
