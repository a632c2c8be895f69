package ca.zenvazo.jasper.common.ui

import ca.zenvazo.jasper.common.ui.binding.JasperRelatedContentItemAndroidViewModel
import ca.zenvazo.jasper.common.ui.binding.RelatedContentSeparatorViewModel
import ca.zenvazo.jasper.common.ui.binding.WatchAgainButtonAndroidViewModel
import ca.zenvazo.jasper.viewmodels.player.JasperEndScreenViewModel
import ca.zenvazo.jasper.viewmodels.player.strip.JasperContentStripItemViewModel

import com.mirego.trikot.viewmodels.ViewModel

/**
 * Builds the end-screen item list in a fixed order: a watch-again button with its tooltip, then a
 * separator, then one wrapped item per watch-next entry in input order.
 */
internal class JasperPlayerViewEndScreenItemsProvider(
    private val endScreenViewModel: JasperEndScreenViewModel
) : (List<JasperContentStripItemViewModel>) -> List<ViewModel> {
    override fun invoke(watchNextItems: List<JasperContentStripItemViewModel>): List<ViewModel> {
        // The two leading entries are always present, so three watch-next items give five view
        // models, and an empty input gives only the button and the separator.
        return listOf<ViewModel>(
            WatchAgainButtonAndroidViewModel(
                endScreenViewModel.watchAgainButton,
                endScreenViewModel.watchAgainButtonTooltip
            ),
            RelatedContentSeparatorViewModel()
        ) + watchNextItems.mapIndexed { index, item ->
            // Only the first related item carries the strip title
            JasperRelatedContentItemAndroidViewModel(
                if (index == 0) endScreenViewModel.watchNextStrip.title else null,
                item
            )
        }
    }
}
