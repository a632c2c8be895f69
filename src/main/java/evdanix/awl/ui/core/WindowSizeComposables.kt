/*
 * Reads the current configuration's screen size in dp and sorts width and height into WindowType
 * values, which rememberWindowSize packs into a WindowSize. The other helpers read the same dp
 * sizes and turn them into pixels with the local density. The width and height classifiers return
 * only Compact or Expanded.
 */
package evdanix.awl.ui.core

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Remember the [WindowSize] class based on the configuration.
 *
 * @see WindowSize
 */
@Composable
internal fun rememberWindowSize(): WindowSize {
    val configuration = LocalConfiguration.current

    // Keyed on the configuration, so a new configuration, such as after a rotation, rebuilds this
    // state and the class follows the new size.
    val screenWidthDp = remember(configuration) {
        mutableStateOf(configuration.screenWidthDp)
    }
    val screenHeightDp = remember(configuration) {
        mutableStateOf(configuration.screenHeightDp)
    }

    return WindowSize(
        getScreenWidth(screenWidthDp.value),
        getScreenHeight(screenHeightDp.value)
    )
}

@Composable
internal fun getScreenWidthDp(): Dp {
    val configuration = LocalConfiguration.current
    return configuration.screenWidthDp.dp
}

@Composable
internal fun getScreenWidthPx(): Float {
    val density = LocalDensity.current
    val screenWidthDp: Dp = getScreenWidthDp()

    // toPx multiplies by the density, so 400dp at a density of 2.5 gives 1000f.
    return density.run { screenWidthDp.toPx() }
}

@Composable
internal fun getScreenHeightDp(): Dp {
    val configuration = LocalConfiguration.current
    return configuration.screenHeightDp.dp
}

@Composable
internal fun getScreenHeightPx(): Float {
    val density = LocalDensity.current
    val screenHeightDp = getScreenHeightDp()

    return density.run { screenHeightDp.toPx() }
}

/**
 * Get the Window Type for the width.
 */
internal fun getScreenWidth(width: Int, phoneBreakpoint: Int = 550): WindowType {
    return when {
        // The test is inclusive, so a width of 550 is Compact and 551 is Expanded. Callers may
        // pass a different breakpoint.
        width <= phoneBreakpoint -> WindowType.Compact
        else -> WindowType.Expanded
    }
}

/**
 * Get the Window Type for the height.
 */
internal fun getScreenHeight(height: Int): WindowType {
    return when {
        // A height of 480 or less, such as a phone in landscape, counts as Compact.
        height <= 480 -> WindowType.Compact
        else -> WindowType.Expanded
    }
}
