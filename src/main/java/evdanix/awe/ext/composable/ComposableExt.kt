package evdanix.awe.ext.composable

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.DrawableCompat
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import evdanix.awe.designtokens.common.ColorTokens
import evdanix.awe.designtokens.common.R
import evdanix.awl.extensions.orDef
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.roundToInt
import kotlin.math.sin

/** DP **/
fun Dp?.orDef(value: Dp = 0.dp) = this ?: value

/** COLOR **/
/**
 * [alpha] [red] [green] [blue] values should be in range 0f - 1f.
 * Copy the original color and add extra check to avoid crash if values are not
 * in the range mentioned above.
 * A null value is replaced by 1f.
 */
fun Color.copySafe(
    alpha: Float? = this.alpha,
    red: Float? = this.red,
    green: Float? = this.green,
    blue: Float? = this.blue,
): Color {
    // Each channel is clamped to 0f..1f, so 1.5f becomes 1f and -0.2f becomes 0f. A null channel
    // becomes 1f.
    val safeAlpha = if (alpha != null) {
        alpha.coerceIn(0f, 1f)
    } else {
        1f
    }
    val safeRed = if (red != null) {
        red.coerceIn(0f, 1f)
    } else {
        1f
    }
    val safeGreen = if (green != null) {
        green.coerceIn(0f, 1f)
    } else {
        1f
    }
    val safeBlue = if (blue != null) {
        blue.coerceIn(0f, 1f)
    } else {
        1f
    }
    var color = this
    // If copy still throws, the receiver is returned unchanged.
    try {
        color = color.copy(
            alpha = safeAlpha,
            red = safeRed,
            green = safeGreen,
            blue = safeBlue,
        )
    } catch (ex: Exception) {
        // keep the original color
    }
    return color
}

fun Modifier.underline(
    withColor: Color = Color.Black,
): Modifier = this.drawBehind {
    val strokeWidth = 1.dp.toPx()
    // The line is 1dp thick and sits 2sp above the bottom edge.
    val verticalOffset = size.height - 2.sp.toPx()
    drawLine(
        color = withColor,
        strokeWidth = strokeWidth,
        start = Offset(0f, verticalOffset),
        end = Offset(size.width, verticalOffset),
    )
}

/**
 * parseColor throws IllegalArgumentException for strings it cannot parse.
 */
@Deprecated(message = "We'll be using resources, not values in code.")
fun Color.Companion.getFrom(hex: String) = Color(android.graphics.Color.parseColor(hex))

/***
 * Helper for conditional modifier
 **/
fun Modifier.with(
    condition: @Composable () -> Boolean,
    ifTrue: (Modifier.() -> Modifier)?,
    ifFalse: (Modifier.() -> Modifier)? = null,
): Modifier {
    // composed lets condition read composition locals. A null lambda adds nothing to the chain.
    return composed {
        if (condition()) {
            then(ifTrue?.invoke(Modifier) ?: this)
        } else {
            then(ifFalse?.invoke(Modifier) ?: this)
        }
    }
}

/**
 * Composable string helpers for the Resources class
 * */
@Composable
fun Resources.stringResource(
    @StringRes id: Int,
) = getString(id)

@Composable
fun Resources.stringResource(
    @StringRes id: Int,
    vararg formatArgs: Any,
) = getString(id, *formatArgs)

@Composable
fun Resources.pluralStringResource(
    @PluralsRes id: Int,
    quantity: Int,
    vararg formatArgs: Any,
) = getQuantityString(id, quantity, *formatArgs)

/** TEXT STYLED **/
val Float.nonScaledSp: TextUnit
    @Composable
    get() {
        val fontScale = LocalDensity.current.fontScale
        // Dividing by fontScale cancels the user's font scale. Example: 16f at fontScale 2 gives
        // 8.sp, which renders at the size of 16.sp at scale 1.
        return (this / fontScale).sp
    }

