/*
 * Renders ContentDataUI items as 2:3 poster cells, either in a horizontally scrolling row or in a
 * grid, and sends taps back through callbacks supplied by the owner. ContentCellView draws one
 * cell and serves both layouts; the two layouts differ only in the modifiers, shelf type and
 * accessibility text they pass to it. The row keeps two remembered Dp values, which the cell just
 * before the last item fills after layout, and the trailing view-all cell is drawn at that size.
 * The row title, the trailing cell and the grid's More button each call onViewAllClicked with the
 * rotator title, collectionIdParams and the media tab title.
 */
package evdanix.awl.ui.widget.rotator.poster

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.gson.annotations.SerializedName
import evdanix.awl.ui.AWLResourceProvider
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.ContentRotator
import evdanix.awl.ui.widget.rotator.GridColumnConfig
import evdanix.awl.ui.widget.shared.HorizontalRotatorTitle
import evdanix.awl.ui.widget.shared.MediaBadge
import evdanix.awl.ui.widget.shared.ViewAllCell
import evdanix.awl.ui.widget.shared.VerticalGrid
import evdanix.awl.ui.widget.shared.getImageRequest
import evdanix.awl.ui.widget.shared.isTablet
import evdanix.shared.library.constants.MParticleShelfType
import network.api.CollectionIdParams

/**
 * A row-scoped label that shows the view_all string in white callout text. Because it is internal,
 * any code in the module can use it.
 */
internal val viewAllLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.view_all),
        color = AwlBrandedTheme.colorWhite(),
        style = AwlBrandedTheme.AwlTextStyleCallout(),
    )
}

/**
 * As a data class, its equals, hashCode and copy cover all four constructor properties, including
 * the onViewAllClicked lambda and the showPersonalizedMoreLikeThis flag. The SerializedName
 * annotations fix the Gson field names of the two annotated properties.
 */
