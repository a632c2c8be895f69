package ca.zenvazo.jasper.viewmodels.player.episodes

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.ListViewModel
import com.mirego.trikot.viewmodels.ViewModel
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
