package ca.zenvazo.jasper.viewmodels.player.strip

import com.dralanor.trikot.viewmodels.ImageViewModel
import com.dralanor.trikot.viewmodels.LabelViewModel
import com.dralanor.trikot.viewmodels.ListItemViewModel

/**
 * Item of a content strip: thumbnail, title and duration.
 */
interface JasperContentStripItemViewModel : ListItemViewModel {
    val thumbnailImage: ImageViewModel
    val title: LabelViewModel
    val duration: LabelViewModel
}
