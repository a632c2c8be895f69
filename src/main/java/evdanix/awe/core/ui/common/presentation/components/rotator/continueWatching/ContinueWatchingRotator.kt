/*
 * Renders the Continue Watching shelf as poster-style cards. Each card stacks a clickable
 * thumbnail with a centred play icon, a thin progress bar, a dark footer row with episode text and
 * a dots icon, and then an episode badge below the card. The class keeps its items in
 * contentDataUI, which Gson maps under that same key, and it overrides the base rotator's column
 * config, cell view and grid. ContentCellGridRotator picks a fixed column count from device kind
 * and orientation and lays out one ContentCellView per item. It calls closeToEndReached when the
 * last item is composed, and it routes thumbnail taps to the caller's onCellClick.
 */
package evdanix.awe.core.ui.common.presentation.components.rotator.continueWatching

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.gson.annotations.SerializedName
import evdanix.awe.core.ui.common.presentation.components.MediaBadge
import evdanix.awe.core.ui.common.presentation.components.AwlHorizontalSpacer
import evdanix.awe.core.ui.common.presentation.components.AwlVerticalSpacer
import evdanix.awe.core.ui.common.presentation.components.isTablet
import evdanix.awe.core.ui.common.presentation.components.bottomsheet.BottomSheetManager
import evdanix.awe.core.ui.common.presentation.components.image.getImageRequest
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentDataUI
import evdanix.awe.core.ui.common.presentation.components.rotator.ContentRotator
import evdanix.awe.core.ui.common.presentation.components.rotator.GridColumnConfig
import evdanix.awe.core.ui.common.presentation.models.MediaBadgeUI
import evdanix.awe.designtokens.common.ColorTokens
import evdanix.awe.designtokens.common.CornerRadiusTokens
import evdanix.awe.designtokens.common.R
import evdanix.awe.designtokens.common.SpacingTokens
import evdanix.awe.designtokens.mobile.MobileTypographyTokens
import evdanix.shared.library.constants.MParticleShelfType

/**
 * A rotator for the Continue Watching section.
 *
 * @property contentDataUI The content data UI.
 *
 * @constructor Creates a new instance of [ContinueWatchingRotator].
 *
 * @see ContentRotator
 */
