package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.R
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.shared.mediatabs.MediaTabsViewModel
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.featuredcontent.shared.FeaturedContentRotator

/**
 * Draws one featured item. The item must be a ContentDataUI.FeaturedContentUI, or the cast below
 * throws.
 */
internal class FeaturedItemContent(
    private val items: List<Any?>,
    private val featuredContentRotator: FeaturedContentRotator,
    private val padding: Dp,
    private val bottomSheetManager: BottomSheetManager,
    private val showPageEventReceiver: ShowPageEventReceiver,
    private val mediaTabViewModel: MediaTabsViewModel
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {

        val item = items[index]

        val featuredContentUI = item as ContentDataUI.FeaturedContentUI

        // Set content descriptions for talkback/accessibility
        featuredContentUI.apply {
            // Rebuilt on every composition and written back into the item. It holds the locked or
            // play text, each badge title, then the title, space-separated, e.g. "<play text> HD
            // Title".
            contentDescription = StringBuilder().apply {
                append(stringResource(if (isContentLocked) R.string.content_desc_locked else R.string.content_desc_play))
                // Null badges add nothing.
                featuredContentUI.mediaBadges?.forEach { badge -> append(" " + badge.title) }
                append(" " + featuredContentUI.title)
            }.toString()
        }

        // Null when there is no current tab; tabName then passes through orDef.
        val mediaTabUI = mediaTabViewModel.curMediaTab

        DrawFeaturedContentList(
            featuredContentRotator,
            padding,
            featuredContentUI,
            bottomSheetManager,
            showPageEventReceiver,
            mediaTab = mediaTabUI?.tabName.orDef()
        )
    }
}
