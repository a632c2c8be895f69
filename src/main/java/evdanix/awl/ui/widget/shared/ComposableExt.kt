/*
 * Shared Compose helpers: a device-class test, a grid that lays items out in rows of equal-weight
 * cells, modifier and resource extensions, a keyboard-visibility state, font-scale-aware sp
 * conversions and the Coil image request builder. Most of them stand alone; the rotators call
 * isTablet for their layout choices and getImageRequest to load artwork.
 */
package evdanix.awl.ui.widget.shared

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import android.content.res.Configuration
import android.content.res.Resources
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import coil.request.ImageRequest
import evdanix.awl.extensions.UriUtil
import evdanix.awl.extensions.Ext
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.core.WindowSize
import evdanix.awl.ui.core.WindowType
import evdanix.awl.ui.core.rememberWindowSize
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import kotlin.ReplaceWith
import kotlin.math.ceil

/**
 * An empty row-scoped composable, for places that need a RowScope content lambda but should draw
 * nothing.
 */
val emptyRowContent: @Composable RowScope.() -> Unit = {}

/**
 * True in landscape orientation or when the window width is [WindowType.Expanded].
 */
@Composable
fun isTablet(
    size: WindowSize = rememberWindowSize()
) = LocalConfiguration.current.let {
    // As a result, any device in landscape counts as a tablet here, and a portrait window counts
    // only when its width class is Expanded.
    it.orientation == Configuration.ORIENTATION_LANDSCAPE || size.width == WindowType.Expanded
}

/**
 * Fills the grid row by row, giving every column equal weight. Empty boxes pad the last row so its
 * cells keep the same width as those in full rows.
 */
@Composable
fun <T> VerticalGrid(
        columns: Int,
        horizontalSpacing: Dp,
        modifier: Modifier = Modifier,
        lastItemBottomPadding: Boolean = true,
        gridItems: List<T>,
        itemComposable: @Composable (Modifier, Int, T) -> Unit
) {
    // Example: seven items in three columns give ceil(7 / 3.0) = 3 rows, and the last row holds
    // item 6 and two empty boxes.
    val rows = if (gridItems.isEmpty()) 0 else ceil(gridItems.size/columns.toDouble()).toInt()
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start
    ) {
        for (rowI in 0 until rows) {
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
                verticalAlignment = Alignment.Top
            ) {
                // Inner loop, creating the columns
                for (columnI in 0 until columns) {
                    // Row-major index: with three columns, row 1 column 2 is item 5.
                    val index = rowI * columns + columnI
                    if (index < gridItems.size) {
                        val item = gridItems[index]
                        itemComposable(
                            Modifier.weight(1F).wrapContentHeight(),
                            index,
                            item)
                    } else {
                        // Add an empty box if there is no item to continue the styling
                        // as otherwise the columns might not be the expected width,
                        // aligned correctly.
                        Box(Modifier.weight(1F).fillMaxWidth())
                    }
                }
            }
            // The m spacer always goes between rows, and goes after the last row only when
            // lastItemBottomPadding is true.
            if (rowI == rows - 1) {
                if (lastItemBottomPadding)
                    AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
            } else {
                AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
            }
        }
    }
}


/**
 * Draws a 1 dp line behind the content, across its full width and 2 sp above its bottom edge.
 */
fun Modifier.underline(
        withColor: Color = Color.Black
) = this.drawBehind {
    val strokeWidth = 1.dp.toPx()
    // At density 2 and font scale 1, 2 sp is 4 px, so a node 40 px tall gets the line at y = 36.
    val y = size.height - 2.sp.toPx()
    drawLine(
        color = withColor,
        start = Offset(0f, y),
        end = Offset(size.width, y),
        strokeWidth = strokeWidth
    )
}

@Deprecated("We'll be using resources, not values in code.",
ReplaceWith("styles.xml"))
fun Color.Companion.getFrom(hex: String): Color {
    // parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws IllegalArgumentException
    // for text it cannot parse.
    return Color(android.graphics.Color.parseColor(hex))
}


/**
 * Allows us to condition the style of [ComposeView]'s
 * by a [Composable] expression result.
 */
