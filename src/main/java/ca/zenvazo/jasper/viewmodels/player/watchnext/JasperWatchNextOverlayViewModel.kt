/*
 * Describes what a watch-next overlay view reads. It exposes label, image and button view models
 * for the recommended content's details, play and back buttons with tooltips, an accessibility
 * role, a remote-action handler and a nested minimized-player model. The component types its
 * viewModel as this interface and assigns it a WatchNextOverlayViewModelImpl.
 */
package ca.zenvazo.jasper.viewmodels.player.watchnext

import ca.zenvazo.jasper.viewmodels.base.JasperTvGenericRemoteAction
import ca.zenvazo.jasper.viewmodels.base.JasperViewModelTvAction

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

interface JasperWatchNextOverlayViewModel : ViewModel {
    val contentId: Publisher<String?>
    val backgroundImage: ImageViewModel
    val genres: LabelViewModel
    val broadcastYear: LabelViewModel
    val castTitle: LabelViewModel
    val cast: LabelViewModel
    val description: LabelViewModel
    val agvotCode: LabelViewModel
    val qfrCode: LabelViewModel
    val isDescribedVideo: Publisher<Boolean>
    val contentDuration: LabelViewModel
    val remoteAction: JasperViewModelTvAction<JasperTvGenericRemoteAction>
    val playButton: ButtonViewModel
    val playButtonToolTip: LabelViewModel
    val accessibilityButtonRole: Publisher<String>
    val backButton: ButtonViewModel
    val backButtonToolTip: LabelViewModel
    val formattedSeasonAndEpisode: LabelViewModel
    val minimizedPlayer: JasperWatchNextMinimizedPlayerViewModel
    val contentName: LabelViewModel
}
