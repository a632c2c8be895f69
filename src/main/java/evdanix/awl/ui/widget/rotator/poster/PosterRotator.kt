package evdanix.awl.ui.widget.rotator.poster

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R

/**
 * Shared "view all" label for row slots; the string is resolved at composition, so it follows the
 * current locale.
 */
internal val viewAllLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.view_all),
        color = AwlBrandedTheme.colorWhite(),
        style = AwlBrandedTheme.AwlTextStyleCallout(),
    )
}
