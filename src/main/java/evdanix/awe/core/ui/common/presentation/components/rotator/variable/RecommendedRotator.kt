/*
 * Renders recommended items in a horizontal scrolling row of square 240dp image cells, each with a
 * bottom gradient and the title in upper case. ContentCellView draws one RecommendedUI item and
 * draws nothing for any other subtype. ContentCellHorizontalRotator lays out the items and sends a
 * ViewAllUI item to ViewAllCell. The item just before the last one records its laid-out size into
 * remembered state, and that size is used for the view-all cell. The title and the view-all cell
 * both call onViewAllClicked with the title, collectionIdParams and the media tab.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.variable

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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import evdanix.awe.core.ui.common.presentation.components.HorizontalRotatorTitle
import evdanix.awe.core.ui.common.presentation.components.ViewAllCell
import evdanix.awe.core.ui.common.presentation.components.bottomsheet.BottomSheetManager
import evdanix.awe.core.ui.common.presentation.components.image.getImageRequest
import evdanix.awe.core.ui.common.presentation.components.isTablet
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentRotator
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.awl.extensions.orDef
import evdanix.shared.library.constants.MParticleShelfType
import network.api.CollectionIdParams

private val SHOW_PAGE_MEDIA_TABS_ROTATOR_COLLECTION: String = "showPageMediaTabsRotatorRecommended"

private val CELL_WIDTH: Int = 240

/**
 * onViewAllClicked is private and nullable. When it is null, the title and view-all taps do
 * nothing.
 */
