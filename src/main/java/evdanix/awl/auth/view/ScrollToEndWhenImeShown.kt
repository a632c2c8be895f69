/*
 * Scrolls to the bottom with a 300 ms animation only when the IME is shown; otherwise returns
 * without scrolling.
 */
package evdanix.awl.auth.view

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State

internal suspend fun scrollToEndWhenImeShown(
    imeShown: State<Boolean>,
    scrollState: ScrollState
) {
    if (imeShown.value) {
        scrollState.animateScrollTo(
            scrollState.maxValue,
            animationSpec = tween(300)
        )
    }
}
