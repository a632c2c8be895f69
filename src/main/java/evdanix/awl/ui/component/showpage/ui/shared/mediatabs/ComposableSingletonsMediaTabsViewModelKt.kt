/*
 * Keeps one stored composable lambda that takes a String, ignores it, and draws the show page lock
 * drawable as an Icon.
 */
package evdanix.awl.ui.component.showpage.ui.shared.mediatabs

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.R

object `ComposableSingletons$MediaTabsViewModelKt` {
    // Lock icon tinted white
    internal var `lambda-1`: @Composable (String) -> Unit = {
        Icon(
            painterResource(R.drawable.awl_show_page_lock),
            contentDescription = null,
            tint = AwlBrandedTheme.colorWhite()
        )
    }
}