@Composable
fun Float.scaleSpWith(factor: Float): TextUnit {
    val fontScale = LocalDensity.current.fontScale

    // Above a font scale of 1.5 the size is also divided by factor. Example: 16f with fontScale 2
    // and factor 1.25 gives 6.4.sp.
    return if (fontScale > 1.5f) {
        (this / (fontScale * factor)).sp
    } else {
        (this / fontScale).sp
    }
}

/** Preview helpers **/
@Composable
fun Painter.preview() = this.takeIf { LocalInspectionMode.current }

@Composable
fun getExtToDp(value: Int) = with(LocalDensity.current) { value.toDp() }

@Composable
fun getExtToPx(value: Float) = with(LocalDensity.current) { value.dp.toPx() }

/**
 * Rounds before scaling, so 12.6 becomes 13 and then 6 on TV.
 */
@Composable
fun getAdjustToDp(value: Float) = value.roundToInt().adjustToDesign.dp

@Composable
fun getAdjustToDpFloat(value: Float) = value.roundToInt().adjustToDesign.dp

@Composable
fun getAdjustToDp(value: Int) = value.adjustToDesign.dp

@Composable
fun getAdjustToSp(value: Int) = value.adjustToDesign.sp

@Composable
fun getAdjustToSpFloat(value: Float) = value.roundToInt().adjustToDesign.sp

@Composable
fun getAdjustToSp(textSize: TextUnit) = textSize
    .value
    .roundToInt()
    .adjustToDesign
    .sp

val Int.adjustToDesign: Int
    @Composable
    get() {
        // On TV every design value is halved; elsewhere it is unchanged. Integer division
        // truncates: 25 becomes 12 on TV.
        return (this * 160) / (if (isAndroidTv) 320 else 160)
    }

val isAndroidTv: Boolean
    @Composable
    get() {
        val context = LocalContext.current
        // Remembered so the UI mode is not queried on every recomposition
        val isAndroidTv = remember {
            // The value is fixed for as long as this call site stays in the composition.
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
        }
        return isAndroidTv
    }

val TextStyle.adjustToSp
    @SuppressLint("ComposableNaming")
    @Composable
    get() = copy(
        fontSize = if (fontSize == TextUnit.Unspecified) {
            fontSize
        } else {
            fontSize
                .value
                .roundToInt()
                .adjustToDesign
                .sp
        },
        lineHeight = /* An unspecified line height is left to the system. */
            if (lineHeight == TextUnit.Unspecified) {
                lineHeight
            } else {
                lineHeight
                    .value
                    .roundToInt()
                    .adjustToDesign
                    .sp
            },
    )

/**
 * Null when there is no current back stack entry or its destination has no route.
 */
fun NavHostController.getCurrentRoute(): String? = currentBackStackEntry?.destination?.route

/**
 * Any exception, such as when the requester is not attached to a node, is logged and swallowed.
 */
fun FocusRequester.tryRequestFocus() {
    try {
        this.requestFocus()
    } catch (ex: Exception) {
        LogInstrumentation.e("FocusRequester", "FAILED: Request focus.")
    }
}

fun FocusRequester.tryRestoreFocusedChild(): Boolean {
    // Returns false when restoring throws.
    return try {
        this.restoreFocusedChild()
    } catch (ex: Exception) {
        LogInstrumentation.e("FocusRequester", "FAILED: Request focus.")
        false
    }
}

fun FocusRequester.trySaveFocusedChild(): Boolean {
    // Returns false when saving throws.
    return try {
        this.saveFocusedChild()
    } catch (ex: Exception) {
        LogInstrumentation.e("FocusRequester", "FAILED: Request focus.")
        false
    }
}

/**
 * Divides the value by the font scale when the font scale is above 1,
 * otherwise the value is returned unchanged.
 **/
fun Dp.withDPIScalingForScaledTextSizes(context: Context): Dp {
    val fontScale = context.resources.configuration.fontScale
    // Example: 20.dp at fontScale 2 becomes 10.dp. Scales of 1 or below return the value as is.
    return if (fontScale > 1.0f) this / fontScale else this
}

