/*
 * Draws collection items as 2:1 artwork tiles, each with its uppercased title over a dark
 * gradient, in a horizontally scrolling row that can end in a view-all cell.
 * ContentCellHorizontalRotator lays out the title and the row and calls ContentCellView for every
 * entry that is not a view-all entry; ContentCellView draws only CollectionUI items. The row keeps
 * a remembered height and width, which the cell just before the last one writes after layout, and
 * the view-all cell is drawn at that size. The title and the view-all cell both call
 * onViewAllClicked with the original title, collectionIdParams and media tab.
 */
package evdanix.awl.ui.widget.rotator.variable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.ContentRotator
import evdanix.awl.ui.widget.rotator.GridColumnConfig
import evdanix.awl.ui.widget.shared.HorizontalRotatorTitle
import evdanix.awl.ui.widget.shared.ViewAllCell
import evdanix.awl.ui.widget.shared.getImageRequest
import evdanix.awl.ui.widget.shared.isTablet
import evdanix.shared.library.constants.MParticleShelfType
import network.api.CollectionIdParams

private const val CELL_WIDTH = 325
/**
 * Column counts passed to GridColumnConfig as its mobile, tablet portrait and third values: 1, 2
 * and 3.
 */
private const val MOBILE_ITEMS_NUMBER_IN_ROW = 1
private const val TABLET_PORTRAIT_NUMBER_OF_ITEMS_IN_ROW = 2
private const val TABLET_LANDSCAPE_NUMBER_OF_ITEMS_IN_ROW = 3
private const val SHOW_PAGE_MEDIA_TABS_ROTATOR_COLLECTION =
    "showPageMediaTabsRotatorCollection"

