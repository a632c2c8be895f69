/*
 * Wraps content so that an end-to-start swipe removes it. Confirming that swipe sets a remembered
 * removed flag. The flag hides the content with a vertical shrink and, after the same duration,
 * passes the item to onDelete. Start-to-end dismissal is always off, and the end-to-start swipe
 * and its background exist only while isSwipeEnabled returns true.
 */
package evdanix.awe.utils.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import evdanix.awe.designtokens.common.ColorTokens
import evdanix.awe.designtokens.common.SpacingTokens
import kotlinx.coroutines.delay

@Composable
fun <T> SwipeToDeleteContainer(
    item: T,
    onDelete: (T) -> Unit,
    isSwipeEnabled: () -> Boolean = { true },
    animationDuration: Int = 500,
    content: @Composable (T) -> Unit
) {
    // The flag drives both the exit animation and the delete callback, and starts false on each
    // entry into composition.
    val isRemoved = remember { mutableStateOf(false) }
    // Only an EndToStart target is accepted, so any other target is refused and the box stays put.
    val swipeDismissState = rememberSwipeToDismissBoxState(
        confirmValueChange = {
            if (it == SwipeToDismissBoxValue.EndToStart) {
                isRemoved.value = true
                true
            } else false
        }
    )

    // Keyed on the flag, so the effect restarts when it flips, and on first launch it snaps the
    // box back to Settled.
    LaunchedEffect(key1 = isRemoved.value) {
        if (!isRemoved.value) {
            swipeDismissState.snapTo(SwipeToDismissBoxValue.Settled)
        } else {
            // Let the exit animation finish before removing the item
            delay(animationDuration.toLong())
            // If the container leaves composition before the delay ends, the effect is cancelled
            // and onDelete never runs.
            onDelete(item)
        }
    }

    AnimatedVisibility(
        visible = !isRemoved.value,
        exit = shrinkVertically(
            animationSpec = tween(durationMillis = animationDuration),
            shrinkTowards = Alignment.Top
        )
    ) {
        // isSwipeEnabled is read again on each recomposition, so turning it off both blocks new
        // swipes and drops the background.
        SwipeToDismissBox(
            state = swipeDismissState,
            backgroundContent = {
                if (isSwipeEnabled()) {
                    DeleteBackground(swipeDismissState)
                }
            },
            enableDismissFromStartToEnd = false,
            enableDismissFromEndToStart = isSwipeEnabled(),
            content = {
                content(item)
            }
        )
    }
}

@Composable
private fun DeleteBackground(swipeDismissState: SwipeToDismissBoxState) {
    // The target turns red while the dismiss direction is EndToStart and transparent otherwise,
    // and the change is animated rather than instant.
    val color by animateColorAsState(
        targetValue = remember {
            derivedStateOf {
                when (swipeDismissState.dismissDirection) {
                    SwipeToDismissBoxValue.EndToStart -> ColorTokens.error_red
                    else -> ColorTokens.transparent
                }
            }
        }.value,
        label = ""
    )
    // The delete icon sits at the right edge, the side the swipe uncovers.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color)
            .padding(SpacingTokens.spacing_500),
        contentAlignment = Alignment.CenterEnd
    ) {
        Icon(Icons.Default.Delete, contentDescription = null, tint = ColorTokens.white)
    }
}
