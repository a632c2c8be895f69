/*
 * Builds Compose loading placeholders: a promo teaser card, a horizontally scrolling row of a
 * title bar plus thumbnails, and single thumbnails, each drawn as white rounded boxes given
 * shimmerEffect over a grey backdrop. Every size takes the same path: a Dp or Int is rounded to an
 * Int, passed through adjustToDesign and turned back into dp. The rotator builds its items from
 * ThumbnailShimmer, and the teaser builds its dots from PromoTeaserIndicatorShimmer. The previews
 * call these with fixed sizes.
 */
package evdanix.awe.core.ui.common.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import evdanix.awe.designtokens.common.ColorTokens
import evdanix.awe.designtokens.common.CornerRadiusTokens
import evdanix.awe.designtokens.common.SpacingTokens
import evdanix.awe.ext.composable.adjustToDesign

import kotlin.math.roundToInt

/**
 * The outer column merges its descendants into one semantics node and is not focusable, so
 * accessibility and focus treat the placeholder as a single unit.
 */
@Composable
fun PromoTeaserShimmer() {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .semantics(mergeDescendants = true) {}
            .background(color = ColorTokens.grey_60)
            .focusable(false),
    ) {
        // Top and end padding plus the leading spacing_1300 spacer inset the card from three sides
        // inside the grey backdrop.
        Row(
            modifier = Modifier.padding(
                top = SpacingTokens.spacing_500.value.roundToInt().adjustToDesign.dp,
                end = SpacingTokens.spacing_400.value.roundToInt().adjustToDesign.dp,
            ),
        ) {
            AwlHorizontalSpacer(SpacingTokens.spacing_1300.value.roundToInt().adjustToDesign.dp)
            Column {
                // Height is fixed at 876 before adjustment while width fills what the row leaves.
                // Clip comes before background so the white fill follows the rounded corners.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(CornerRadiusTokens.radius_400.value.roundToInt().adjustToDesign.dp))
                        .background(ColorTokens.white)
                        .height(876.dp.value.roundToInt().adjustToDesign.dp)
                        .fillMaxWidth()
                        .shimmerEffect(),
                ) {
                    // Indicators at bottom end
                    Row(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .wrapContentSize()
                            .padding(
                                end = 8.dp.value.roundToInt().adjustToDesign.dp,
                                bottom = 8.dp.value.roundToInt().adjustToDesign.dp,
                            ),
                    ) {
                        // Indices 0, 1 and 2 each draw a dot, but only 0 and 1 add a spacer,
                        // giving two 4 dp gaps and no trailing gap.
                        repeat(3) {
                            PromoTeaserIndicatorShimmer()
                            if (it < 2) {
                                AwlHorizontalSpacer(4.dp.value.roundToInt().adjustToDesign.dp)
                            }
                        }
                    }
                }
                // Gives the card bottom spacing inside the grey backdrop, since the Row pads only
                // top and end.
                AwlVerticalSpacer(SpacingTokens.spacing_400.value.roundToInt().adjustToDesign.dp)
            }
        }
    }
}

@Composable
fun PromoTeaserIndicatorShimmer() {
    // RoundedCornerShape(100) is a percentage, so the 8 dp square becomes a circle.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(100))
            .background(color = ColorTokens.grey_60)
            .size(8.dp.value.roundToInt().adjustToDesign.dp),
    )
}

/**
 * height and width are raw Ints that ThumbnailShimmer rounds and adjusts, while spacing is a ready
 * Dp used as given for the start inset of both rows. The whole column scrolls horizontally, so ten
 * thumbnails may run past the screen edge.
 */
@Composable
fun HorizontalRotatorShimmer(height: Int, width: Int, spacing: Dp, aspectRatio:Float = 0.66666667f){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .semantics(mergeDescendants = true) {}
            .background(color = ColorTokens.grey_60)
            .horizontalScroll(rememberScrollState())
            .focusable(false),
    ) {
        Row() {
            AwlHorizontalSpacer(spacing)
            Column() {
                AwlVerticalSpacer(SpacingTokens.spacing_400.value.roundToInt().adjustToDesign.dp)
                // Title-bar placeholder, 350 wide and spacing_700 tall before adjustment, with
                // spacing_400 spacers above and below.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(CornerRadiusTokens.radius_400.value.roundToInt().adjustToDesign.dp))
                        .background(ColorTokens.white)
                        .height(SpacingTokens.spacing_700.value.roundToInt().adjustToDesign.dp)
                        .width(350.dp.value.roundToInt().adjustToDesign.dp)
                        .shimmerEffect()
                )
                AwlVerticalSpacer(SpacingTokens.spacing_400.value.roundToInt().adjustToDesign.dp)
            }
        }


        Row(
            modifier = Modifier
                .padding(start = spacing),
            horizontalArrangement = Arrangement.spacedBy(
                SpacingTokens.spacing_400.value.roundToInt().adjustToDesign.dp
            )
        ) {
            // Ten thumbnails, placed spacing_400 apart by spacedBy with no gap before the first or
            // after the last.
            repeat(10) {
                ThumbnailShimmer(height, width, aspectRatio)
            }
        }
    }
}


/**
 * The default ratio 0.66666667 equals width over height for the preview sizes: 212 / 318 ≈ 0.6667.
 */
@Composable
fun ThumbnailShimmer(height: Int, width: Int, aspectRatio: Float = 0.66666667f){
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(CornerRadiusTokens.radius_400.value.roundToInt().adjustToDesign.dp))
            .background(ColorTokens.white)
            .width(width.toFloat().roundToInt().adjustToDesign.dp)
            .height(height.toFloat().roundToInt().adjustToDesign.dp)
            .aspectRatio(aspectRatio)
            .shimmerEffect()
            .focusable(false),
    )
}

@Preview(showBackground = true)
@Composable
fun PromoTeaserShimmerPreview() {
    PromoTeaserShimmer()
}

//ImmersiveList
@Preview(showBackground = true)
@Composable
fun ImmersiveListShimmerPreview() {
    // Uses the same spacing_1300 start inset that the teaser uses.
    val paddingStart = SpacingTokens.spacing_1300.value.roundToInt().adjustToDesign.dp
    HorizontalRotatorShimmer(318, 212, paddingStart)
}

//Poster
@Preview(showBackground = true)
@Composable
fun PosterShimmerPreview() {
    // Draws one thumbnail 212 wide by 318 tall before adjustment, at the default ratio.
    ThumbnailShimmer(318, 212)
}
