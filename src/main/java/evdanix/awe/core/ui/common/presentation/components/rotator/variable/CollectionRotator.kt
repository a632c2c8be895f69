/*
 * Draws a horizontal shelf of collection thumbnails under an optional title. Each `CollectionUI`
 * item becomes a 325 dp wide tappable image with a dark gradient and an uppercase title. A
 * `ViewAllUI` entry becomes a `ViewAllCell`. That cell's size comes from remembered state, which
 * is filled in when the item just before the last one is laid out. Tapping the title or the
 * view-all cell calls `onViewAllClicked` with the rotator title, `collectionIdParams` and the
 * media tab.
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
import evdanix.awe.core.ui.common.presentation.components.rotator.GridColumnConfig
import evdanix.awe.designtokens.mobile.legacy.AwlBrandedTheme
import evdanix.shared.library.constants.MParticleShelfType
import network.api.CollectionIdParams

/**
 * `onViewAllClicked` is a nullable var, so callers can swap or clear it later; while it is null,
 * taps on the title and the view-all cell do nothing.
 */
class CollectionRotator(internal val collectionIdParams: CollectionIdParams, override var contentDataUI: List<ContentDataUI>, var onViewAllClicked: ((String?, CollectionIdParams?, String?) -> Unit)?) : ContentRotator<ContentDataUI>() {
    /**
     * A new `GridColumnConfig` is built on every read; the three values are passed as they stand.
     */
    override val gridColumnConfig: GridColumnConfig
        get() = GridColumnConfig(1, 2, 3)

    @Composable
    override fun ContentCellView(modifier: Modifier, cellModifier: Modifier?, contentData: ContentDataUI, rotatorTitle: String?, manager: BottomSheetManager?, index: Int?, shelfType: MParticleShelfType?, mediaTab: String?, subtitle: String?, onCellClick: ((ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit)?, onDescriptionClick: ((ContentDataUI) -> Unit)?) {
        // Returns without drawing anything for any item that is not a `CollectionUI`, or when
        // `cellModifier` is null, since the image needs it.
        val item = contentData as? ContentDataUI.CollectionUI ?: return
        (cellModifier ?: return)

        val density = LocalDensity.current
        // The image request is sized to the on-screen width in pixels; at density 2.0 this gives
        // 650 px, which is truncated to an Int.
        val shelfWidthPx = with(density) { 325.dp.toPx() }
        // Min intrinsic width makes the box as wide as the image, so the overlay's `fillMaxWidth`
        // matches the image's width.
        Box(modifier = modifier.width(IntrinsicSize.Min)) {
            AsyncImage(
                model = getImageRequest(item.thumbnailUrl, shelfWidthPx.toInt()),
                contentDescription = item.title,
                modifier = cellModifier
                    .clickable {
                        onCellClick?.invoke(
                            contentData,
                            index,
                            shelfType,
                            mediaTab
                        )
                    }
                    .width(325.dp)
                    .height(162.5.dp),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillBounds
            )

            // The 130 dp bottom overlay fades from transparent to 80% black so the white title
            // stays readable over any image.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(130.dp)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                AwlBrandedTheme.colorTransparent(),
                                AwlBrandedTheme.colorBlack().copy(alpha = 0.8f)
                            )
                        )
                    )
            ) {
                Text(
                    text = item.title.uppercase(),
                    modifier = Modifier
                        .padding(AwlBrandedTheme.awl_ui_core__spacing_s)
                        .align(Alignment.BottomStart),
                    color = AwlBrandedTheme.colorWhite(),
                    style = AwlBrandedTheme.AwlTextStyleHeadline()
                )
            }
        }
    }

    @Composable
    override fun ContentCellHorizontalRotator(modifier: Modifier, rotatorTitle: String?, manager: BottomSheetManager?, mediaTab: String?, onCellClick: ((ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit)?, onDescriptionClick: ((ContentDataUI) -> Unit)?) {
        // Tablets get wider outer padding and, below, wider gaps between cells.
        val horizontalSpacing = if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_xl else AwlBrandedTheme.awl_ui_core__spacing_m
        val density = LocalDensity.current

        // Both sizes start at 0 dp, so the view-all cell first composes with zero size. It
        // recomposes once the measuring cell writes its size into this state.
        var customCellHeight by remember { mutableStateOf(0.dp) }
        var customCellWidth by remember { mutableStateOf(0.dp) }

        Column {
            if (!rotatorTitle.isNullOrEmpty()) {
                HorizontalRotatorTitle(rotatorTitle = rotatorTitle, modifier = modifier) {
                    // Shown only when the title is non-empty, so without a title the view-all
                    // action is reachable only through the view-all cell.
                    onViewAllClicked?.invoke(rotatorTitle, collectionIdParams, mediaTab)
                }
            }
            LazyRow(
                contentPadding = PaddingValues(start = horizontalSpacing, end = horizontalSpacing),
                horizontalArrangement = Arrangement.spacedBy(if (isTablet()) AwlBrandedTheme.awl_ui_core__spacing_s else AwlBrandedTheme.awl_ui_core__spacing_xs)
            ) {
                // Keys come from the position alone, so if `contentDataUI` is reordered, items are
                // matched by index rather than by identity.
                itemsIndexed(contentDataUI, key = { index, _ -> "showPageMediaTabsRotatorCollection$index" }) { index, contentData ->
                    if (contentData is ContentDataUI.ViewAllUI) {
                        ViewAllCell(
                            height = customCellHeight,
                            width = customCellWidth,
                            count = contentData.count
                        ) {
                            onViewAllClicked?.invoke(rotatorTitle, collectionIdParams, mediaTab)
                        }
                    } else {
                        // The cell before the trailing view-all cell gives that cell its size
                        val customModifier = Modifier.weight(1f, fill = false).wrapContentHeight().onGloballyPositioned {
                            // Uses `lastIndex - 1` because the view-all entry is expected to be
                            // last. With 5 entries, lastIndex is 4 and the cell at index 3 is
                            // measured. With a single entry the target is -1, so nothing matches
                            // and the sizes stay at 0 dp.
                            if (index == contentDataUI.lastIndex - 1) {
                                with(density) {
                                    customCellHeight = it.size.height.toDp()
                                    customCellWidth = it.size.width.toDp()
                                }
                            }
                        }
                        // Passes no title or bottom sheet manager, and tags clicks with the
                        // `Rotator` shelf type along with the item's index.
                        ContentCellView(customModifier, Modifier.width(325.dp), contentData, rotatorTitle = null, manager = null, index = index, shelfType = MParticleShelfType.Rotator, mediaTab = mediaTab, subtitle = null, onCellClick = onCellClick, onDescriptionClick = onDescriptionClick)
                    }
                }
            }
        }
    }
}
