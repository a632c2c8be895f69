package ca.zenvazo.jasper.viewmodels.player.strip

import com.mirego.trikot.viewmodels.ImageViewModel
import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel

/**
 * Item of a content strip: thumbnail, title and duration.
 */
interface JasperContentStripItemViewModel : ListItemViewModel {
    val thumbnailImage: ImageViewModel
    val title: LabelViewModel
    val duration: LabelViewModel
}
