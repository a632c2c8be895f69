/*
 * Renders a rotator of featured content items by filling in the cell layouts that the
 * ContentRotator base type calls for. Each single cell is picked per device: a tablet cell when
 * isTablet() holds, otherwise the phone cell. The vertical form stacks every item in a Column with
 * spacing, reusing the single-cell path. The horizontal form hands the whole list to
 * FeaturedContentCards together with the position of one selected item. Both forms read the
 * contentDataUI list as it stands when they compose.
 */
package evdanix.awl.ui.widget.rotator.featuredcontent.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.ContentRotator
import evdanix.awl.ui.widget.rotator.featuredcontent.phone.FeaturedContentCell
import evdanix.awl.ui.widget.rotator.featuredcontent.tablet.FeaturedContentCellTablet
import evdanix.awl.ui.widget.shared.isTablet
import evdanix.shared.library.constants.MParticleShelfType

data class FeaturedContentRotator(
    override var contentDataUI: List<ContentDataUI.FeaturedContentUI>,
) : ContentRotator<ContentDataUI.FeaturedContentUI>() {

    @Composable
    override fun ContentCellView(
        modifier: Modifier,
        imgModifier: Modifier?,
        contentDataUI: ContentDataUI.FeaturedContentUI,
        contentDescription: String?,
        bottomSheetManager: BottomSheetManager?,
        index: Int?,
        shelfType: MParticleShelfType?,
        mediaTab: String?,
        rotatorTitle: String?,
        onCellClick: ((ContentDataUI.FeaturedContentUI, Int?, MParticleShelfType?, String?) -> Unit)?,
        onDescriptionClick: ((ContentDataUI) -> Unit)?
    ) {
        // Both branches take the event receiver from the item itself, so each cell reports to the
        // receiver its own item carries.
        if (isTablet()) {
            FeaturedContentCellTablet(
                modifier = modifier,
                axisContentUI = contentDataUI,
                featuredContentEventReceiver = contentDataUI.featuredContentEventReceiver,
            )
        } else {
            FeaturedContentCell(
                modifier = modifier,
                axisContentUI = contentDataUI,
                receiver = contentDataUI.featuredContentEventReceiver,
            )
        }
    }

    @Composable
    override fun ContentCellVerticalRotator(
        modifier: Modifier,
        rotatorTitle: String?,
        bottomSheetManager: BottomSheetManager?,
        mediaTab: String?,
        onCellClick: ((ContentDataUI.FeaturedContentUI, Int?, MParticleShelfType?, String?) -> Unit)?
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // innerIndex is the item's position in contentDataUI (0 for the first item), and every
            // cell in this column is tagged with the List shelf type.
            contentDataUI.forEachIndexed { innerIndex, it ->
                ContentCellView(
                    modifier = modifier,
                    contentDataUI = it,
                    contentDescription = null,
                    bottomSheetManager = bottomSheetManager,
                    index = innerIndex,
                    shelfType = MParticleShelfType.List,
                    mediaTab = mediaTab,
                    onCellClick = onCellClick,
                )
                // The spacer follows each item, the last one included, so the column ends with one
                // extra medium gap.
                Spacer(modifier = Modifier.size(AwlBrandedTheme.awl_ui_core__spacing_m))
            }
        }
    }

    @Composable
    fun ContentCellHorizontalRotator(selectedContent: ContentDataUI.FeaturedContentUI) {
        // indexOf returns the position of the first item equal to selectedContent, or -1 if none
        // matches. The event receiver passed to the cards comes from the selected item only.
        FeaturedContentCards(
            axisContent = contentDataUI,
            selectedFeaturedContentIndex = contentDataUI.indexOf(selectedContent),
            modifier = Modifier.wrapContentSize(Alignment.CenterStart),
            featuredContentEventReceiver = selectedContent.featuredContentEventReceiver,
        )
    }
}
