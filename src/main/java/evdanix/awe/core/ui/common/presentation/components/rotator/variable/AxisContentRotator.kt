/*
 * Draws a shelf of video-style content cells, either as a horizontally scrolling row or as a
 * bounded grid followed by a show more button. AxisContentRotator holds the collection parameters,
 * the list of ContentDataUI and an optional view-all callback, and both layouts read that same
 * list. The row hands each item to contentCellItem together with this rotator and the column
 * scope, while the grid calls ContentCellView directly for at most maxItemsNumberInGrid items.
 * ContentCellView draws only items of type ContentDataUI.AxisContentUI and returns without drawing
 * for anything else. Both the row's title header and the grid's show more button call
 * onViewAllClicked with the same collectionIdParams and mediaTab.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.variable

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import evdanix.awe.core.strings.common.R as awl_ui_core_R
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.HorizontalRotatorTitle
import evdanix.awe.core.ui.common.presentation.components.VerticalGrid
import evdanix.awe.core.ui.common.presentation.components.bottomsheet.BottomSheetManager
import evdanix.awe.core.ui.common.presentation.components.image.getImageRequest
import evdanix.awe.core.ui.common.presentation.components.isTablet
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentRotator
import evdanix.awe.core.ui.common.presentation.components.rotator.GridColumnConfig
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.awl.extensions.ellipsisBy
import evdanix.awl.extensions.orDef
import evdanix.shared.library.constants.MParticleShelfType
import network.api.CollectionIdParams

/**
 * The three constructor values are read on every composition; because onViewAllClicked is nullable
 * and always called with ?.invoke, a null callback turns the header tap and the show more button
 * into no-ops rather than errors.
 */
