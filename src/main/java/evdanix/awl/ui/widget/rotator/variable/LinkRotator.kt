/*
 * Shows link items as 16:9 thumbnails with an optional label beneath them, either in a
 * horizontally scrolling row or in a grid. The grid stops at maxItemsNumberInGrid and then shows a
 * view-all button. ContentCellView draws each cell for any ContentDataUI type, and both layouts
 * build the accessibility text from the item's long and short link labels before calling it. In
 * the row, the cell just before the last writes its measured size into two remembered Dp values,
 * which the trailing view-all cell uses. Every view-all entry point calls onViewAllClicked with
 * the title, collectionIdParams and media tab.
 */
package evdanix.awl.ui.widget.rotator.variable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R
import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import evdanix.awl.extensions.Ext
import evdanix.awl.ui.core.AwlTheme
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.ContentRotator
import evdanix.awl.ui.widget.rotator.GridColumnConfig
import evdanix.awl.ui.widget.shared.HorizontalRotatorTitle
import evdanix.awl.ui.widget.shared.VerticalGrid
import evdanix.awl.ui.widget.shared.ViewAllCell
import evdanix.awl.ui.widget.shared.getImageRequest
import evdanix.awl.ui.widget.shared.isTablet
import evdanix.shared.library.constants.MParticleShelfType
import network.api.CollectionIdParams

private const val CELL_WIDTH = 192
/**
 * Column counts for phones, tablet portrait and tablet landscape. The grid below chooses among
 * them directly by orientation, and gridColumnConfig exposes the same three values.
 */
private const val MOBILE_ITEMS_NUMBER_IN_ROW = 2
private const val TABLET_PORTRAIT_NUMBER_OF_ITEMS_IN_ROW = 3
private const val TABLET_LANDSCAPE_NUMBER_OF_ITEMS_IN_ROW = 4
private const val SHOW_PAGE_MEDIA_TABS_ROTATOR_LINKS = "showPageMediaTabsRotatorLinks"
private val linkViewAllLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.view_all),
        color = AwlBrandedTheme.colorWhite(),
        style = AwlBrandedTheme.AwlTextStyleCallout()
    )
}

/**
 * LinkRotator that presents ContentDataUI link items in a horizontal row or in a grid.
 * */
