/*
 * Draws a show page's header picture at 16:9, sized by screen class and orientation and pinned to
 * the top end of a full-width box. The whole box is shifted by a parallax amount taken from the
 * caller's LazyListState. Gradients from getBrushGradient blend the picture's edges into the theme
 * background. A background-colored overlay is adjusted by a 0 to 1 scroll fraction. In inspection
 * mode a bundled drawable replaces the network image request.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediainfo

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import evdanix.awl.extensions.orDef
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.component.showpage.ui.shared.parallaxOffset
import evdanix.awl.ui.core.getScreenWidthDp
import evdanix.awl.ui.core.extension.copySafe
import evdanix.awl.ui.widget.shared.getImageRequest
import kotlin.math.abs

@Composable
internal fun MediaThumbnail(
    showPageDetailsUI: ShowPageDetailsUI,
    scrollState: LazyListState,
    isSmallScreen: Boolean
) {
    // On small screens the height keeps 16:9 at full screen width, e.g. 360dp wide gives 202.5dp;
    // larger screens use fixed heights of 313dp in portrait or 450dp in landscape.
    val height = when {
        isSmallScreen -> getScreenWidthDp() / (16f / 9f)
        LocalConfiguration.current.orientation != Configuration.ORIENTATION_LANDSCAPE -> 313.dp
        else -> 450.dp
    }
    // The translation is set inside graphicsLayer, so it is applied when drawing, and it moves the
    // box by 0.6 of parallaxOffset with the sign reversed.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .graphicsLayer {
                // apply parallax to background media
                translationY = scrollState.parallaxOffset() * .6f * -1
            },
        contentAlignment = Alignment.TopStart
    ) {
        // On larger screens the width is height times 16/9, e.g. 450dp gives 800dp, and it is
        // aligned to the end, so the picture sits at the right.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .width(if (isSmallScreen) getScreenWidthDp() else height * (16f / 9f))
                .height(height),
            contentAlignment = Alignment.TopStart
        ) {
            if (LocalInspectionMode.current)
                Image(
                    painter = painterResource(R.drawable.test),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f),
                    contentScale = ContentScale.FillBounds,
                )
            else
                AsyncImage(
                    model = getImageRequest(
                        uri = showPageDetailsUI.mediaImageUrl.orDef(),
                        size = with(LocalDensity.current) {
                            // The requested pixel size is the 16:9 width at the current density,
                            // truncated: 313dp times 16/9 is about 556.4dp, which at density 2
                            // requests 1112px.
                            height
                                .times(16f / 9f)
                                .toPx()
                        }.toInt()
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .width(height * (16f / 9f))
                        .height(height)
                        .aspectRatio(16f / 9f)
                )

            // Covers the bottom 35 percent, fading from transparent to the background color
            // downward.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .fillMaxHeight(.35f)
                    .background(brush = getBrushGradient(GradientDirection.VERTICAL))
            )
            // Only on larger screens, the left 40 percent fades from the background color to
            // transparent, blending the picture's left edge into the page.
            if (!isSmallScreen)
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(.4f)
                        .background(brush = getBrushGradient(GradientDirection.HORIZONTAL))
                )
        }
        // Wrapping the calculation in derivedStateOf means the overlay color is only re-read when
        // the computed fraction changes, not on every scroll offset change.
        val scrollOffset by remember {
            derivedStateOf {
                // Before any items are laid out, the fraction is treated as fully scrolled.
                if (scrollState.layoutInfo.visibleItemsInfo.isEmpty())
                    return@derivedStateOf 1f

                // Once the first item has scrolled out of view, the value stays at 1f.
                if (scrollState.firstVisibleItemIndex > 0) return@derivedStateOf 1f

                val currentItem = scrollState.layoutInfo.visibleItemsInfo.first()

                // The fraction is how far the first item has scrolled out of view, e.g. 150px of a
                // 600px item gives 0.25, clamped to 0 to 1.
                abs(scrollState.firstVisibleItemScrollOffset).toFloat().div(currentItem.size)
                    .coerceIn(0f, 1f)
            }
        }

        // Declared last, so this overlay is drawn above the picture and both gradients.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = AwlBrandedTheme.showpage_backgroundColor().copySafe(scrollOffset))
        )
    }
}

/**
 * The horizontal brush runs from background to transparent left to right, and the vertical brush
 * runs from transparent to background top to bottom.
 */
private fun getBrushGradient(gradientDirection: GradientDirection): Brush {
    val horizontalColors = listOf(AwlBrandedTheme.showpage_backgroundColor(), Color.Transparent)
    val colors = listOf(Color.Transparent, AwlBrandedTheme.showpage_backgroundColor())
    val brush = when (gradientDirection) {
        GradientDirection.HORIZONTAL -> Brush.horizontalGradient(horizontalColors)
        GradientDirection.VERTICAL -> Brush.verticalGradient(colors)
    }
    return brush
}