public class AxisContentRotator(
    internal val collectionIdParams: CollectionIdParams,
    override var contentDataUI: List<ContentDataUI>,
    private var onViewAllClicked: ((
        String?,
        CollectionIdParams,
        String?,
    ) -> Unit)?,
) : ContentRotator<ContentDataUI>() {
    /**
     * Caps the grid at the first four items, and the show more button appears only when the list
     * is longer than this, so six items show four cells plus the button, while exactly four show
     * no button.
     */
    override val maxItemsNumberInGrid: Int = 4
    /**
     * The getter builds a new GridColumnConfig(2, 3, 4) on every read; ContentCellGridRotator in
     * this class computes its own column count (2, 3 or 5) and does not read this value.
     */
    public override val gridColumnConfig: GridColumnConfig
        get() = GridColumnConfig(2, 3, 4)

    /**
     * Lays out an optional clickable title above a LazyRow of cells; the incoming modifier is
     * applied only to the title, not to the column or the row.
     */
    @Composable
    override fun ContentCellHorizontalRotator(
        modifier: Modifier,
        rotatorTitle: String?,
        manager: BottomSheetManager?,
        mediaTab: String?,
        onCellClick: ((
            ui: ContentDataUI,
            index: Int?,
            shelfType: MParticleShelfType?,
            source: String?,
        ) -> Unit)?,
        onDescriptionClick: ((ui: ContentDataUI) -> Unit)?,
    ) {
        // Used as the row's start and end content padding, so the first and last cells sit inset
        // from the screen edges at rest but can scroll past them.
        val listEdgePadding =
            if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_xl else AwlBrandedTheme.awl_ui_core__spacing_m

        val density = LocalDensity.current
        // Both remembered lengths start at 0.dp and are passed to contentCellItem as plain Dp
        // values on each composition, so contentCellItem receives a copy and cannot assign back to
        // this state through that argument.
        var calculatedContainerSideLength by remember {
            mutableStateOf(0.dp)
        }
        var calculatedTitleLength by remember {
            mutableStateOf(0.dp)
        }

        // The column gets a bare Modifier, so size or padding meant for the whole rotator has to
        // come from the caller's own layout.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header is drawn only when a title exists, and tapping it reports that title, the
            // collection parameters and the media tab to the view-all callback.
            if (rotatorTitle != null) {
                HorizontalRotatorTitle(rotatorTitle, modifier = modifier) {
                    onViewAllClicked?.invoke(rotatorTitle, collectionIdParams, mediaTab)
                }
            }
            LazyRow(
                contentPadding = PaddingValues(
                    start = listEdgePadding,
                    end = listEdgePadding,
                ),
                horizontalArrangement = Arrangement.spacedBy(
                    if (isTablet()) {
                        AwlBrandedTheme.awl_ui_core__spacing_s
                    } else {
                        AwlBrandedTheme.awl_ui_core__spacing_xs
                    },
                ),
            ) {
                // The key depends only on position, so the item at index 2 always gets the key
                // showPageMediaTabsRotatorAxis2 whatever its content, and keys stay unique within
                // the row.
                itemsIndexed(
                    items = contentDataUI,
                    key = { index, _ -> "showPageMediaTabsRotatorAxis$index" },
                ) { index, ui ->

                    contentCellItem(
                        ui = ui,
                        index = index,
                        listOfData = contentDataUI,
                        rotator = this@AxisContentRotator,
                        sectionName = rotatorTitle,
                        source = mediaTab,
                        scope = this@Column,
                        density = density,
                        onCellClick = onCellClick,
                        onDescriptionClick = onDescriptionClick,
                        calculatedContainerSideLengthState = calculatedContainerSideLength,
                        calculatedTitleLengthState = calculatedTitleLength,
                    )
                }
            }
        }
    }

    /**
     * @param contentDataUI Content for laying out
     * @param modifier Should be used to define width and height
     * */
    @Composable
    override fun ContentCellView(
        modifier: Modifier,
        containerSizeModifier: Modifier?,
        contentDataUI: ContentDataUI,
        source: String?,
        manager: BottomSheetManager?,
        index: Int?,
        shelfType: MParticleShelfType?,
        mediaTab: String?,
        rotatorTitle: String?,
        onCellClick: ((
            ui: ContentDataUI,
            index: Int?,
            shelfType: MParticleShelfType?,
            source: String?,
        ) -> Unit)?,
        onDescriptionClick: ((ui: ContentDataUI) -> Unit)?,
    ) {
        // Returns before drawing anything when the item is not an AxisContentUI, or (next line)
        // when no container size modifier is given; the grid always passes Modifier, so its cells
        // pass the second check.
        val cellData = contentDataUI as? ContentDataUI.AxisContentUI ?: return
        val cellModifier = containerSizeModifier ?: return

        // IntrinsicSize.Min sizes the column to its children's minimum intrinsic width, and the
        // fillMaxWidth texts below then fill that width instead of widening the cell.
        Column(
            modifier = modifier.width(IntrinsicSize.Min),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The box stacks three layers over the same area: the thumbnail, the play icon in the
            // bottom-start corner and, when present, the duration badge in the bottom-end corner.
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                // Main Axis image
                AsyncImage(
                    model = getImageRequest(cellData.thumbnailUrl),
                    contentDescription = cellData.contentDescription,
                    modifier = cellModifier
                        .clickable {
                            // Only the thumbnail is tappable for cell clicks; the fourth callback
                            // argument, named source in the callback type, receives mediaTab
                            // rather than this method's source parameter. Because aspectRatio
                            // follows fillMaxWidth, the height comes from the width, so a 320dp
                            // cell gets a 180dp image, and FillBounds stretches the picture to
                            // that box without keeping its own ratio.
                            onCellClick?.invoke(
                                cellData,
                                index,
                                shelfType,
                                mediaTab,
                            )
                        }
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillBounds,
                )
                // Play button
                Image(
                    painterResource(id = cellData.thumbnailPlayableIcon),
                    contentDescription = stringResource(id = awl_ui_core_R.string.awl_ui_core_play),
                    modifier =
                    Modifier
                        .size(48.dp)
                        .align(Alignment.BottomStart)
                        .padding(AwlBrandedTheme.awl_ui_core__spacing_xxs),
                )
                // Duration
                if (cellData.durationWithoutSeconds != null) {
                    // The badge appears only when durationWithoutSeconds is non-null. Padding is
                    // applied before clip and background, so the rounded dark fill is inset by xs
                    // from the corner rather than touching it.
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.BottomEnd)
                            .padding(AwlBrandedTheme.awl_ui_core__spacing_xs)
                            .clip(
                                RoundedCornerShape(AwlBrandedTheme.awl_ui_core__spacing_xxs),
                            )
                            .background(AwlBrandedTheme.colorBlack(178)),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Text(
                            text = cellData.durationWithoutSeconds,
                            modifier = Modifier
                                .padding(AwlBrandedTheme.awl_ui_core__spacing_xxs),
                            color = AwlBrandedTheme.colorWhite(),
                            style = AwlBrandedTheme.AwlTextStyleCaption1(),
                        )
                    }
                }
            }

            // Progress bar
            val watchProgress by cellData.watchProgress.collectAsState()
            // collectAsState() without an initial value reads the current value of a StateFlow and
            // recomposes when it changes; a progress of exactly 0f hides both the spacer and the
            // bar, so unwatched items take no extra height.
            val isProgressVisible = watchProgress > 0f
            if (isProgressVisible) {
                AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxs)
                // The bar has a fixed 192dp width, so it does not follow the cell width set by the
                // caller or the grid.
                LinearProgressIndicator(
                    progress = watchProgress,
                    modifier = Modifier
                        .width(192.dp)
                        .height(height = AwlBrandedTheme.awl_ui_core_progress_bar_height),
                    color = AwlBrandedTheme.awl_ui_core_progress_bar_color,
                    backgroundColor = AwlBrandedTheme.awl_ui_core_progress_bar_background_color,
                )
            }
            // Title
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_s)
            // End padding for the text block: s on tablets, xs on phones, keeping text away from
            // the neighbouring cell.
            val paddingEnd =
                if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_s else AwlBrandedTheme.awl_ui_core__spacing_xs
            Column(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = paddingEnd,
                    bottom = 0.dp,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With an episode number the title is prefixed, so episodeNumber 3 and title Pilot
                // give "3. Pilot"; the semantics block replaces the spoken text with
                // cellData.contentDescription.
                Text(
                    text =
                    if (cellData.episodeNumber != null) {
                        "${cellData.episodeNumber}. ${cellData.title}"
                    } else {
                        cellData.title
                    },
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .semantics {
                            contentDescription = cellData.contentDescription
                        },
                    color = AwlBrandedTheme.colorWhite(),
                    style = AwlBrandedTheme.AwlTextStyleHeadline(),
                )
                // The description shows the summary after ellipsisBy(70) and orDef, while its
                // semantics expose the full summary; tapping it passes the contentDataUI
                // parameter, the same object as cellData, to onDescriptionClick.
                AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxs)
                // Description
                Text(
                    text = cellData.summary.ellipsisBy(70).orDef(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = cellData.summary }
                        .clickable { onDescriptionClick?.invoke(contentDataUI) },
                    color = AwlBrandedTheme.awl_ui_core_episode_metadata_color,
                    style = AwlBrandedTheme.AwlTextStyleBody(),
                )
            }
        }
    }

    /**
     * Draws an optional plain title, a grid holding up to maxItemsNumberInGrid cells, and a show
     * more button when items remain; unlike the row's header, the title here is not clickable.
     */
    @Composable
    public fun ContentCellGridRotator(
        rotatorTitle: String?,
        mediaTab: String?,
        onCellClick: ((
            ui: ContentDataUI,
            index: Int?,
            shelfType: MParticleShelfType?,
            source: String?,
        ) -> Unit)?,
        onDescriptionClick: ((ui: ContentDataUI) -> Unit)?,
        modifier: Modifier = Modifier,
    ) {
        val configuration = LocalConfiguration.current
        // Any orientation other than portrait, including an undefined one, counts as landscape.
        val isPortrait: Boolean = when (configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> true
            Configuration.ORIENTATION_LANDSCAPE -> false
            else -> false
        }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (rotatorTitle != null) {
                Text(
                    text = rotatorTitle,
                    modifier = Modifier,
                    color = AwlBrandedTheme.colorWhite(),
                    style = AwlBrandedTheme.AwlTextStyleTitle3(),
                )
                // The spacer is part of the title branch, so without a title the grid starts
                // directly at the top of the column.
                AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_s)
            }

            // Tablets get 3 columns in portrait and 5 in landscape; phones always get 2, whatever
            // the orientation.
            val spanCount = if (isTablet()) {
                if (isPortrait) {
                    3
                } else {
                    5
                }
            } else {
                2
            }
            // Each cell is drawn through ContentCellView with a non-null containerSizeModifier, no
            // source or manager, the Grid shelf type and the index supplied by VerticalGrid;
            // column gaps follow the same tablet and phone spacing as the row.
            VerticalGrid(
                columns = spanCount,
                padding =
                if (isTablet()) {
                    AwlBrandedTheme.awl_ui_core__spacing_s
                } else {
                    AwlBrandedTheme.awl_ui_core__spacing_xs
                },
                data =
                contentDataUI.take(maxItemsNumberInGrid),
            ) { itemModifier, index, gridItem ->
                ContentCellView(
                    modifier = itemModifier,
                    containerSizeModifier = Modifier,
                    contentDataUI = gridItem,
                    source = null,
                    manager = null,
                    index = index,
                    shelfType = MParticleShelfType.Grid,
                    mediaTab = mediaTab,
                    rotatorTitle = rotatorTitle,
                    onCellClick = onCellClick,
                    onDescriptionClick = onDescriptionClick,
                )
            }

            // Show more button
            if (contentDataUI.size > maxItemsNumberInGrid) {
                // Tapping the button reports the grid's title, collection parameters and media tab
                // to the same view-all callback that the row's header uses.
                Button(
                    onClick = {
                        onViewAllClicked?.invoke(rotatorTitle, collectionIdParams, mediaTab)
                    },
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    border = BorderStroke(
                        AwlBrandedTheme.awl_ui_core__spacing_xxxs,
                        AwlBrandedTheme.colorWhite(),
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = AwlBrandedTheme.colorTransparent(),
                    ),
                    content = {
                        Text(
                            text = stringResource(
                                id = awl_ui_core_R.string.awl_show_more,
                            ),
                            color = AwlBrandedTheme.colorWhite(),
                            style = AwlBrandedTheme.AwlTextStyleHeadline(),
                        )
                    },
                )
            }
        }
    }
}
