/*
 * Composable wrappers around AnimatedVisibility with bounce easing: one drops content in by
 * expanding vertically while fading, and the other scales it from zero inside a Column. Both take
 * a fade or scale duration, and the caller's isVisible flag drives enter and exit.
 */
package evdanix.awl.ui.core.utils

import android.view.animation.BounceInterpolator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import evdanix.awl.ui.widget.shared.toEasing

@Composable
fun BounceAnimatedDropVisibility(
    isVisible: Boolean,
    tweenDurationInMillis: Int = 500,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn(
            animationSpec = tween(durationMillis = tweenDurationInMillis),
            initialAlpha = 0f
        ) + expandVertically(
            animationSpec = tween(durationMillis = 1000, easing = BounceInterpolator().toEasing())
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis = tweenDurationInMillis),
            targetAlpha = 0f
        ) + shrinkVertically(
            animationSpec = tween(durationMillis = 1000, easing = BounceInterpolator().toEasing())
        ),
        content = content
    )
}

@Composable
fun ColumnScope.BounceAnimatedScaleVisibility(
    isVisible: Boolean,
    tweenDurationInMillis: Int = 500,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // The ColumnScope receiver makes this call resolve to Compose's ColumnScope overload. Only the
    // enter uses bounce easing and the given duration, while the exit shrinks over a fixed 1000
    // ms.
    AnimatedVisibility(
        visible = isVisible,
        enter = scaleIn(
            animationSpec = tween(
                durationMillis = tweenDurationInMillis,
                easing = BounceInterpolator().toEasing()
            ), initialScale = 0f
        ),
        exit = scaleOut(
            animationSpec = tween(durationMillis = 1000),
            targetScale = 0f
        ),
        content = content
    )
}
