/*
 * Shows recommended items as 240 dp square artwork, each with its uppercased title over a dark
 * gradient, in a horizontally scrolling row that can end in a view-all cell.
 * ContentCellHorizontalRotator draws the optional title and the row and passes each entry that is
 * not a view-all entry to ContentCellView, which draws only RecommendedUI items. The cell just
 * before the last writes its measured size into two remembered Dp values, and the view-all cell is
 * drawn at that size. The title and the view-all cell call onViewAllClicked with the original
 * title, collectionIdParams and the media tab after orDef.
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
import androidx.compose.foundation.layout.size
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
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.ContentRotator
import evdanix.awl.ui.widget.shared.HorizontalRotatorTitle
import evdanix.awl.ui.widget.shared.ViewAllCell
import evdanix.awl.ui.widget.shared.getImageRequest
import evdanix.awl.ui.widget.shared.isTablet
import evdanix.shared.library.constants.MParticleShelfType
import network.api.CollectionIdParams

private const val CELL_WIDTH = 240
private const val SHOW_PAGE_MEDIA_TABS_ROTATOR_COLLECTION = "showPageMediaTabsRotatorRecommended"

class RecommendedRotator(
    internal val collectionIdParams: CollectionIdParams,
    override var contentDataUI: List<ContentDataUI>,
    private var onViewAllClicked: ((rotatorTitle: String?, collectionId: CollectionIdParams, mediaTab: String?) -> Unit)?,
) : ContentRotator<ContentDataUI>() {

    /**
     * Draws nothing unless the item is a RecommendedUI and an image modifier is supplied. The box
     * takes its minimum intrinsic width, so the gradient band spans only the image.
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
        onCellClick: ((ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit)?,
        onDescriptionClick: ((ContentDataUI) -> Unit)?
    ) {
        val context = LocalContext.current
        val recommendedUI: ContentDataUI.RecommendedUI = contentDataUI as? ContentDataUI.RecommendedUI ?: return
        if (imgModifier == null) return
        Box(modifier = modifier.width(IntrinsicSize.Min)) {
            // The image is requested at 240 dp converted to pixels; at a density of 3 that is 720.
            val maxPixel = with(LocalDensity.current) { 240.dp.toPx() }
            // The caller's 240 dp width is followed by size(240.dp), which makes the image a 240
            // dp square with the artwork stretched to fill it.
            AsyncImage(
                model = getImageRequest(contentDataUI.thumbnailUrl, size = maxPixel.toInt()),
                contentDescription = recommendedUI.title,
                modifier = imgModifier
                    .clickable { onCellClick?.invoke(contentDataUI, index, shelfType, mediaTab) }
                    .size(240.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds
            )

            // The bottom 96 dp fade from transparent to black at 80% alpha, behind the title.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(96.dp)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                AwlBrandedTheme.colorTransparent(),
                                AwlBrandedTheme.colorBlack().copy(alpha = .8F)
                            )
                        )
                    )
            ) {
                // The title is uppercased and set at the bottom-left with s padding.
                Text(
                    text = recommendedUI.title.uppercase(),
                    modifier = Modifier
                        .padding(AwlBrandedTheme.awl_ui_core__spacing_s)
                        .align(Alignment.BottomStart),
                    color = AwlBrandedTheme.colorWhite(),
                    style = AwlBrandedTheme.AwlTextStyleHeadline(),
                )
            }
        }
    }

    /**
     * Lays out the title and the row. A null or empty title draws no title row.
     */
    @Composable
    override fun ContentCellHorizontalRotator(
        modifier: Modifier,
        rotatorTitle: String?,
        bottomSheetManager: BottomSheetManager?,
        mediaTab: String?,
        onCellClick: ((ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit)?,
        onDescriptionClick: ((ContentDataUI) -> Unit)?
    ) {
        val padding = if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_xl else AwlBrandedTheme.awl_ui_core__spacing_m
        val density = LocalDensity.current
        // Both start at 0 dp. The view-all cell keeps zero size until the second-to-last cell has
        // been laid out, and keeps it permanently in a one-item list.
        var heightIs by remember { mutableStateOf(0.dp) }
        var widthIs by remember { mutableStateOf(0.dp) }
        val title = rotatorTitle.takeIf { !it.isNullOrEmpty() }
        Column {
            if (title != null)
            {
                HorizontalRotatorTitle(
                    rotatorTitle = title,
                    modifier = modifier,
                    ) {
                    // The nullable rotatorTitle is passed on unchanged, while mediaTab goes
                    // through orDef first.
                    onViewAllClicked?.invoke(
                        rotatorTitle,
                        collectionIdParams,
                        mediaTab.orDef()
                    )
                }
            }
            val spacing = Arrangement.spacedBy(
                if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_s else AwlBrandedTheme.awl_ui_core__spacing_xs
            )
            LazyRow(
                contentPadding = PaddingValues(start = padding, end = padding),
                horizontalArrangement = spacing
            ) {
                // Each key is a fixed prefix plus the position, so keys are unique within the row.
                itemsIndexed(
                    items = contentDataUI,
                    key = { i, _ -> "showPageMediaTabsRotatorRecommended${i}" }) { i, contentData ->
                    when (contentData) {
                        is ContentDataUI.ViewAllUI -> ViewAllCell(
                            heightIs,
                            widthIs,
                            contentData.count
                        ){
                            onViewAllClicked?.invoke(
                                rotatorTitle,
                                collectionIdParams,
                                mediaTab.orDef()
                            )
                        }
                        else -> {
                            // With items 0 to 5, only the cell at index 4 writes. If that entry is
                            // not a RecommendedUI, ContentCellView returns before applying this
                            // modifier, so no size is written.
                            val contentColumn = Modifier
                                .weight(1f)
                                .wrapContentHeight()
                                .onGloballyPositioned {
                                    // The view-all cell takes the size of the content cell just before it
                                    if (i == contentDataUI.lastIndex - 1) {
                                        heightIs = with(density) { it.size.height.toDp() }
                                        widthIs = with(density) { it.size.width.toDp() }
                                    }
                                }
                            // The first three arguments are passed by position as the modifier,
                            // the image modifier and the item. The image modifier fixes the width
                            // at 240 dp.
                            ContentCellView(
                                contentColumn,
                                Modifier.width(240.dp),
                                contentData,
                                index = i,
                                mediaTab = mediaTab,
                                onCellClick = onCellClick,
                                onDescriptionClick = onDescriptionClick
                            )
                        }
                    }
                }
            }
        }
    }
}
