/*
 * Renders a list of link items as a rotator in two layouts: a horizontal scrolling row and a
 * fixed-column grid. Both layouts draw each item through ContentCellView as a 16:9 thumbnail with
 * an optional label. In the row, the item just before the last one writes its measured size into
 * remembered state, and a ViewAllUI item is drawn as a view-all cell at that size. In the grid,
 * only the first maxItemsNumberInGrid items appear, and a full-width View all button is added when
 * there are more. The title tap, the view-all cell and the button all call onViewAllClicked with
 * the title, collectionIdParams and media tab.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.variable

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import evdanix.awe.core.ui.common.presentation.R
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.HorizontalRotatorTitle
import evdanix.awe.core.ui.common.presentation.components.VerticalGrid
import evdanix.awe.core.ui.common.presentation.components.ViewAllCell
import evdanix.awe.core.ui.common.presentation.components.isTablet
import evdanix.awe.core.ui.common.presentation.components.bottomsheet.BottomSheetManager
import evdanix.awe.core.ui.common.presentation.components.image.getImageRequest
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentRotator
import evdanix.awe.core.ui.common.presentation.components.rotator.GridColumnConfig
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.awe.designtokens.mobile.legacy.AwlButtonState
import evdanix.awl.extensions.orDef
import evdanix.shared.library.constants.MParticleShelfType
import network.api.CollectionIdParams

private val SHOW_PAGE_MEDIA_TABS_ROTATOR_LINKS: String = "showPageMediaTabsRotatorLinks"

private val CELL_WIDTH: Int = 192

private val MOBILE_ITEMS_NUMBER_IN_ROW: Int = 2

private val TABLET_PORTRAIT_NUMBER_OF_ITEMS_IN_ROW: Int = 3

private val TABLET_LANDSCAPE_NUMBER_OF_ITEMS_IN_ROW: Int = 4

/**
 * contentDataUI is a var, so the list can be replaced. onViewAllClicked may be null, and then
 * every view-all action here does nothing, because each call uses a safe invoke.
 */