fun Modifier.with(
    condition: @Composable () -> Boolean,
    ifTrue: (Modifier.() -> Modifier)?,
    ifFalse: (Modifier.() -> Modifier)? = null,
): Modifier = composed {
    // Runs inside composed, so condition is evaluated while the modified element composes and may
    // read composition locals.
    if (condition())
        this.then(ifTrue?.invoke(Modifier) ?: this)
    else
        this.then(ifFalse?.invoke(Modifier) ?: this)
}

/**
 * Reads a [String] resource from these [Resources] inside a composition.
 */
@Composable
@ReadOnlyComposable
fun Resources.stringResource(id: Int): String =
        getString(id)

/**
 * Passes formatArgs straight to getString, which substitutes them into the resource's format
 * string.
 */
@Composable
@ReadOnlyComposable
fun Resources.stringResource(id: Int, vararg formatArgs: Any): String =
        getString(id, *formatArgs)

/**
 * getQuantityString picks the plural form for quantity, then formats it with formatArgs.
 */
@Composable
@ReadOnlyComposable
fun Resources.pluralStringResource(id: Int, quantity: Int, vararg formatArgs: Any): String =
        getQuantityString(id, quantity, *formatArgs)

/**
 * Returns a state that is true while the on-screen keyboard is visible. It updates on every global
 * layout of the current view and stays false until the first layout after composition.
 */
@Composable
fun rememberImeState(): State<Boolean> {
    val imeState = remember {
        mutableStateOf(false)
    }

    val view = LocalView.current
    // Keyed on the view: when the view changes, the old listener is removed on dispose and a new
    // one is registered.
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // getRootWindowInsets returns null while the view is not attached to a window; that
            // null goes to Ext.orDef with false as the second argument.
            imeState.value = Ext.orDef(ViewCompat.getRootWindowInsets(view)?.isVisible(
                    WindowInsetsCompat.Type.ime()
            ), false)
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return imeState
}

/**
 * Converts Android's [android.view.animation.Interpolator] to [androidx.compose.animation.core.Easing]
 */
fun android.view.animation.Interpolator.toEasing(): androidx.compose.animation.core.Easing {
    // Each Easing call forwards the fraction to getInterpolation, so the Compose animation follows
    // the Android interpolator's curve.
    return androidx.compose.animation.core.Easing { x ->
        getInterpolation(x)
    }
}

/**
 * Usage in any Composable:
 * ```
 * Text(text = "...", fontSize = 12F.nonScaledSp)
 * ```
 */
val Float.nonScaledSp: TextUnit
    /**
     * Dividing by fontScale cancels the user's font scaling. For example, 12 at a font scale of
     * 1.5 becomes 8 sp, which renders at the size 12 sp would have at scale 1.
     */
    @Composable
    get() = LocalDensity.current.run { (this@nonScaledSp / fontScale).sp }

/**
 * Converts to sp with the font scale divided out; above a font scale of 1.5
 * the divider is additionally multiplied by [factor].
 * @return [TextUnit]
 */
@Composable
fun Float.scaleSpWith(factor: Float): TextUnit {
    val scale = LocalDensity.current.fontScale
    // Example: 16 with factor 0.8 at font scale 2 gives a divider of 1.6 and a result of 10 sp. At
    // font scale 1.3 the divider is 1.3 and the result is about 12.3 sp.
    val divider = if (scale > 1.5) scale * factor else scale
    return (this / divider).sp
}

/**
 * Extends a [Painter] with a [preview] accessor function.
 * @return [Painter] in inspection mode, otherwise null
 */
@Composable fun Painter.preview() = if (LocalInspectionMode.current) {
    this
} else null

/**
 * Treats the Int as pixels and converts it to Dp with the current density; at density 2, 100
 * becomes 50 dp.
 */
@get:Composable
inline val Int.dp: Dp get() = LocalDensity.current.run { toDp() }

/**
 * Converts to pixels with the current density; at density 2, 8 dp becomes 16 px.
 */
@get:Composable
inline val Dp.px: Float get() = LocalDensity.current.run { toPx() }

/**
 * Builds a Coil request that crossfades on load, using the current context. Its data is whatever
 * UriUtil.addSizeTo returns for uri and size, and size is 400 unless the caller passes another
 * value.
 */
@Composable
fun getImageRequest(uri: String, size: Int = 400): ImageRequest {
    return ImageRequest.Builder(LocalContext.current)
            .crossfade(true)
            .data(UriUtil.addSizeTo(uri, size))
            .build()
}