/***
 * This checks if the current item/index is pretty close to the end of the list
 * */
@Composable
fun LazyGridState.isCloseToEnd(
    closeToEndBuffer: Int,
): Boolean = remember {
    // derivedStateOf makes readers recompose only when the Boolean flips, not on every scroll
    // frame.
    derivedStateOf {
        val totalItemsCount = layoutInfo.totalItemsCount
        val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()

        // With no visible items the last index counts as 0. For an empty list this gives true.
        val lastItem = lastVisibleItem?.index.orDef(0)
        val countToEnd = totalItemsCount - (closeToEndBuffer + 1)

        lastItem >= countToEnd
    }
}.value

/***
 * This checks to see if the selected item/index is in the center of the screen.
 * @indexOffset: if you need to select the index of an item from another list relative
 * to the actual index, normally when the first items on list/regular are not in this
 * carousel.
 * */
@Composable
fun LazyListState.isItemInCenter(
    index: Int,
    indexOffset: Int = 0,
): Boolean = remember(this, index) {
    derivedStateOf {
        val currentItemsInfo = layoutInfo.visibleItemsInfo
        // Picks the visible item whose centre is nearest the viewport centre. Example: a viewport
        // from 0 to 1000 has centre 500, so an item at 400 of size 200 matches exactly.
        val screenCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2

        val middleItem = currentItemsInfo.minByOrNull {
            abs(screenCenter - (it.offset + it.size / 2))
        }

        // indexOffset maps this list's index onto the caller's index space. With no visible items
        // the index is -1 + indexOffset.
        val middleItemIndex = middleItem?.index.orDef(-1) + indexOffset

        middleItemIndex == index
    }
}.value

/**
 * Modifier that draws a linear gradient behind the content of a layout.
 *
 * @param colors the colors to be distributed into the gradient brush.
 * @param degrees the orientation for the gradient, zero is in the standard
 *                three o'clock position and positive values go clockwise.
 */
fun Modifier.angledGradientBackground(
    colors: List<Color>,
    degrees: Float,
): Modifier {
    return drawBehind {
        val size = size
        val w = size.width
        val h = size.height
        // atan2 gives 0 when the height is 0 and PI/2 when the width is 0.
        val diagonalAngle = atan2(h.toDouble(), w.toDouble()).toFloat()

        // Nothing to draw when the width or the height is zero
        if (diagonalAngle == 0f || diagonalAngle == (PI / 2).toFloat()) return@drawBehind

        // Degrees are normalised to [0, 360) before the conversion to radians, so -90 becomes 270.
        val angle = (degrees.mod(360f) * PI / 180).toFloat()

        // Length of the gradient line through the center, from edge to edge
        val length: Float = if (angle in 0f..diagonalAngle || // 0 <= angle <= PI / 4
            angle in (2 * PI - diagonalAngle)..2 * PI // 7 * PI / 4 <= angle <= 2 * PI
        ) {
            w / cos(angle)
        } else if (angle in diagonalAngle..(PI - diagonalAngle).toFloat()) { // PI / 4 <= angle <= 3 * PI / 4
            h / sin(angle)
        } else if (angle in (PI - diagonalAngle)..(PI + diagonalAngle)) { // 3 * PI / 4 <= angle <= 5 * PI / 4
            w / -cos(angle)
        } else if (angle in (PI + diagonalAngle)..(2 * PI - diagonalAngle)) { // 5 * PI / 4 <= angle <= 7 * PI / 4
            h / -sin(angle)
        } else { // This should never happen
            hypot(w, h)
        }

        val x = cos(angle) * length
        val y = sin(angle) * length

        // Half of x and y goes on each side of the center
        val grad = Brush.linearGradient(
            colors = colors,
            start = Offset(center.x - x / 2, center.y - y / 2),
            end = Offset(center.x + x / 2, center.y + y / 2),
        )

        drawRect(brush = grad, size = size)
    }
}

/***
 * Scrolls the item of the specified index to the center of the screen
 * Note:
 * [idx] - index you want to scroll to
 * [onAnimationComplete] - callback that notifies the caller whether the item
 * could be centered.
 * */
