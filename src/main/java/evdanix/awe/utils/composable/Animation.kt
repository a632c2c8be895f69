/*
 * Wraps Compose AnimatedVisibility with bouncing enter and exit transitions for show/hide content.
 * It also adapts Android view Interpolators into Compose Easing, so BounceInterpolator can drive
 * tween specs. The drop variant fades and expands or shrinks vertically, while the scale variant
 * grows from and shrinks to zero scale.
 */
package evdanix.awe.utils.composable

import android.view.animation.BounceInterpolator
import android.view.animation.Interpolator
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun BounceAnimatedDropVisibility(visible: Boolean, durationMillis: Int = 500, content: @Composable AnimatedVisibilityScope.() -> Unit) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(durationMillis = durationMillis), initialAlpha = 0F) + expandVertically(
            animationSpec = tween(1000, easing = BounceInterpolator().toEasing())
        ),
        exit = fadeOut(animationSpec = tween(durationMillis = durationMillis), targetAlpha = 0F) + shrinkVertically(
            animationSpec = tween(1000, easing = BounceInterpolator().toEasing())
        ),
        content = content
    )
}

fun Interpolator.toEasing(): Easing {
    // Passes each progress fraction x straight through getInterpolation, so the easing curve
    // matches the interpolator's curve.
    return Easing { x -> getInterpolation(x) }
}



 @Composable
 fun ColumnScope.BounceAnimatedScaleVisibility(visible: Boolean, durationMillis: Int = 500,       content: @Composable AnimatedVisibilityScope.() -> Unit) {
     AnimatedVisibility(
         visible = visible,
         enter = scaleIn(
             animationSpec = tween(
                 durationMillis= durationMillis,
                 easing = BounceInterpolator().toEasing(),
             ),
             initialScale = 0F,
         ),
         exit = scaleOut(
             animationSpec = tween(1000),
             targetScale = 0F,
         ),
         content = content
     )
 }
