package ca.zenvazo.jasper.viewmodels.player.episodes

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

/**
 * List of the seasons to choose from, with the id of the selected one and a close button.
 */
interface JasperSeasonOverlayViewModel : ViewModel {
    val elements: Publisher<List<ListItemViewModel>>
    val closeButton: ButtonViewModel
    val selectedSeasonId: Publisher<String>
}
