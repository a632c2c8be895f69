/*
 * Renders Axis content items in either a horizontal row or a grid. Each item shows a 16:9
 * thumbnail with a play icon, an optional duration chip, a watch-progress bar, a title and a
 * summary. ContentCellView draws every cell: the row builds each entry through
 * ContentCellHorizontalRotatorItem, while the grid calls ContentCellView directly. The row owns
 * two remembered Dp values and passes them, with setters, to each item, so the cell just before
 * the last one can publish its measured size for the view-all cell. The title, the view-all cell
 * and the grid's Browse button all call onViewAllClicked with the title, collectionIdParams and
 * media tab.
 */
package evdanix.awl.ui.widget.rotator.variable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.widget.shared.ViewAllCell
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.onGloballyPositioned
import evdanix.awl.ui.R
import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import evdanix.awl.extensions.ellipsisBy
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.rotator.ContentDataUI
import evdanix.awl.ui.widget.rotator.ContentRotator
import evdanix.awl.ui.widget.rotator.GridColumnConfig
import evdanix.awl.ui.widget.rotator.MOBILE_ITEMS_NUMBER_IN_ROW
import evdanix.awl.ui.widget.rotator.TABLET_LANDSCAPE_NUMBER_OF_ITEMS_IN_ROW
import evdanix.awl.ui.widget.rotator.TABLET_LANDSCAPE_NUMBER_OF_ITEMS_IN_ROW_GRID
import evdanix.awl.ui.widget.rotator.TABLET_PORTRAIT_NUMBER_OF_ITEMS_IN_ROW
import evdanix.awl.ui.widget.shared.HorizontalRotatorTitle
import evdanix.awl.ui.widget.shared.VerticalGrid
import evdanix.awl.ui.widget.shared.getImageRequest
import evdanix.awl.ui.widget.shared.isTablet
import evdanix.shared.library.constants.MParticleShelfType
import network.api.CollectionIdParams

private const val CELL_WIDTH = 192
private const val SHOW_PAGE_MEDIA_TABS_ROTATOR_AXIS = "showPageMediaTabsRotatorAxis"
private val axisViewAllLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.view_all),
        color = AwlBrandedTheme.colorWhite(),
        style = AwlBrandedTheme.AwlTextStyleCallout()
    )
}

/**
 * onViewAllClicked is private, but ContentCellHorizontalRotatorItem reaches it through its
 * contentRotator parameter. Kotlin allows this because that function is a member of this same
 * class.
 */
