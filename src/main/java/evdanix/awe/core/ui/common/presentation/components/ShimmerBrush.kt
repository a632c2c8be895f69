/*
 * Builds a grey shimmer brush for loading placeholders and a modifier that paints it as a
 * background. When animated, an infinite transition moves the gradient's end point back and forth
 * along the diagonal, so the light band between two denser grey stops appears to slide. When not
 * animated, a fully transparent gradient is returned, so the background draws nothing visible.
 */
package evdanix.awe.core.ui.common.presentation.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import evdanix.awe.designtokens.common.ColorTokens

@Composable
fun shimmerBrush(
    animated: Boolean = true,
    targetValue: Float = 1000f,
): Brush {
    // Both branches return a Brush, so callers can switch animation off without changing how the
    // brush is applied.
    return if (animated) {
        val shimmerColors = listOf(
            ColorTokens.grey_60.copy(alpha = 0.8f),
            ColorTokens.grey_60.copy(alpha = 0.4f),
            ColorTokens.grey_60.copy(alpha = 0.8f),
        )

        val transition = rememberInfiniteTransition(label = "")

        // Goes from 0 to targetValue in 800 ms, then back in reverse, so one full sweep takes 1600
        // ms; with the default 1000f the end point travels from (0,0) to (1000,1000) px and back.
        val translateAnimation = transition.animateFloat(
            initialValue = 0f,
            targetValue = targetValue,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 800),
                repeatMode = RepeatMode.Reverse,
            ),
            label = "",
        )

        // Reading translateAnimation.value here makes the brush rebuild on every animation frame;
        // the 0.4 alpha middle stop is the lighter band that moves.
        Brush.linearGradient(
            colors = shimmerColors,
            start = Offset.Zero,
            end = Offset(
                x = translateAnimation.value,
                y = translateAnimation.value,
            ),
        )
    } else {
        // Both stops are transparent and start equals end.
        Brush.linearGradient(
            colors = listOf(Color.Transparent, Color.Transparent),
            start = Offset.Zero,
            end = Offset.Zero,
        )
    }
}

/**
 * composed gives each element that uses this modifier its own remembered transition and state.
 */
fun Modifier.shimmerEffect(): Modifier = composed {
    var size by remember { mutableStateOf(IntSize.Zero) }
    background(brush = shimmerBrush())
        .onGloballyPositioned { size = it.size }
}
