/*
 * Builds the show page's fixed-height top bar as a ConstraintLayout with a scroll-driven
 * background, a back button at the start, a cast button and a one-line title between them. The
 * background's darkness and the title's fade both come from the value returned by
 * scrollState.parallaxOffset(), so the bar reacts continuously as the list scrolls. The three
 * child references are created once in AwlToolbar and handed to the helpers, because the title's
 * constraints point at the back and cast references.
 */
package evdanix.awl.ui.component.showpage.ui.shared

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.R
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.core.extension.awlGetActivity
import evdanix.awl.ui.widget.buttons.DrawChromecast

@Composable
internal fun AwlToolbar(
    scrollState: LazyListState,
    showPageDetailsUI: ShowPageDetailsUI,
    parallaxViewHeight: Int,
    toolbarHeight: Dp,
    isSmallScreen: Boolean
) {
    // Smaller screens get the narrower spacing, and the same margin is passed to both the back
    // button and the cast button.
    val margin = if (isSmallScreen) AwlBrandedTheme.awl_ui_core__spacing_m else AwlBrandedTheme.awl_ui_core__spacing_xl
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(toolbarHeight)
    ) {

        // Composed first so that the later children are drawn on top of it.
        DrawBackground(scrollState = scrollState)

        // The title links its start and end to backRef and castRef, so those two references must
        // also be constrained by their own composables.
        val (backRef, titleRef, castRef) = createRefs()

        DrawBackButton(backRef = backRef, margin = margin)

        DrawMediaTitle(
            mediaRef = titleRef,
            backRef = backRef,
            chromecastRef = castRef,
            ui = showPageDetailsUI,
            scrollState = scrollState,
            parallaxViewHeight = parallaxViewHeight,
            toolbarHeight = toolbarHeight
        )

        DrawChromecast(castRef, margin)

    }

}

@Composable
private fun ConstraintLayoutScope.DrawBackground(scrollState: LazyListState) {
    // Darkens the toolbar background as the list scrolls, fully opaque after 400px
    val backgroundAlpha = remember {
        derivedStateOf {
            // The offset is clamped to the 0 to 1 range. For example, an offset of 200 gives alpha
            // 0.5, and a negative offset gives 0.
            minOf(1f, maxOf(0f, scrollState.parallaxOffset() / 400))
        }
    }
    return Box(
        modifier = Modifier
            .background(Color.Black.copy(alpha = backgroundAlpha.value))
            .fillMaxSize()
            .constrainAs(createRef()) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
    )
}

@Composable
private fun ConstraintLayoutScope.DrawBackButton(
    backRef: ConstrainedLayoutReference,
    margin: Dp
) {
    // The activity is resolved during composition. If it is null, the safe calls in the click
    // handler make a tap do nothing.
    val activity = awlGetActivity()
    Image(
        painter = painterResource(id = R.drawable.ic_left_arrow),
        contentDescription = stringResource(R.string.showpage_back_button),
        modifier = Modifier
            .background(AwlBrandedTheme.awl_ui_core__toolbar_icon_color, shape = CircleShape)
            .width(AwlBrandedTheme.awl_ui_core__toolbar_icon_size)
            .height(AwlBrandedTheme.awl_ui_core__toolbar_icon_size)
            .constrainAs(backRef) {
                start.linkTo(parent.start, margin = margin)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }.clickable {
                activity?.onBackPressedDispatcher?.onBackPressed()
            },
        contentScale = ContentScale.Inside,
    )
}

@Composable
private fun ConstraintLayoutScope.DrawMediaTitle(
    mediaRef: ConstrainedLayoutReference,
    backRef: ConstrainedLayoutReference,
    chromecastRef: ConstrainedLayoutReference,
    ui: ShowPageDetailsUI,
    scrollState: LazyListState,
    parallaxViewHeight: Int,
    toolbarHeight: Dp
) {
    // A missing name is shown as empty text.
    val mediaName = ui.mediaName.orEmpty()
    return Text(
        text = mediaName,
        modifier = Modifier
            .padding(end = 8.dp)
            .constrainAs(mediaRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(backRef.end)
                end.linkTo(chromecastRef.start)
                // The title spans exactly the gap between the back button and the cast button,
                // which is why a long name is ellipsized on one line.
                width = Dimension.fillToConstraints
            }
            .graphicsLayer {
                // Fades the title in once the parallax header has mostly scrolled past the toolbar
                alpha = minOf(
                    1f,
                    (scrollState.parallaxOffset() - (parallaxViewHeight + 200) + toolbarHeight.toPx()) / 200f
                )
            },
        color = Color.White,
        textAlign = TextAlign.Left,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AwlBrandedTheme.AwlTextStyleHeadline()
    )
}
