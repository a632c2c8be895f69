/*
 * Reads the current configuration and density to report screen size in dp and pixels, and sorts it
 * into WindowType classes. rememberWindowSize classes the smallest screen width and the screen
 * height separately. isTablet combines that width class with orientation.
 */
package evdanix.awe.core.ui.common.presentation.components

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import evdanix.awe.core.ui.common.presentation.models.WindowSize
import evdanix.awe.core.ui.common.presentation.models.WindowType

@Composable
fun rememberWindowSize(): WindowSize {
    val configuration = LocalConfiguration.current
    // The state is rebuilt whenever the configuration changes. smallestScreenWidthDp stays the
    // same on rotation, unlike the screenWidthDp read by getScreenWidthDp.
    val width = remember(configuration) { mutableIntStateOf(configuration.smallestScreenWidthDp) }
    val height = remember(configuration) { mutableIntStateOf(configuration.screenHeightDp) }
    return WindowSize(width.intValue.getScreenWidth(), height.intValue.getScreenHeight())
}

@Composable
fun getScreenWidthDp(): Dp {
    val configuration = LocalConfiguration.current
    return configuration.screenWidthDp.dp
}

@Composable
fun getScreenWidthPx(): Float {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp.dp
    // toPx multiplies dp by the density, so 360dp at density 3 gives 1080f.
    with(density) {
        return screenWidthDp.toPx()
    }
}

@Composable
fun getScreenHeightDp(): Dp {
    val configuration = LocalConfiguration.current
    return configuration.screenHeightDp.dp
}

@Composable
fun getScreenHeightPx(): Float {
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    val screenHeightDp = configuration.screenHeightDp.dp
    with(density) {
        return screenHeightDp.toPx()
    }
}

@Composable
fun isTablet(windowSize: WindowSize = rememberWindowSize()): Boolean {
    // Any landscape screen counts as a tablet, even a compact one. In portrait, the width class
    // must rank above COMPACT by WindowType's ordering.
    return LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE ||
            windowSize.width > WindowType.COMPACT
}

val isPortrait: Boolean
    @Composable
    get() = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT

private fun Int.getScreenWidth(): WindowType {
    return when {
        // Width limits: 599 is COMPACT, 600 to 839 is MEDIUM, and 840 and above is EXPANDED.
        this < 600 -> WindowType.COMPACT
        this < 840 -> WindowType.MEDIUM
        else -> WindowType.EXPANDED
    }
}

private fun Int.getScreenHeight(): WindowType {
    return when {
        // Height uses different limits (480 and 900), so 700 is MEDIUM here.
        this < 480 -> WindowType.COMPACT
        this < 900 -> WindowType.MEDIUM
        else -> WindowType.EXPANDED
    }
}
