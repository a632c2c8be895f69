package ca.zenvazo.jasper.viewmodels.player.strip

import com.mirego.trikot.viewmodels.ButtonViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ViewModel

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