class CollectionRotator(
    internal val collectionIdParams: CollectionIdParams,
    override var contentDataUI: List<ContentDataUI>,
    private var onViewAllClicked: ((title: String?, collectionIdParams: CollectionIdParams, mediaTab: String?) -> Unit)?,
) : ContentRotator<ContentDataUI>() {
    override val gridColumnConfig: GridColumnConfig
        get() = GridColumnConfig(MOBILE_ITEMS_NUMBER_IN_ROW, TABLET_PORTRAIT_NUMBER_OF_ITEMS_IN_ROW, TABLET_LANDSCAPE_NUMBER_OF_ITEMS_IN_ROW)

    /**
     * Draws nothing unless the item is a CollectionUI and an image modifier is given. The box
     * takes its minimum intrinsic width, so the gradient's fillMaxWidth spans only the image.
     */
    @Composable
    override fun ContentCellView(
        modifier: Modifier,
        imgModifier: Modifier?,
        contentDataUI: ContentDataUI,
        contentDescription: String?,
        bottomSheetManager: BottomSheetManager?,
        index: Int?,
        shelfType: MParticleShelfType?,
        mediaTab: String?,
        rotatorTitle: String?,
        onCellClick: ((contentDataUI: ContentDataUI, index: Int?, shelfType: MParticleShelfType?, mediaTab: String?) -> Unit)?,
        onDescriptionClick: ((ContentDataUI) -> Unit)?,
    ) {
        val context = LocalContext.current
        val collUI = contentDataUI as? ContentDataUI.CollectionUI ?: return
        imgModifier ?: return
        Box(modifier = modifier.width(IntrinsicSize.Min)) {
            // The tile is 325 by 162.5 dp, a 2:1 ratio, and tapping it calls onCellClick with the
            // cell's index, shelf type and media tab.
            val imageModifier = imgModifier
                .clickable { onCellClick?.invoke(contentDataUI, index, shelfType, mediaTab) }
                .width(325.dp)
                .height(162.5.dp)

            // The image is requested at 325 dp converted to pixels and truncated: at a density of
            // 2.75 that is 893.75, sent as 893.
            val request = getImageRequest(contentDataUI.thumbnailUrl, with(LocalDensity.current) { 325.dp.toPx() }.toInt())
            AsyncImage(
                model = request,
                contentDescription = collUI.title,
                modifier = imageModifier,
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds,
            )
            // A 130 dp band along the bottom fades from transparent to black at 80% alpha, and the
            // white title sits on it.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(130.dp)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                AwlBrandedTheme.colorTransparent(),
                                AwlBrandedTheme.colorBlack().copy(0.8f)
                            )
                        )
                    )
            ) {
                // The title is uppercased and placed at the bottom-left with s padding.
                Text(
                    modifier = Modifier.padding(AwlBrandedTheme.awl_ui_core__spacing_s).align(Alignment.BottomStart),
                    text = collUI.title.uppercase(),
                    color = AwlBrandedTheme.colorWhite(),
                    style = AwlBrandedTheme.AwlTextStyleHeadline(),
                )
            }
        }
    }

    /**
     * Lays out the optional title and the row. An empty title counts as none, so no title row is
     * drawn, but onViewAllClicked still receives the original rotatorTitle.
     */
    @Composable
    override fun ContentCellHorizontalRotator(
        modifier: Modifier,
        rotatorTitle: String?,
        bottomSheetManager: BottomSheetManager?,
        mediaTab: String?,
        onCellClick: ((ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit)?,
        onDescriptionClick: ((ContentDataUI) -> Unit)?,
    ) {
        val horizontalPadding = if (isTablet()) {
            AwlBrandedTheme.awl_ui_core__spacing_xl
        } else {
            AwlBrandedTheme.awl_ui_core__spacing_m
        }
        val density = LocalDensity.current
        // Both start at 0 dp, so the view-all cell has no size until the measured cell writes
        // these values and the row recomposes.
        var heightIs by remember { mutableStateOf(0.dp) }
        var widthIs by remember { mutableStateOf(0.dp) }

        val verticalArrangement = Arrangement.Top
        val horizontalAlignment = Alignment.Start
        val title = if (rotatorTitle.isNullOrEmpty()) {
            null
        } else {
            rotatorTitle
        }
        Column(verticalArrangement = verticalArrangement, horizontalAlignment = horizontalAlignment) {
            if (title != null) {
                HorizontalRotatorTitle(
                    title,
                    modifier,
                ) {
                    onViewAllClicked?.invoke(rotatorTitle, collectionIdParams, mediaTab)
                }
            }
            val horizontalArrangement = Arrangement.spacedBy(
                if (isTablet()) {
                    AwlBrandedTheme.awl_ui_core__spacing_s
                } else {
                    AwlBrandedTheme.awl_ui_core__spacing_xs
                },
            )
            LazyRow(
                contentPadding = PaddingValues(start = horizontalPadding, end = horizontalPadding),
                horizontalArrangement = horizontalArrangement,
            ) {
                // Each key is a fixed prefix plus the index, so keys are unique within the row and
                // tied to position.
                itemsIndexed(
                    items = contentDataUI,
                    key = { index, item ->
                        "showPageMediaTabsRotatorCollection$index"
                    },
                ) { index, item ->
                    if (item is ContentDataUI.ViewAllUI) {
                        // Drawn at the size stored by the second-to-last cell, showing item.count.
                        ViewAllCell(heightIs, widthIs, item.count) {
                            onViewAllClicked?.invoke(rotatorTitle, collectionIdParams, mediaTab)
                        }
                    } else {
                        // With entries 0 to 3, only the cell at index 2 writes the size, and a
                        // single-entry list never writes. If that entry is not a CollectionUI,
                        // ContentCellView returns before applying this modifier, so no size is
                        // written.
                        ContentCellView(
                            modifier = Modifier
                                .weight(1f)
                                .wrapContentHeight()
                                .onGloballyPositioned { layoutCoordinates ->
                                    // The view-all cell takes the size of the cell just before it.
                                    if (index == contentDataUI.lastIndex - 1) {
                                        with(density) {
                                            heightIs = layoutCoordinates.size.height.toDp()
                                            widthIs = layoutCoordinates.size.width.toDp()
                                        }
                                    }
                                },
                            imgModifier = Modifier.width(325.dp),
                            contentDataUI = item,
                            index = index,
                            shelfType = MParticleShelfType.Rotator,
                            mediaTab = mediaTab,
                            onCellClick = onCellClick,
                            onDescriptionClick = onDescriptionClick,
                        )
                    }
                }
            }
        }
    }
}