data class PosterRotator(
    internal val collectionIdParams : CollectionIdParams,
    @SerializedName("contentDataUI")
    override var contentDataUI: List<ContentDataUI>,
    @SerializedName("onViewAllClicked")
    var onViewAllClicked: ((String?, CollectionIdParams, mediaTabTitle: String?) -> Unit)?,
    var showPersonalizedMoreLikeThis: Boolean,
) : ContentRotator<ContentDataUI>() {

    /**
     * Cell widths in dp. The horizontal row sizes each poster image to
     * POSTER_CELL_WIDTH_HORIZONTAL, which at the 2:3 ratio gives a height of 129 × 1.5 = 193.5 dp.
     */
    companion object {
        const val POSTER_CELL_WIDTH_HORIZONTAL: Int = 129
        const val TV_POSTER_CELL_WIDTH_HORIZONTAL: Int = 212
        const val TV_POSTER_CELL_WIDTH_VERTICAL: Int = 318
    }

    /**
     * The personalized more-like-this grid shows up to 12 items; otherwise the base rotator sets
     * the limit. Combined with showMoreBtn below, the personalized grid never gets a More button,
     * however many items it holds.
     */
    override val maxItemsNumberInGrid: Int
        get() = if (showPersonalizedMoreLikeThis)
            12
        else super.maxItemsNumberInGrid

    /**
     * Three columns on phones and six on tablets. The grid below reads only the mobile and
     * tabletPortrait values and chooses between them with isTablet.
     */
    override val gridColumnConfig: GridColumnConfig
        get() = GridColumnConfig(3, 6, 6)

    /**
     * Draws one poster: the artwork, then a media badge underneath when the item is a PosterUI
     * that carries one. Both the column and the image invoke onCellClick with the same four
     * arguments, so a tap on the image and a tap on the badge area report the same cell.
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
        mediaTabTitle: String?,
        rotatorTitle: String?,
        onCellClick: ((ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit)?,
        onDescriptionClick: ((ContentDataUI) -> Unit)?,
    ) {
        // Used when the caller passes no image modifier, as the grid does. The image then fills
        // the cell width at 2:3, so a cell 120 dp wide shows an image 180 dp tall.
        var defaultModifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f)

        Column(
            modifier = modifier.clickable {
                onCellClick?.invoke(contentDataUI, index, shelfType, mediaTabTitle)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This local shadows the modifier parameter, which has already been applied to the
            // column above.
            val modifier = (imgModifier ?: defaultModifier).clickable {
                onCellClick?.invoke(contentDataUI, index, shelfType, mediaTabTitle)
            }
            // Asks getImageRequest for size 200. FillBounds stretches the artwork to the 2:3 box
            // instead of cropping it.
            AsyncImage(
                model = getImageRequest(uri = contentDataUI.thumbnailUrl, size = 200),
                contentDescription = contentDescription,
                modifier = modifier,
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds,
            )
            // Other ContentDataUI types, and posters whose badge is null, show the image alone.
            if (contentDataUI is ContentDataUI.PosterUI) {
                contentDataUI.badge?.let {
                    MediaBadge(
                        mediaBadge = it,
                        textStyle = AwlBrandedTheme.AwlTextStyleCaption2(),
                        verticalAlignment = Alignment.Top
                    )
                }
            }
        }
    }

    /**
     * Lays out the title and a LazyRow of cells. PosterUI items become poster cells with a fixed
     * 129 dp image width, and ViewAllUI items become the view-all cell. Any other item type
     * produces nothing, because the when has no else branch.
     */
    @Composable
    override fun ContentCellHorizontalRotator(
        modifier: Modifier,
        rotatorTitle: String?,
        bottomSheetManager: BottomSheetManager?,
        mediaTabTitle: String?,
        onCellClick: ((ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit)?,
        onDescriptionClick: ((ContentDataUI) -> Unit)?,
    ) {
        // Padding at both ends of the row is xl on tablets and m on phones. The spacing between
        // items follows the same tablet check, using s and xs.
        val contentPadding = if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_xl else AwlBrandedTheme.awl_ui_core__spacing_m
        val density = LocalDensity.current
        // Both start at 0 dp, so the view-all cell has zero size until the measured poster writes
        // real values and the row recomposes.
        var heightIs by remember { mutableStateOf(0.dp) }
        var widthIs by remember { mutableStateOf(0.dp) }
        Column(
            verticalArrangement = Arrangement.spacedBy(AwlBrandedTheme.awl_ui_core__spacing_s), horizontalAlignment = Alignment.Start
        ) {
            // The title appears only when it is non-null. Its click calls onViewAllClicked, just
            // as the view-all cell does.
            rotatorTitle?.let {
                HorizontalRotatorTitle(
                    rotatorTitle = it, onClick = {
                        onViewAllClicked?.invoke(rotatorTitle, collectionIdParams, mediaTabTitle)
                    }, modifier = modifier
                )
            }
            LazyRow(
                contentPadding = PaddingValues(
                    start = contentPadding, end = contentPadding
                ),
                horizontalArrangement = Arrangement.spacedBy(if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_s else AwlBrandedTheme.awl_ui_core__spacing_xs)
            ) {
                // The index is the item's position in the whole contentDataUI list, view-all
                // entries included, and the lastIndex - 1 check below depends on that.
                itemsIndexed(contentDataUI) { index, item ->
                    when {
                        (item is ContentDataUI.ViewAllUI) -> {
                            // Uses the sizes written by the second-to-last item and shows
                            // item.count.
                            ViewAllCell(heightIs, widthIs, item.count) {
                                onViewAllClicked?.invoke(rotatorTitle, collectionIdParams, mediaTabTitle)
                            }
                        }

                        (item is ContentDataUI.PosterUI) -> {
                            // With five items (indices 0 to 4), only the poster at index 3 writes
                            // its size. With a single item, lastIndex - 1 is -1, nothing writes,
                            // and the sizes stay at 0 dp. If the item before the last is not a
                            // PosterUI, this branch never runs for it and nothing is written.
                            val modifier = Modifier
                                .weight(1f)
                                .wrapContentHeight()
                                .onGloballyPositioned {
                                    // The item before the trailing one sets the size of the view-all cell
                                    if (index == contentDataUI.lastIndex - 1) {
                                        heightIs = with(density) { it.size.height.toDp() }
                                        widthIs = with(density) { it.size.width.toDp() }
                                    }
                                }
                            // The row passes no bottom sheet manager and no rotator title, and
                            // tags taps with the Rotator shelf type. The item title also serves as
                            // the image's content description.
                            ContentCellView(contentDataUI = item,
                                contentDescription = item.title,
                                shelfType = MParticleShelfType.Rotator,
                                mediaTabTitle = mediaTabTitle,
                                onCellClick = onCellClick,
                                modifier = modifier,
                                rotatorTitle = null,
                                imgModifier = Modifier
                                    .width(
                                        POSTER_CELL_WIDTH_HORIZONTAL.dp
                                    )
                                    .aspectRatio(2f / 3f),
                                bottomSheetManager = null,
                                index = index,
                                onDescriptionClick = null
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the title, then at most maxItemsNumberInGrid items in a VerticalGrid, then an outlined
     * More button when some items were left out. Grid cells get no image modifier, so they fall
     * back to the full-width 2:3 default, and their shelf type is Grid.
     */
    @Composable
    override fun ContentCellGridRotator(
        rotatorTitle: String?,
        bottomSheetManager: BottomSheetManager?,
        modifier: Modifier,
        mediaTabTitle: String?,
        onCellClick: ((ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit)?,
    ) {
        // True only when take below drops items and personalized mode is off. In personalized mode
        // the first term is already false, so the button stays hidden even with more than 12
        // items.
        val showMoreBtn =
            !showPersonalizedMoreLikeThis && contentDataUI.size > maxItemsNumberInGrid
        val isTablet: Boolean = isTablet()
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            rotatorTitle?.let {
                Text(
                    text = rotatorTitle,
                    color = AwlBrandedTheme.colorWhite(),
                    style = AwlBrandedTheme.AwlTextStyleTitle3()
                )
                AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_s)
            }
            // Setting lastItemBottomPadding to false drops the spacer after the final row, so the
            // More button sits directly under the grid. Items that are not PosterUI get a null
            // content description.
            VerticalGrid(
                columns = if (isTablet) gridColumnConfig.tabletPortrait else gridColumnConfig.mobile,
                horizontalSpacing = AwlBrandedTheme.awl_ui_core__spacing_xs,
                lastItemBottomPadding = false,
                gridItems = contentDataUI.take(maxItemsNumberInGrid),
                itemComposable = { modifier, index, item ->
                    ContentCellView(
                        contentDataUI = item,
                        contentDescription = (item as? ContentDataUI.PosterUI)?.title,
                        shelfType = MParticleShelfType.Grid,
                        mediaTabTitle = mediaTabTitle,
                        onCellClick = onCellClick,
                        modifier = modifier,
                        rotatorTitle = null,
                        imgModifier = null,
                        bottomSheetManager = bottomSheetManager,
                        index = index,
                        onDescriptionClick = null
                    )
                })
            if (showMoreBtn) {
                var moreModifier = Modifier.fillMaxWidth().wrapContentHeight()
                // On tablets the button takes the theme's tabletContentWidth fraction of the
                // available width and is centred; on phones it spans the full width.
                if (isTablet) {
                    moreModifier = Modifier
                        .fillMaxWidth(AwlBrandedTheme.tabletContentWidth)
                        .wrapContentHeight()
                        .align(Alignment.CenterHorizontally)
                }

                Button(
                    onClick = {
                        onViewAllClicked?.invoke(rotatorTitle, collectionIdParams, mediaTabTitle)
                    }, modifier = moreModifier,
                    border = BorderStroke(
                        AwlBrandedTheme.awl_ui_core__spacing_xxxs,
                        AwlBrandedTheme.colorWhite()
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AwlBrandedTheme.colorTransparent(),
                    )
                ) {
                    // The label row holds an xxs spacer at each end, the More text and a white
                    // right chevron. The chevron has no content description, so accessibility
                    // services announce only the text.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxs)
                        Text(
                            text = AWLResourceProvider.strMore,
                            style = AwlBrandedTheme.AwlTextStyleBody().copy(color = AwlBrandedTheme.colorWhite()),
                        )
                        Icon(
                            painterResource(id = R.drawable.ic_right_chevron),
                            tint = AwlBrandedTheme.colorWhite(),
                            contentDescription = null
                        )

                        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxs)
                    }
                }
            }
        }
    }
}
