package ca.zenvazo.jasper.viewmodels.player.strip

import com.dralanor.trikot.viewmodels.ButtonViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ViewModel

import org.reactivestreams.Publisher

/**
 * Strip of contents with a title and buttons that page through its items.
 */
interface JasperContentStripViewModel : ViewModel {
    val items: Publisher<List<JasperContentStripItemViewModel>>
    val title: LabelViewModel
    val nextButton: ButtonViewModel
    val previousButton: ButtonViewModel
}