class ContinueWatchingRotator(
    @SerializedName("contentDataUI")
    override var contentDataUI: List<ContentDataUI>
) : ContentRotator<ContentDataUI>() {

    /**
     * The getter builds a new config on every access. ContentCellGridRotator reads these counts to
     * choose 3 columns on phones, 5 on tablets in portrait and 7 on tablets in landscape.
     */
    override val gridColumnConfig: GridColumnConfig
        get() = GridColumnConfig(
            mobile = 3,
            tabletPortrait = 5,
            tabletLandscape = 7
        )

    @Composable
    override fun ContentCellView(
        modifier: Modifier,
        cellContentModifier: Modifier?,
        contentDataUI: ContentDataUI,
        contentDescription: String?,
        bottomSheetManager: BottomSheetManager?,
        index: Int?,
        mParticleShelfType: MParticleShelfType?,
        position: String?,
        viewAllPresenter: String?,
        cellClick: ((ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit)?,
        cellAction: ((ContentDataUI) -> Unit)?
    ) {

        // The fallback gives a 2:3 width-to-height box. On a phone the card is 109dp wide, so the
        // thumbnail becomes 109 / 0.6667 ≈ 163.5dp tall, and on a tablet at 120dp it becomes
        // 180dp.
        val actualCellContentModifier =
            cellContentModifier
                ?: Modifier
                    .fillMaxWidth()
                    .aspectRatio(0.666666666666667f)

        // This Column is the container of the entire Card View which this row type is part of
        Column(
            modifier = modifier
                .width(
                    width =
                        if(isTablet())
                            120.dp
                        else
                            109.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This box contains the thumbnail and the play icon on it
            Box {

                // FillBounds stretches the image to exactly fill the 2:3 box and ignores the
                // source ratio. Only the top corners are rounded, because the footer row below
                // rounds the bottom ones so the card reads as one shape.
                AsyncImage(
                    model = getImageRequest(url = contentDataUI.thumbnailUrl, 200),
                    contentDescription = contentDescription,
                    modifier = actualCellContentModifier.clickable {
                        // When cellClick is null, a tap does nothing. Otherwise the item, its
                        // index, the shelf type and the position are passed through unchanged to
                        // the caller.
                        cellClick?.invoke(
                            contentDataUI,
                            index,
                            mParticleShelfType,
                            position
                        )
                    }.clip(
                        shape = RoundedCornerShape(
                            topStart = CornerRadiusTokens.radius_200,
                            topEnd = CornerRadiusTokens.radius_200
                        )
                    ),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillBounds
                )

                // It is declared after the thumbnail inside the Box, so it draws on top of it,
                // centred. A null contentDescription keeps this decorative icon out of
                // accessibility output. Its 48dp size stays the same whatever the card width is.
                Image(
                    modifier = Modifier
                        .size(48.dp)
                        .align(Alignment.Center),
                    painter = painterResource(id = R.drawable.thumbnail_play_circle),
                    contentDescription = null
                )
            }

            // Video Progress Indicator
            LinearProgressIndicator(
                progress = 0.9f,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.dp),
                color = ColorTokens.crave_blue_0d7,
                backgroundColor = ColorTokens.warm_grey_20_0d7,
            )

            // The clip comes before the background, so the grey fill follows the rounded bottom
            // corners. This matches the top-only rounding on the thumbnail.
            Row(
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth()
                    .clip(
                        shape = RoundedCornerShape(
                            bottomStart = CornerRadiusTokens.radius_200,
                            bottomEnd = CornerRadiusTokens.radius_200
                        )
                    )
                    .background(
                        color = ColorTokens.grey_50_0d7,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            )
            {
                // full episode detail
                Text(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(start = SpacingTokens.spacing_300),
                    text = "S1 E1",
                    color = ColorTokens.white_0d7,
                    style = MobileTypographyTokens.caption1,
                )
                // Weight 1f takes up all the width left in the row, which pushes the dots icon to
                // the end edge.
                AwlHorizontalSpacer(
                    modifier = Modifier.weight(1f)
                )

                // End padding mirrors the start padding on the episode text, so both sit the same
                // distance from the card edges.
                Image(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterVertically)
                        .padding(end = SpacingTokens.spacing_300),
                    painter = painterResource(id = R.drawable.ic_more_details_three_vertical_dots),
                    contentDescription = null,
                )
            }

            // Adds a gap so the badge sits below the rounded card instead of touching the footer.
            AwlVerticalSpacer(
                SpacingTokens.spacing_200,
            )

            // Episode Badge
            MediaBadge(
                mediaBadge = MediaBadgeUI(
                    title = "Episode"
                ),
                fontSize = MobileTypographyTokens.caption2,
                verticalAlignment = Alignment.Top
            )
        }
    }

    /**
     * Builds the full grid version of the shelf. Every cell is rendered through ContentCellView
     * with the Grid shelf type, and taps are forwarded to onCellClick.
     */
    @Composable
    override fun ContentCellGridRotator(
        modifier: Modifier,
        gridState: LazyGridState,
        closeToEndReached: () -> Unit,
        paddingValues: PaddingValues,
        onCellClick: (ContentDataUI, Int?, MParticleShelfType?, String?) -> Unit
    ) {

        // This holds only whether the device is a tablet; the orientation is read separately just
        // below.
        val tabletOrientation = isTablet()

        val orientation = LocalConfiguration.current.orientation

        // Any orientation value other than landscape, including portrait or undefined, is treated
        // as not landscape.
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE

        // Trace of the column count: a tablet in portrait takes the first branch and gets 5, a
        // tablet in landscape gets 7, and a phone gets 3 in either orientation. Tablets also get
        // the larger token in both spacing directions.
        LazyVerticalGrid(
            columns = GridCells.Fixed(
                count = if (tabletOrientation && !isLandscape) {
                    gridColumnConfig.tabletPortrait
                } else if (tabletOrientation) {
                    gridColumnConfig.tabletLandscape
                } else {
                    gridColumnConfig.mobile
                }
            ),
            state = gridState,
            contentPadding = paddingValues,
            verticalArrangement = Arrangement.spacedBy(
                if (tabletOrientation) SpacingTokens.spacing_600
                else SpacingTokens.spacing_500
            ),
            horizontalArrangement = Arrangement.spacedBy(
                if (tabletOrientation) SpacingTokens.spacing_500
                else SpacingTokens.spacing_300,
                Alignment.CenterHorizontally
            )
        ) {
            // Items are taken from this rotator's own contentDataUI, not from a parameter, so the
            // grid shows whatever that list holds when it recomposes.
            itemsIndexed(
                contentDataUI
            ) { index, item ->
                if (index == contentDataUI.lastIndex) {
                    // The effect is keyed by index, so recomposing with the same last index does
                    // not call it again. It runs again when the last cell leaves composition and
                    // comes back, or when the list grows so that a new last index exists. An empty
                    // list has lastIndex -1, so no call is made.
                    LaunchedEffect(index) {
                        closeToEndReached()
                    }
                }
                // The explicit 2:3 modifier matches the fallback at the top of ContentCellView.
                // The title is used as the description only for ContinueWatchingUI items, and any
                // other item type gets an empty string.
                ContentCellView(
                    modifier = Modifier,
                    cellContentModifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.666666666666667f),
                    contentDataUI = item,
                    contentDescription = (item as? ContentDataUI.ContinueWatchingUI)?.title ?: "",
                    bottomSheetManager = null,
                    index = index,
                    mParticleShelfType = MParticleShelfType.Grid,
                    position = null,
                    viewAllPresenter = null,
                    cellClick = onCellClick,
                    cellAction = null
                )
            }
        }
    }
}