class LinkRotator(
    internal val collectionIdParams: CollectionIdParams,
    override var contentDataUI: List<ContentDataUI>,
    internal var onViewAllClicked: ((title: String?, collectionIdParams: CollectionIdParams, mediaTab: String?) -> Unit)?
) : ContentRotator<ContentDataUI>() {

    override val gridColumnConfig: GridColumnConfig
        get() = GridColumnConfig(MOBILE_ITEMS_NUMBER_IN_ROW, TABLET_PORTRAIT_NUMBER_OF_ITEMS_IN_ROW, TABLET_LANDSCAPE_NUMBER_OF_ITEMS_IN_ROW)

    /**
     * Unlike the other rotators, this one does not check the item's type, so any ContentDataUI
     * gets a cell; only a null image modifier skips it. onDescriptionClick is never used here.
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
        onDescriptionClick: ((shelfType: ContentDataUI) -> Unit)?,
    ) {
        if (imgModifier == null) return
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
        ) {
            // This call uses the contentDescription parameter. The local of the same name is
            // declared after it and shadows the parameter only for the label below.
            AsyncImage(
                model = getImageRequest(contentDataUI.thumbnailUrl),
                contentDescription = contentDescription,
                modifier = imgModifier.clickable {
                    onCellClick?.invoke(
                        contentDataUI,
                        index,
                        shelfType,
                        mediaTab
                    )
                }
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds
            )
            // For a LinkUI, this combines longLinkLabel and linkLabel through Ext.orDef. For any
            // other type, both casts give null.
            val contentDescription = Ext.orDef(
                (contentDataUI as? ContentDataUI.LinkUI)?.longLinkLabel,
                Ext.orDef((contentDataUI as? ContentDataUI.LinkUI)?.linkLabel)
            )
            // A blank result hides the label and its spacer. Otherwise the label is fixed at 192
            // dp wide and wraps within that width.
            if (contentDescription.isNotBlank()) {
                AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xs)
                Text(
                    modifier = Modifier.width(192.dp),
                    text = contentDescription,
                    color = AwlBrandedTheme.colorWhite(),
                    style = AwlBrandedTheme.AwlTextStyleHeadline(),
                )
            }
        }
    }

    /**
     * The outer column takes a plain Modifier, so the caller's modifier styles only the title.
     */
    @Composable
    override fun ContentCellHorizontalRotator(
        modifier: Modifier,
        rotatorTitle: String?,
        bottomSheetManager: BottomSheetManager?,
        mediaTab: String?,
        onCellClick: ((contentDataUI: ContentDataUI, index: Int?, shelfType: MParticleShelfType?, mediaTab: String?) -> Unit)?,
        onDescriptionClick: ((shelfType: ContentDataUI) -> Unit)?,
    ) {
        // Padding at both row ends is xl on tablets and m on phones. Spacing between cells is s or
        // xs, chosen by the same test.
        val horizontalPadding =
            if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_xl
            else AwlBrandedTheme.awl_ui_core__spacing_m
        val density = LocalDensity.current
        // Both start at 0 dp and stay there until the second-to-last cell has been laid out. A
        // one-item list never updates them.
        var heightIs by remember { mutableStateOf(0.dp) }
        var widthIs by remember { mutableStateOf(0.dp) }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier,
        ) {
            if (rotatorTitle != null) {
                HorizontalRotatorTitle(rotatorTitle, modifier) {
                    onViewAllClicked?.invoke(rotatorTitle, collectionIdParams, mediaTab)
                }
            }
            LazyRow(
                contentPadding = PaddingValues(
                    start = horizontalPadding,
                    end = horizontalPadding,
                ),
                horizontalArrangement = Arrangement.spacedBy(
                    if (isTablet()) {
                        AwlBrandedTheme.awl_ui_core__spacing_s
                    } else {
                        AwlBrandedTheme.awl_ui_core__spacing_xs
                    }
                ),
                content = {
                    itemsIndexed(
                        contentDataUI,
                        key = { i, _ -> "showPageMediaTabsRotatorLinks$i" }
                    ) { i, item ->
                        if (item is ContentDataUI.ViewAllUI) {
                            // Sized from the values written by the preceding cell, with item.count
                            // passed through.
                            ViewAllCell(
                                heightIs,
                                widthIs,
                                item.count,
                            ) { onViewAllClicked?.invoke(rotatorTitle, collectionIdParams, mediaTab) }
                        } else {
                            // The size of the second-to-last cell is used for the trailing "view all" cell
                            val modifier = Modifier
                                .weight(1f)
                                .wrapContentHeight()
                                .onGloballyPositioned {
                                    // i is the position in the full list, view-all entries
                                    // included, so with items 0 to 4 only index 3 writes.
                                    // ContentCellView applies this modifier for every item type,
                                    // so the write happens whatever that entry is.
                                    if (i == contentDataUI.lastIndex - 1) {
                                        heightIs = with(density) { it.size.height.toDp() }
                                        widthIs = with(density) { it.size.width.toDp() }
                                    }
                                }
                            // Applies the same label rule as ContentCellView, computed here so
                            // that the image's content description matches the visible label.
                            val contentDescription = Ext.orDef(
                                (item as? ContentDataUI.LinkUI)?.longLinkLabel,
                                Ext.orDef((item as? ContentDataUI.LinkUI)?.linkLabel)
                            )
                            ContentCellView(
                                modifier = modifier,
                                imgModifier = Modifier.width(192.dp),
                                contentDataUI = item,
                                contentDescription = contentDescription,
                                index = i,
                                shelfType = MParticleShelfType.Rotator,
                                mediaTab = mediaTab,
                                onCellClick = onCellClick
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Shows the title, then at most maxItemsNumberInGrid cells in a VerticalGrid, then the
     * view-all button when items were cut. Unlike the other grids, no spacer follows the title.
     */
    @Composable
    override fun ContentCellGridRotator(
        rotatorTitle: String?,
        bottomSheetManager: BottomSheetManager?,
        modifier: Modifier,
        mediaTab: String?,
        onCellClick:
            ((contentDataUI: ContentDataUI, index: Int?, shelfType: MParticleShelfType?, mediaTab: String?) -> Unit)?,
    ) {
        val configuration = LocalConfiguration.current
        // Column counts: 3 for tablet portrait, 4 for tablet landscape, 2 for phones. isTablet is
        // also true in any landscape window, so a phone on its side gets 4 columns.
        val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier,
        ) {
            if (rotatorTitle != null) {
                Text(
                    text = rotatorTitle,
                    color = AwlBrandedTheme.colorWhite(),
                    style = AwlBrandedTheme.AwlTextStyleTitle3(),
                )
            }
            VerticalGrid(
                columns =
                if (isTablet()) (if (isPortrait) TABLET_PORTRAIT_NUMBER_OF_ITEMS_IN_ROW else TABLET_LANDSCAPE_NUMBER_OF_ITEMS_IN_ROW) else MOBILE_ITEMS_NUMBER_IN_ROW,
                horizontalSpacing =
                if (isTablet()) {
                    AwlBrandedTheme.awl_ui_core__spacing_s
                } else {
                    AwlBrandedTheme.awl_ui_core__spacing_xs
                },
                gridItems = contentDataUI.take(maxItemsNumberInGrid),
            ) { itemModifier, index, gridItem ->
                val contentDescription = Ext.orDef(
                    (gridItem as? ContentDataUI.LinkUI)?.longLinkLabel,
                    Ext.orDef((gridItem as? ContentDataUI.LinkUI)?.linkLabel)
                )
                // fillMaxSize as the image modifier gets past the null check, and ContentCellView
                // then adds the full-width 16:9 sizing.
                ContentCellView(
                    modifier = itemModifier,
                    imgModifier = Modifier.fillMaxSize(),
                    contentDataUI = gridItem,
                    contentDescription = contentDescription,
                    index = index,
                    shelfType = MParticleShelfType.Grid,
                    mediaTab = mediaTab,
                    onCellClick = onCellClick,
                )
            }
            // The grid only shows the first maxItemsNumberInGrid items. The outlined button
            // appears only when some items were left out, and it opens the full collection through
            // onViewAllClicked.
            if (contentDataUI.size > maxItemsNumberInGrid) {
                val colors = ButtonDefaults.buttonColors(
                    backgroundColor = AwlBrandedTheme.colorTransparent(),
                )
                // A full-width outlined button with a transparent fill and a white border whose
                // width is the xxxs spacing.
                Button(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    border = BorderStroke(
                        AwlBrandedTheme.awl_ui_core__spacing_xxxs,
                        AwlBrandedTheme.colorWhite()
                    ),
                    onClick = {
                        onViewAllClicked?.invoke(
                            rotatorTitle,
                            collectionIdParams,
                            mediaTab
                        )
                    },
                    colors = colors,
                ) {
                    // The view-all string is the button label.
                    val textResId = stringResource(R.string.view_all)
                    Text(
                        text = textResId,
                        color = AwlBrandedTheme.colorWhite(),
                        style = AwlBrandedTheme.AwlTextStyleSubHeadline(),
                    )
                }
            }
        }
    }
}
