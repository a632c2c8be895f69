package ca.zenvazo.jasper.viewmodels.player.episodes

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ListItemViewModel
import com.dralanor.trikot.viewmodels.ListViewModel
import com.dralanor.trikot.viewmodels.ViewModel
import org.reactivestreams.Publisher

/**
 * The episode panel: the current season's label and episodes, the index of the playing episode,
 * the season list and a close button.
 */
interface JasperEpisodeOverlayViewModel : ViewModel {
    var episodeOverlayNavigationDelegate: JasperEpisodeOverlayNavigationDelegate?
    val currentSeasonLabel: LabelViewModel
    val episodeList: ListViewModel<ListItemViewModel>
    val currentContentIndex: Publisher<Int>
    val closeButton: ButtonViewModel
    val seasonOverlayViewModel: JasperSeasonOverlayViewModel
}
