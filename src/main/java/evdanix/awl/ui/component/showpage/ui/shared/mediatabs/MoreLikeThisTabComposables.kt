/*
 * Renders a grid of related content for one media tab. It reads the current tab content from
 * MediaTabsViewModel. Only when that content is RelatedTabContent with a rotator does it set the
 * rotator's view-all handler and draw a spacer followed by the grid. View-all and poster clicks go
 * to ShowPageEventReceiver together with the view model's media title. Any other content state
 * draws nothing.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediatabs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import evdanix.awl.extensions.orDef
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.model.MediaTabContentUI
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.shared.library.constants.MParticleShelfContentCategory

@Composable
internal fun MoreLikeThisScreen(
    showPageEventReceiver: ShowPageEventReceiver,
    bottomSheetManager: BottomSheetManager,
    model: MediaTabsViewModel = hiltViewModel(),
    modifier: Modifier = Modifier
) {

    // collectAsState subscribes to the view model's state, so the screen recomposes each time the
    // current tab content changes.
    val curMediaTabContent = model.curMediaTabContent.collectAsState().value

    // Any content type other than RelatedTabContent becomes null, so the block below is skipped
    // and the screen stays empty.
    val relatedTab = when(curMediaTabContent) {
        is MediaTabContentUI.RelatedTabContent -> {
            curMediaTabContent as MediaTabContentUI.RelatedTabContent
        }
        else -> null
    }

    relatedTab?.contentRotator?.let {
        val mediaTitle = model.mediaTitle
        // This handler is reassigned on every recomposition and replaces the previous one. If the
        // receiver has no onViewAllClick, the click is ignored.
        it.onViewAllClicked = { _, data, rotatorTitle ->
            showPageEventReceiver.onViewAllClick?.invoke(mediaTitle, data, rotatorTitle)
        }

        Spacer(
            modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_l),
        )

        // A missing current tab or tab name goes through orDef before it is passed to the grid as
        // its tab title.
        val moreLikeThisScreenTabName = model.curMediaTab?.tabName.orDef()

        it.ContentCellGridRotator(
            rotatorTitle = null,
            onCellClick = { poster, contentIndexInCollection, shelfPosition, shelfName ->
                val posterUI = poster as? ContentDataUI.PosterUI
                val contentId = posterUI?.contentId
                if (posterUI != null && contentId != null) {
                    // Only poster cells that have a content id are reported. Other cells, and
                    // posters without an id, are dropped. The click is tagged with the Media shelf
                    // category.
                    showPageEventReceiver.onPosterClick?.invoke(
                        posterUI,
                        contentId,
                        mediaTitle,
                        contentIndexInCollection,
                        shelfPosition,
                        shelfName,
                        MParticleShelfContentCategory.Media
                    )
                }
            },
            modifier = modifier,
            mediaTabTitle = moreLikeThisScreenTabName,
            bottomSheetManager = bottomSheetManager
        )
    }
}