class LinkRotator(
    internal val collectionIdParams: CollectionIdParams,
    override var contentDataUI: List<ContentDataUI>,
    internal var onViewAllClicked: ((rotatorTitle: String?, collectionIdParams: CollectionIdParams, mediaTab: String?) -> Unit)?
) : ContentRotator<ContentDataUI>() {

    /**
     * Draws one cell: the thumbnail, which passes taps to onCellClick with the given index, shelf
     * type and media tab, and below it the link label when there is one. Nothing at all is drawn
     * when modifierWidth is null, so callers must supply it.
     */
    @Composable
    override fun ContentCellView(
        modifier: Modifier,
        modifierWidth: Modifier?,
        contentDataUI: ContentDataUI,
        contentDescription: String?,
        manager: BottomSheetManager?,
        index: Int?,
        type: MParticleShelfType?,
        mediaTab: String?,
        buttonBackground: String?,
        onCellClick: ((ContentDataUI, itemIndex: Int?, type: MParticleShelfType?, mediaTab: String?) -> Unit)?,
        onSeen: ((ContentDataUI) -> Unit)?,
    ) {
        modifierWidth?.let {
            Column(
                modifier = modifier
            ) {
                // FillBounds stretches the image to fill the 16:9 box without keeping its own
                // proportions. At the 192dp row width, that box is 108dp high.
                AsyncImage(
                    model = getImageRequest(contentDataUI.thumbnailUrl),
                    contentDescription = contentDescription,
                    modifier = modifierWidth
                        .clickable { onCellClick?.invoke(contentDataUI, index, type, mediaTab) }
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillBounds,
                )
                // For any item that is not LinkUI, the cast yields null, so both label sources
                // below are null.
                val linkUIData = contentDataUI as? ContentDataUI.LinkUI
                // longLinkLabel comes first, and linkLabel, passed through orDef, is the inner
                // fallback. The result is a non-null String that isNotBlank can test.
                val label = orDef(linkUIData?.longLinkLabel, orDef(linkUIData?.linkLabel))
                // An empty or blank label skips both the spacer and the text, so the cell is just
                // the image.
                if (label.isNotBlank()) {
                    AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xs)
                    // The label is fixed at 192dp wide, the same width the row gives each image.
                    Text(
                        text = label,
                        modifier = Modifier
                            .width(192.dp),
                        color = AwlBrandedTheme.colorWhite(),
                        style = AwlBrandedTheme.AwlTextStyleHeadline()
                    )
                }
            }
        }
    }

    /**
     * Lays out the horizontal row. heightIs and widthIs start at 0dp and are filled only once the
     * item at lastIndex - 1 has been laid out. The view-all cell reads them, so it stays 0dp until
     * that measurement arrives, then recomposes at the measured size.
     */
    @Composable
    override fun ContentCellHorizontalRotator(
        modifier: Modifier,
        rotatorTitle: String?,
        manager: BottomSheetManager?,
        mediaTab: String?,
        onCellClick: ((ContentDataUI, itemIndex: Int?, type: MParticleShelfType?, mediaTab: String?) -> Unit)?,
        onSeen: ((ContentDataUI) -> Unit)?,
    ) {
        // Side padding inside the row is xl on tablets and m on phones.
        val horizontalPadding = if (isTablet())
            AwlBrandedTheme.awl_ui_core__spacing_xl
        else
            AwlBrandedTheme.awl_ui_core__spacing_m

        val density = LocalDensity.current
        // Remembered state keeps the measured size across recompositions, and writing a new value
        // recomposes the view-all cell that reads it.
        var heightIs by remember { mutableStateOf(0.dp) }
        var widthIs by remember { mutableStateOf(0.dp) }

        // Sets the gap between cells: s on tablets, xs on phones.
        var spacing: Dp = 0.dp
        if (isTablet()) {
            spacing = AwlBrandedTheme.awl_ui_core__spacing_s
        } else {
            spacing = AwlBrandedTheme.awl_ui_core__spacing_xs
        }
        Column {
            // The title row is skipped only when rotatorTitle is null, so an empty string still
            // draws it. Tapping the title starts the same view-all action as the view-all cell.
            rotatorTitle?.let {
                HorizontalRotatorTitle(
                    rotatorTitle = rotatorTitle, modifier = modifier, onClick = {
                        onViewAllClicked?.invoke(rotatorTitle, collectionIdParams, mediaTab)
                    })
            }

            // contentPadding insets the first and last items while still letting cells scroll
            // through the padded edges.
            LazyRow(
                contentPadding = PaddingValues(start = horizontalPadding, end = horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(spacing),
            ) {
                // Keys are built from the position alone. Each index gets a distinct key, but an
                // item that moves to a new position is treated as a new item.
                itemsIndexed(
                    items = contentDataUI,
                    key = { index, _ ->
                        "showPageMediaTabsRotatorLinks${index}"
                    }
                ) { index, item ->
                    when (item) {
                        is ContentDataUI.ViewAllUI -> {
                            // Any ViewAllUI item, wherever it sits, is drawn at the size recorded
                            // from the item at lastIndex - 1, and item.count is passed to
                            // ViewAllCell.
                            ViewAllCell(
                                height = heightIs,
                                width = widthIs,
                                count = item.count,
                            ) {
                                onViewAllClicked?.invoke(
                                    rotatorTitle,
                                    collectionIdParams,
                                    mediaTab
                                )
                            }
                        }

                        else -> {
                            // weight and wrapContentHeight apply to the cell's outer Column. The
                            // image width comes from modifierWidth below.
                            val modifierHeight = Modifier
                                .weight(1f)
                                .wrapContentHeight()
                                .onGloballyPositioned { layoutCoordinates ->
                                    // The view-all cell takes the size measured on the item before the last one
                                    if (index == contentDataUI.lastIndex - 1) {
                                        // Example: with six items (indices 0 to 5) and the
                                        // view-all item last, index 4 stores its size here,
                                        // converted from pixels to dp with the captured density.
                                        // With a single item, lastIndex - 1 is -1, no index
                                        // matches, and the view-all size stays 0dp.
                                        heightIs = with(density) { layoutCoordinates.size.height.toDp() }
                                        widthIs = with(density) { layoutCoordinates.size.width.toDp() }
                                    }
                                }
                            // Gives the image a fixed 192dp width. ContentCellView renders only
                            // when this modifier is non-null.
                            val modifierWidth = Modifier
                                .width(192.dp)
                            val linkData = item as? ContentDataUI.LinkUI
                            // The content description uses the same label fallback as the visible
                            // text. The Rotator shelf type tells onCellClick that the tap came
                            // from the row.
                            ContentCellView(
                                modifier = modifierHeight,
                                modifierWidth = modifierWidth,
                                contentDataUI = item,
                                contentDescription = orDef(
                                    linkData?.longLinkLabel,
                                    orDef(linkData?.linkLabel)
                                ),
                                manager = null,
                                index = index,
                                type = MParticleShelfType.Rotator,
                                mediaTab = mediaTab,
                                buttonBackground = null,
                                onCellClick = onCellClick,
                                onSeen = null
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Column counts per size class. They match the counts ContentCellGridRotator picks directly
     * from device type and orientation: phone 2, tablet portrait 3, tablet landscape 4. A new
     * object is built on each read.
     */
    override val gridColumnConfig: GridColumnConfig
        get() = GridColumnConfig(
            compact = 2, medium = 3, expanded = 4
        )

    /**
     * Draws the grid layout: a plain, non-clickable title, then at most maxItemsNumberInGrid
     * cells, then a View all button only when the list is longer. For example, with a limit of 6
     * and 8 items, 6 cells show and the button appears; with exactly 6 items there is no button.
     */
    @Composable
    override fun ContentCellGridRotator(
        rotatorTitle: String?,
        manager: BottomSheetManager?,
        modifier: Modifier,
        mediaTab: String?,
        onCellClick: ((ContentDataUI, itemIndex: Int?, type: MParticleShelfType?, mediaTab: String?) -> Unit)?,
    ) {
        val config = LocalConfiguration.current
        // Any orientation other than portrait, including undefined, is treated as landscape, which
        // gives tablets 4 columns.
        val isPortrait: Boolean = config.orientation == Configuration.ORIENTATION_PORTRAIT
        Column(
            modifier = modifier
        ) {
            rotatorTitle?.let {
                Text(
                    text = it,
                    color = AwlBrandedTheme.colorWhite(),
                    style = AwlBrandedTheme.AwlTextStyleTitle3(),
                )
            }

            // take() returns the whole list when it is shorter than the limit, so a short list
            // just fills fewer cells.
            VerticalGrid(
                columns = if (isTablet()) {
                    if (isPortrait) {
                        3
                    } else {
                        4
                    }
                } else {
                    2
                },
                spacing = if (isTablet()) {
                    AwlBrandedTheme.awl_ui_core__spacing_s
                } else {
                    AwlBrandedTheme.awl_ui_core__spacing_xs
                },
                gridItems = contentDataUI.take(maxItemsNumberInGrid),
            ) { itemModifier, index, gridItem ->
                val linkData = gridItem as? ContentDataUI.LinkUI
                // fillMaxSize lets the image span the grid cell rather than the fixed 192dp. The
                // Grid shelf type lets onCellClick tell these taps apart from row taps.
                ContentCellView(
                    modifier = itemModifier,
                    modifierWidth = Modifier.fillMaxSize(),
                    contentDataUI = gridItem,
                    contentDescription = orDef(
                        linkData?.longLinkLabel,
                        orDef(linkData?.linkLabel)
                    ),
                    manager = null,
                    index = index,
                    type = MParticleShelfType.Grid,
                    mediaTab = mediaTab,
                    buttonBackground = null,
                    onCellClick = onCellClick,
                    onSeen = null
                )
            }
            // The test is strictly greater, so a list that exactly fills the grid shows no button.
            if (contentDataUI.size > maxItemsNumberInGrid) {
                // Draws a full-width button with a transparent background and a thin white border,
                // opening the same view-all action as the row.
                Button(
                    onClick = {
                        onViewAllClicked?.invoke(rotatorTitle, collectionIdParams, mediaTab)
                    }, modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(), border = BorderStroke(
                        width = AwlBrandedTheme.awl_ui_core__spacing_xxxs,
                        color = AwlBrandedTheme.colorWhite()
                    ), colors = ButtonDefaults.buttonColors(
                        backgroundColor = AwlBrandedTheme.colorTransparent()
                    )
                ) {
                    // The label comes from this module's R and is styled as a size-40 tertiary
                    // button in its enabled state.
                    Text(
                        text = stringResource(id = R.string.view_all_capital),
                        color = AwlBrandedTheme.colorWhite(),
                        style = AwlBrandedTheme.Awl()
                            .ButtonGroupTertiarySize40CapsMedium(AwlButtonState.ENABLED),
                    )
                }

            }
        }
    }
}
