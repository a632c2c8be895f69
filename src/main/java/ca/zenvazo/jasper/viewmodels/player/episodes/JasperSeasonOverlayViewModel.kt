package ca.zenvazo.jasper.viewmodels.player.episodes

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.ListItemViewModel
import com.dralanor.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

/**
 * List of the seasons to choose from, with the id of the selected one and a close button.
 */
interface JasperSeasonOverlayViewModel : ViewModel {
    val elements: Publisher<List<ListItemViewModel>>
    val closeButton: ButtonViewModel
    val selectedSeasonId: Publisher<String>
}
