package ca.zenvazo.jasper.viewmodels.player.debug

import com.dralanor.trikot.viewmodels.ImageViewModel
import com.dralanor.trikot.viewmodels.ListItemViewModel

/**
 * Debug list item whose only extra content is an image.
 */
interface JasperDebugCloseButtonViewModel : ListItemViewModel {
    val image: ImageViewModel
}
