package evdanix.awl.auth.view

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State

/**
 * Animates only while the keyboard is visible; otherwise leaves scroll position unchanged.
 */
private suspend fun scrollToEndWhenImeShown(
  isImeVisibleState: State<Boolean>,
  scrollState: ScrollState
) {
  if (isImeVisibleState.value) {
    // 300 ms animation with zero delay to the bottom.
    scrollState.animateScrollTo(scrollState.maxValue, tween(300, 0))
  }
}
