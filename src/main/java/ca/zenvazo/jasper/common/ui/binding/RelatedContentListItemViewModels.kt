package ca.zenvazo.jasper.common.ui.binding

import ca.zenvazo.jasper.viewmodels.player.WatchAgainButtonViewModel
import ca.zenvazo.jasper.viewmodels.player.strip.JasperContentStripItemViewModel

import com.mirego.trikot.viewmodels.LabelViewModel
import com.mirego.trikot.viewmodels.ListItemViewModel
import com.mirego.trikot.viewmodels.mutable.MutableViewModel

// The items of the end screen's related content list (RelatedContentListItemViewModelAdapter).

/** The watch-again button, first in the list, with its tooltip. */
class WatchAgainButtonAndroidViewModel(
    val watchAgainButton: WatchAgainButtonViewModel,
    val watchAgainButtonTooltip: LabelViewModel
) : MutableViewModel(), ListItemViewModel {
    override val comparableId: String = "watchAgainButton"
}

/** The line between the watch-again button and the related contents. */
class RelatedContentSeparatorViewModel : MutableViewModel(), ListItemViewModel {
    override val comparableId: String = "relatedContentSeparator"
}

/** One related content; [stripTitle] is set on the first one only (the strip's title above it). */
class JasperRelatedContentItemAndroidViewModel(
    val stripTitle: LabelViewModel?,
    val item: JasperContentStripItemViewModel
) : MutableViewModel(), ListItemViewModel {
    override val comparableId: String = item.comparableId
}
