package evdanix.awl.ui.component.showpage.ui.shared

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scroll offset of the first item while the list is at its first item, otherwise [Float.MAX_VALUE].
 */
fun LazyListState.parallaxOffset(): Float {
    // Past the first item the filter empties the one-element list, so firstOrNull yields null and
    // the fallback applies.
    return listOf(firstVisibleItemScrollOffset)
        .filter { firstVisibleItemIndex == 0 }
        .map(Int::toFloat)
        .firstOrNull() ?: Float.MAX_VALUE
}
