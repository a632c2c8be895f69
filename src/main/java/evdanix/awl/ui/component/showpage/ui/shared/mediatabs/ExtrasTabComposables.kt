/*
 * Renders the Extras tab of a show page as a horizontal rotator of axis content cells built from
 * the promo tab's content list. Each item is converted with toAxisContentUI, and
 * RotatorUtils.addViewAll may extend the list. AxisContentRotator then draws the row below a
 * medium spacer. Cell and description clicks are forwarded to the show page event receiver only
 * for AxisContentUI items, and cell clicks are tagged with the Extra content category.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediatabs

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.model.MediaTabContentUI
import evdanix.awl.ui.core.RotatorUtils
import evdanix.awl.ui.widget.toAxisContentUI
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.variable.AxisContentRotator
import evdanix.shared.library.constants.MParticleShelfContentCategory

import network.api.CollectionIdParams

@Composable
fun ExtrasScreen(
    state: MediaTabContentUI.PromoTabContent,
    showPageEventReceiver: ShowPageEventReceiver,
    modifier: Modifier,
    mediaTab: String
) {
    // An empty list renders nothing, not even the spacer. Because map keeps the size, the two
    // counts given to addViewAll are always equal, for example 5 and 5.
    state.contentList
        .takeIf { it.isNotEmpty() }
        ?.map { it.toAxisContentUI(null, null) }
        ?.let { list ->
            // Appends a "view all" entry when needed
            val rotatorContent = RotatorUtils.addViewAll(list.size, state.contentList.size, list)
            Column {
                AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
                // View-all clicks go to the receiver's onViewAllClick. Cell clicks pass the index,
                // a fixed 0 and the Extra category. If a click handler is null or the data is not
                // AxisContentUI, the click does nothing.
                AxisContentRotator(
                    CollectionIdParams(mediaIdForPromoContent = state.mediaIdForPromoContent),
                    rotatorContent,
                    showPageEventReceiver.onViewAllClick
                ).ContentCellHorizontalRotator(
                    modifier,
                    title = null,
                    mediaTab = mediaTab,
                    onCellClick = { data, index, shelfType, shelfName ->
                        (data as? ContentDataUI.AxisContentUI)?.let { content ->
                            showPageEventReceiver.axisCellRotatorClickReceiver.onEpisodeThumbnailClick
                                ?.invoke(
                                    content,
                                    content.title,
                                    index,
                                    0,
                                    shelfType,
                                    shelfName,
                                    MParticleShelfContentCategory.Extra
                                )
                        }
                    },
                    onDescriptionClick = { data ->
                        (data as? ContentDataUI.AxisContentUI)?.let { content ->
                            showPageEventReceiver.axisCellRotatorClickReceiver.onDescriptionClick
                                ?.invoke(content)
                        }
                    }
                )
            }
        }
}