class AxisContentRotator(
    internal val collectionIdParams: CollectionIdParams,
    override var contentDataUI: List<ContentDataUI>,
    private var onViewAllClicked: ((String?, CollectionIdParams, String?) -> Unit)?
) : ContentRotator<ContentDataUI>() {

    /**
     * The grid shows at most four items. With six items it shows the first four and adds the
     * Browse button.
     */
    override val maxItemsNumberInGrid = 4
    /**
     * The column counts come from constants shared across the rotator package.
     */
    override val gridColumnConfig: GridColumnConfig
        get() = GridColumnConfig(MOBILE_ITEMS_NUMBER_IN_ROW, TABLET_PORTRAIT_NUMBER_OF_ITEMS_IN_ROW, TABLET_LANDSCAPE_NUMBER_OF_ITEMS_IN_ROW)

    /**
     * Both early returns draw nothing. An item that is not AxisContentUI, or a null image
     * modifier, leaves the slot empty, and the caller's modifier, with any size callback it
     * carries, is never applied.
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
        // Only Axis content can be rendered by this rotator
        val contentData = contentDataUI as? ContentDataUI.AxisContentUI ?: return
        imgModifier ?: return

        // IntrinsicSize.Min keeps the column only as wide as its widest minimum-width child. In
        // the row, where the thumbnail and progress bar are 192 dp wide, this holds the cell at
        // about that width, and the title and summary wrap under the image.
        Column(
            modifier = modifier
                .width(IntrinsicSize.Min)
        ) {
            Box {
                // In the row, the image modifier fixes the width at 192 dp, so the 16:9 ratio
                // gives a height of 192 × 9 / 16 = 108 dp. In the grid, the image fills the cell
                // width instead.
                AsyncImage(
                    model = getImageRequest(contentDataUI.thumbnailUrl),
                    modifier = imgModifier
                        .clickable(
                            onClick = remember(
                                onCellClick,
                                contentDataUI,
                                index,
                                shelfType,
                                mediaTab
                            ) {
                                {
                                    // The lambda is remembered against the callback and the four
                                    // values it sends, so recompositions reuse the same instance
                                    // until one of those inputs changes.
                                    onCellClick?.invoke(contentDataUI, index, shelfType, mediaTab)
                                }
                            }
                        )
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f),
                    contentDescription = contentData.contentDescription,
                    contentScale = ContentScale.FillBounds,
                    alignment = Alignment.Center
                )
                // A 48 dp play icon, padded by the xxs spacing, sits over the bottom-left corner
                // of the thumbnail. Its drawable comes from the item's thumbnailPlayableIcon.
                Image(
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.BottomStart)
                        .padding(AwlBrandedTheme.awl_ui_core__spacing_xxs),
                    painter = painterResource(contentData.thumbnailPlayableIcon),
                    contentDescription = stringResource(R.string.awl_ui_core_play)
                )
                // The duration chip appears at the bottom-right, on a rounded colorBlack
                // background, only when durationWithoutSeconds is present.
                if (contentDataUI.durationWithoutSeconds != null) {
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.BottomEnd)
                            .padding(AwlBrandedTheme.awl_ui_core__spacing_xs)
                            .clip(RoundedCornerShape(AwlBrandedTheme.awl_ui_core__spacing_xxs))
                            .background(AwlBrandedTheme.colorBlack(178))

                    ) {
                        Text(
                            modifier = Modifier
                                .padding(AwlBrandedTheme.awl_ui_core__spacing_xxs),
                            text = contentDataUI.durationWithoutSeconds,
                            style = AwlBrandedTheme.AwlTextStyleCaption1(),
                            color = AwlBrandedTheme.colorWhite()
                        )
                    }
                }
            }


            // collectAsState subscribes to the item's watchProgress state flow, so the bar
            // recomposes with each new value.
            val watchedPercentageFloat by contentDataUI.watchProgress.collectAsState()
            // A value of zero hides both the bar and its spacer. Any positive value shows a 192 dp
            // bar filled to that fraction, so 0.25 fills a quarter of it.
            if (watchedPercentageFloat > 0.0f) {
                AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
                LinearProgressIndicator(
                    modifier = Modifier
                        .width(192.dp)
                        .height(AwlBrandedTheme.awl_ui_core_progress_bar_height),
                    progress = watchedPercentageFloat
                        .toFloat(),
                    color = AwlBrandedTheme.awl_ui_core_progress_bar_color,
                    backgroundColor = AwlBrandedTheme.awl_ui_core_progress_bar_background_color
                )
            }
            AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_s)
            // End padding of the text block: s on tablets, xs on phones.
            val horizontalPadding = if (isTablet()) {
                AwlBrandedTheme.awl_ui_core__spacing_s
            } else {
                AwlBrandedTheme.awl_ui_core__spacing_xs
            }
            Column(
                modifier = Modifier
                    .padding(
                        end = horizontalPadding
                    )
            ) {
                // With episodeNumber 3, the visible text is 3 and a full stop followed by the
                // title. The semantics description holds the title alone, so accessibility
                // services do not read the number.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(
                            mergeDescendants = false,
                            properties = {
                                this.contentDescription = contentData.title
                            }
                        ),
                    text = (contentDataUI.episodeNumber?.let { "$it. " } ?: "") + contentDataUI.title,
                    style = AwlBrandedTheme.AwlTextStyleHeadline(),
                    color = AwlBrandedTheme.colorWhite()
                )
                AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xxs)
                // The summary is shortened with ellipsisBy(70) for display but described to
                // accessibility services in full. Tapping it calls onDescriptionClick, not
                // onCellClick.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(
                            mergeDescendants = false,
                            properties = remember<SemanticsPropertyReceiver.() -> Unit>(contentDataUI) {
                                {
                                    // Remembered against the item, so the semantics block is
                                    // rebuilt only when the item changes.
                                    this.contentDescription = contentDataUI.summary.orDef()
                                }
                            }
                        )
                        .clickable(
                            onClick = remember(
                                onDescriptionClick,
                                contentDataUI
                            ) {
                                {
                                    onDescriptionClick?.invoke(contentDataUI)
                                }
                            }
                        ),
                    text = contentDataUI.summary.ellipsisBy(70).orDef(),
                    style = AwlBrandedTheme.AwlTextStyleBody(),
                    color = AwlBrandedTheme.awl_ui_core_episode_metadata_color
                )
            }
        }
    }


    /**
     * The row keys items by index, so keys stay unique even when two entries are equal. Each
     * cell's remembered state therefore follows its position, not its item, when the list changes.
     */
    @Composable
    override fun ContentCellHorizontalRotator(
        modifier: Modifier,
        title: String?,
        bottomSheetManager: BottomSheetManager?,
        mediaTab: String?,
        onCellClick: ((ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit)?,
        onDescriptionClick: ((ContentDataUI) -> Unit)?
    ) {

        // Padding at both ends is xl on tablets and m on phones. Spacing between cells is s or xs,
        // chosen by the same test.
        val lazyListPadding = if (isTablet()) {
            AwlBrandedTheme.awl_ui_core__spacing_xl
        } else {
            AwlBrandedTheme.awl_ui_core__spacing_m
        }

        val density = LocalDensity.current
        // The sizes live here and not in each item, so the size written by one cell reaches the
        // separately composed view-all cell. Both stay at 0 dp until that write.
        var heightIs by remember { mutableStateOf(0.dp) }
        var widthIs by remember { mutableStateOf(0.dp) }

        Column {
            // The title click passes the non-null title it, not the nullable parameter.
            title?.let {
                HorizontalRotatorTitle(it, modifier) {
                    onViewAllClicked?.invoke(it, collectionIdParams, mediaTab)
                }
            }
            LazyRow(
                contentPadding = PaddingValues(
                    start = lazyListPadding,
                    end = lazyListPadding
                ),
                horizontalArrangement = Arrangement.spacedBy(
                    if (isTablet()) {
                        AwlBrandedTheme.awl_ui_core__spacing_s
                    } else {
                        AwlBrandedTheme.awl_ui_core__spacing_xs
                    }
                )
            ) {
                // Each item receives the current sizes and their setters, plus the whole rotator
                // so it can read contentDataUI and the view-all callback.
                itemsIndexed(
                    items = contentDataUI,
                    key = { index, _ -> index }
                ) { index, item ->
                    ContentCellHorizontalRotatorItem(
                        contentDataUI = item,
                        index = index,
                        contentRotator = this@AxisContentRotator,
                        mediaTab = mediaTab,
                        onCellClick = onCellClick,
                        onDescriptionClick = onDescriptionClick,
                        heightIs = heightIs,
                        onHeightIsCHanged = { heightIs = it },
                        widthIs = widthIs,
                        onWidthIsCHanged = { widthIs = it },
                        title = title,
                        rawDensity = density
                    )
                }
            }
        }

    }

    /**
     * This is an overload, not an override, so only callers holding an AxisContentRotator reach
     * it. It shows at most four items in a VerticalGrid and, when there are more, a Browse button
     * that calls onViewAllClicked. Passing a plain Modifier as the image modifier gets past
     * ContentCellView's null check and lets the thumbnail fill its grid cell.
     */
    @Composable
    fun ContentCellGridRotator(
        title: String?,
        mediaTab: String?,
        onCellClick: ((ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit)?,
        onDescriptionClick: ((ContentDataUI) -> Unit)?,
        modifier: Modifier = Modifier
    ) {

        // Orientation chooses between the portrait and landscape tablet column counts, and phones
        // use the mobile count. isTablet is also true in any landscape window, so a phone turned
        // sideways gets the landscape grid count.
        val configuration = LocalConfiguration.current
        val isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT

        Column(
            modifier = modifier
        ) {
            title?.let {
                Text(
                    text = it,
                    style = AwlBrandedTheme.AwlTextStyleTitle3(),
                    color = AwlBrandedTheme.colorWhite()
                )
                AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_s)
            }

            // Columns are spaced by s on tablets and xs on phones; VerticalGrid spaces the rows
            // itself.
            VerticalGrid(
                columns = if (isTablet()) {
                    if (isPortrait) TABLET_PORTRAIT_NUMBER_OF_ITEMS_IN_ROW else TABLET_LANDSCAPE_NUMBER_OF_ITEMS_IN_ROW_GRID
                } else MOBILE_ITEMS_NUMBER_IN_ROW,
                horizontalSpacing = if (isTablet()) {
                    AwlBrandedTheme.awl_ui_core__spacing_s
                } else {
                    AwlBrandedTheme.awl_ui_core__spacing_xs
                },
                gridItems = contentDataUI.take(maxItemsNumberInGrid)
            ) { cellModifier, index, item ->
                ContentCellView(
                    modifier = cellModifier,
                    imgModifier = Modifier,
                    contentDataUI = item,
                    index = index,
                    shelfType = MParticleShelfType.Grid,
                    mediaTab = mediaTab,
                    rotatorTitle = title,
                    onCellClick = onCellClick,
                    onDescriptionClick = onDescriptionClick
                )
            }
            // Uses the same limit as the take above, so the button shows exactly when items were
            // left out of the grid.
            if (contentDataUI.size > maxItemsNumberInGrid) {
                Button(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    onClick = {
                        onViewAllClicked?.invoke(title, collectionIdParams, mediaTab)
                    },
                    border = BorderStroke(
                        width = AwlBrandedTheme.awl_ui_core__spacing_xxxs,
                        color = AwlBrandedTheme.colorWhite()
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AwlBrandedTheme.colorTransparent()
                    )
                ) {
                    Text(
                        text = stringResource(id = R.string.awl_ui_core_browse),
                        style = AwlBrandedTheme.AwlTextStyleCallout(),
                        color = AwlBrandedTheme.colorWhite()
                    )
                }
            }
        }
    }


    /**
     * One cell of the horizontal row: the view-all cell for ViewAllUI, sized like the cell before
     * it; otherwise a content cell, the one just before the last item reporting its measured size.
     */
    @Composable
    private fun ContentCellHorizontalRotatorItem(
        contentDataUI: ContentDataUI,
        index: Int,
        contentRotator: AxisContentRotator,
        mediaTab: String?,
        onCellClick: ((ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit)?,
        onDescriptionClick: ((ContentDataUI) -> Unit)?,
        heightIs: Dp,
        onHeightIsCHanged: (Dp) -> Unit,
        widthIs: Dp,
        onWidthIsCHanged: (Dp) -> Unit,
        title: String?,
        rawDensity: Density
    ) {
        if (contentDataUI is ContentDataUI.ViewAllUI) {
            ViewAllCell(heightIs, widthIs, contentDataUI.count) {
                contentRotator.onViewAllClicked?.invoke(title, contentRotator.collectionIdParams, mediaTab)
            }
        } else {
            val modifier = Modifier
                .wrapContentHeight()
                .onGloballyPositioned {
                    // Compares against the full list's lastIndex, so with items 0 to 5 only index
                    // 4 reports. A one-item list reports nothing, and the sizes stay at 0 dp.
                    if (index == contentRotator.contentDataUI.lastIndex - 1) {
                        onHeightIsCHanged(with(rawDensity) { it.size.height.toDp() })
                        onWidthIsCHanged(with(rawDensity) { it.size.width.toDp() })
                    }
                }
            // Row cells fix the thumbnail width at 192 dp and tag taps with the Rotator shelf
            // type.
            contentRotator.ContentCellView(
                modifier = modifier,
                imgModifier = Modifier.width(192.dp),
                contentDataUI = contentDataUI,
                index = index,
                shelfType = MParticleShelfType.Rotator,
                mediaTab = mediaTab,
                rotatorTitle = title,
                onCellClick = onCellClick,
                onDescriptionClick = onDescriptionClick
            )
        }
    }
}