class RecommendedRotator(
    internal val collectionIdParams: CollectionIdParams,
    override var contentDataUI: List<ContentDataUI>,
    private var onViewAllClicked: ((String?, CollectionIdParams?,String?) -> Unit)?,
) : ContentRotator<ContentDataUI>() {

        /**
         * Draws one recommended cell, or returns early and draws nothing when the item is not
         * RecommendedUI or clickModifier is null. index, shelfType and mediaTabSelected are only
         * passed on to onCellClick.
         */
        @Composable
        override fun ContentCellView(
            modifier: Modifier,
            clickModifier: Modifier?,
            contentDataUI: ContentDataUI,
            headerTitle: String?,
            bottomSheetManager: BottomSheetManager?,
            index: Int?,
            shelfType: MParticleShelfType?,
            mediaTabSelected: String?,
            tabLineupID: String?,
            onCellClick: ((ContentDataUI?, Int?, MParticleShelfType?, String?) -> Unit)?,
            onDescriptionClick: ((ContentDataUI) -> Unit)?
        ) {
            val uiCasted = contentDataUI as? ContentDataUI.RecommendedUI ?: return

            clickModifier ?: return
            // All its inputs are remember keys, so the same click lambda is reused across
            // recompositions. It is rebuilt only when the callback or one of the forwarded values
            // changes.
            val onClickAction = remember(onCellClick, contentDataUI,index,shelfType,mediaTabSelected) {
                {
                    onCellClick?.invoke(contentDataUI,index,shelfType,
                        mediaTabSelected
                    )
                }
            }
            val density = LocalDensity.current
            // Requests the image at the cell's width in pixels. At density 2.0, 240dp becomes
            // 480px, and toInt() drops any fraction.
            val cellWidthInPx = with(density) { 240.dp.toPx() }

            // IntrinsicSize.Min sizes the Box to its content's minimum intrinsic width, which is
            // the 240dp image. The gradient's fillMaxWidth therefore matches the image rather than
            // the space available.
            Box(
                modifier = modifier.width(IntrinsicSize.Min),
            ) {
                // FillBounds stretches the image into the 240dp square without keeping its own
                // proportions.
                AsyncImage(
                    model = getImageRequest(
                        url = uiCasted.thumbnailUrl,
                        widthPx = cellWidthInPx.toInt()
                    ),
                    contentDescription = uiCasted.title,
                    modifier = clickModifier
                        .clickable(onClick = onClickAction)
                        .size(240.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillBounds,
                )

                // Draws a 96dp gradient from transparent to 80% black across the bottom of the
                // image, giving the white title a dark backdrop.
                Box(
                    modifier = Modifier
                        .align(alignment = Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(96.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    AwlBrandedTheme.colorTransparent(),
                                    AwlBrandedTheme.colorBlack().copy(alpha = 0.8f)
                                )
                            )
                        )
                ) {
                    // uppercase() uses the root locale, so the result does not change with the
                    // device language.
                    Text(
                        text = uiCasted.title.uppercase(),
                        modifier = Modifier
                            .padding(AwlBrandedTheme.awl_ui_core__spacing_s)
                            .align(Alignment.BottomStart),
                        style = AwlBrandedTheme.AwlTextStyleHeadline(),
                        color = AwlBrandedTheme.colorWhite(),
                    )
                }
            }
        }

        /**
         * Lays out the row. heightIs and widthIs start at 0dp, and only the item at lastIndex - 1
         * updates them. A view-all cell therefore stays 0dp until that item has been laid out.
         */
        @Composable
        override fun ContentCellHorizontalRotator(
            modifier: Modifier,
            rotatorTitle: String?,
            bottomSheetManager: BottomSheetManager?,
            mediaTab: String?,
            onCellClick: ((ContentDataUI?, Int?, MParticleShelfType?, String?) -> Unit)?,
            onDescriptionClick: ((ContentDataUI) -> Unit)?
        ) {
            // Side padding inside the row is xl on tablets and m on phones. The gap between cells,
            // set below, is s or xs to match.
            val mCellPadding = if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_xl else AwlBrandedTheme.awl_ui_core__spacing_m

            val localDensity = LocalDensity.current
            var heightIs by remember { mutableStateOf(0.dp) }
            var widthIs by remember { mutableStateOf(0.dp) }

            Column {
                // The title row and its view-all tap appear only for a non-null, non-empty title.
                if (!rotatorTitle.isNullOrEmpty()) {
                    // Keyed on the rotator instance, title and media tab. The lambda reads
                    // onViewAllClicked at tap time, not when it is built.
                    val onClickAllAction = remember(this@RecommendedRotator,rotatorTitle,mediaTab) {
                        {
                            onViewAllClicked?.invoke(
                                rotatorTitle,
                                collectionIdParams,
                                mediaTab.orDef()
                            )
                        }
                    }
                    HorizontalRotatorTitle(
                        rotatorTitle,
                        modifier,
                        onClickAllAction
                    )
                }

                LazyRow(
                    contentPadding = PaddingValues(
                        start = mCellPadding,
                        end = mCellPadding
                    ),
                    horizontalArrangement = Arrangement.spacedBy(if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_s else AwlBrandedTheme.awl_ui_core__spacing_xs),
                ) {
                    // Keys depend only on position. Each index gets a unique key, but a key does
                    // not follow its item if the list is reordered.
                    itemsIndexed(
                        items = contentDataUI,
                        key = { index, _ -> "showPageMediaTabsRotatorRecommended" + index }
                    ) { index, item ->
                        when (item) {
                            is ContentDataUI.ViewAllUI -> {
                                // Runs the same action as the title tap, remembered separately
                                // inside this item's composition.
                                val onViewAllActionExtra = remember(this@RecommendedRotator, rotatorTitle,mediaTab) {
                                    {
                                        onViewAllClicked?.invoke(
                                            rotatorTitle,
                                            collectionIdParams,
                                            mediaTab.orDef()
                                        )
                                    }
                                }
                                // Arguments are height, width, count and the click action, in that
                                // order. Height and width are the values stored from the measured
                                // cell.
                                ViewAllCell(
                                    heightIs,
                                    widthIs,
                                    item.count,
                                    onViewAllActionExtra
                                )
                            }

                            else -> {
                                // Arguments after clickModifier are positional, in parameter
                                // order: the item, null headerTitle and bottomSheetManager, the
                                // index, then null shelfType, mediaTabSelected and tabLineupID,
                                // then the callbacks. onCellClick therefore receives a null shelf
                                // type and media tab from this row.
                                ContentCellView(
                                    modifier = Modifier
                                        .weight(1f)
                                        .wrapContentHeight()
                                        .onGloballyPositioned {
                                            // The cell just before the last item sets the size used by the view-all cell
                                            if (index == contentDataUI.lastIndex - 1) {
                                                // Example: with five items and the view-all item at
                                                // index 4, index 3 stores its size here, converted
                                                // from pixels to dp with the composition's density.
                                                heightIs = with(localDensity) { it.size.height.toDp() }
                                                widthIs = with(localDensity) { it.size.width.toDp() }
                                            }
                                        },
                                    clickModifier = Modifier.width(240.dp),
                                    item,
                                    null,
                                    null,
                                    index,
                                    null,
                                    null,
                                    null,
                                    onCellClick,
                                    onDescriptionClick
                                )

                            }
                        }

                    }
                }
            }
        }
    }
