/*
 * Keeps one stored composable lambda, run inside an AnimatedVisibilityScope, that draws a
 * MediaTabIndicator with fixed 3, 3 and 4 dp sizes.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediatabs

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.widget.shared.MediaTabIndicator

/**
 * The lambda is a var, so code within the module can replace it.
 */
object `ComposableSingletons$MediaTabsComposablesKt` {
    // Indicator drawn in the focused media tab color
    internal var `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        MediaTabIndicator(3.dp, 3.dp, 4.dp, color = AwlBrandedTheme.mediaInfo_mediaTabFocusedColor())
    }
}