suspend fun LazyListState.centerItemBy(
    idx: Int,
    animationSpec: AnimationSpec<Float> = TweenSpec(durationMillis = 700),
    onAnimationComplete: ((Boolean) -> Unit)? = null,
) {
    var success = locateTarget(animationSpec, idx)

    if (!success) {
        /**
         * The target index is out of view:
         *   compute the next valid index to scroll toward to
         *   and try to locate the target again
         */
        val visibleItemsInfo = layoutInfo.visibleItemsInfo
        val centralIndex = visibleItemsInfo.getOrNull(visibleItemsInfo.size / 2)?.index ?: -1
        // When the target lies past the centre, the jump puts idx near the end of the view.
        // Example: idx 20 with 5 visible items scrolls to 16, so items 16 to 20 show. Otherwise
        // idx is brought to the start.
        val closestIndex = if (idx > centralIndex) {
            idx - visibleItemsInfo.size + 1
        } else {
            idx
        }
        val indexToScrollTo = closestIndex.coerceIn(
            0,
            layoutInfo.totalItemsCount,
        )
        scrollToItem(indexToScrollTo)
        // Only one jump is tried, so success stays false if idx is still not visible after it.
        success = locateTarget(animationSpec, idx)
    }
    onAnimationComplete?.invoke(success)
}

/**
 * Centres the item inside the space between the content paddings. Using the viewport width means
 * this assumes a horizontal list. Example: 1000px of space and a 200px item give a target offset
 * of 400; an item at offset 700 is scrolled by 300. Returns false without scrolling when idx is
 * not visible.
 */
private suspend fun LazyListState.locateTarget(
    animationSpec: AnimationSpec<Float>,
    idx: Int,
): Boolean {
    val layoutInfo = layoutInfo
    val itemsAvailableSpace = layoutInfo.viewportSize.width -
        layoutInfo.beforeContentPadding -
        layoutInfo.afterContentPadding
    val visibleIndex = layoutInfo.visibleItemsInfo.firstOrNull { it.index == idx }
    if (visibleIndex == null) return false
    val targetCenter = itemsAvailableSpace / 2.0f - visibleIndex.size / 2.0f
    val itemCurrentOffset = visibleIndex.offset
    val offsetDistanceToCenter = itemCurrentOffset - targetCenter
    animateScrollBy(
        value = offsetDistanceToCenter,
        animationSpec = animationSpec,
    )
    return true
}

val Bitmap.calculateAverageColor: Color
    get() {
        var r = 0L
        var g = 0L
        var b = 0L
        val pixelSize = width * height
        for (y in 0 until height) {
            for (x in 0 until width) {
                val pixel = getPixel(x, y)
                r += android.graphics.Color.red(pixel)
                g += android.graphics.Color.green(pixel)
                b += android.graphics.Color.blue(pixel)
            }
        }
        r /= pixelSize
        g /= pixelSize
        b /= pixelSize
        // Alpha is ignored, so the result is always opaque. Each channel is the integer mean in
        // 0..255.
        return Color(r.toInt(), g.toInt(), b.toInt())
    }

fun Modifier.fadingEdge(brush: Brush): Modifier =
    this
        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            drawContent()
            drawRect(brush, blendMode = BlendMode.DstIn)
        }

fun getColoredDrawable(
    context: Context,
    resId: Int = R.drawable.icon_chromecast,
    color: Color = ColorTokens.white,
): Drawable {
    // Throws NullPointerException when no drawable is returned for resId.
    val drawable = AppCompatResources.getDrawable(
        /* context = */ context,
        /* resId = */ resId,
    )!!
    // mutate() gives the wrapped drawable its own state, so the tint does not reach other users of
    // the same resource.
    return DrawableCompat.wrap(drawable)
        .mutate()
        .apply {
            DrawableCompat.setTint(
                /* drawable = */ this,
                /* color = */ color.toArgb(),
            )
        }
}
