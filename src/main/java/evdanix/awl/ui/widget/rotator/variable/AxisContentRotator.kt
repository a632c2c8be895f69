package evdanix.awl.ui.widget.rotator.variable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R

private const val CELL_WIDTH = 192
/**
 * Top-level private constants are file-scoped, so other rotator files in this package can reuse
 * these names.
 */
private const val SHOW_PAGE_MEDIA_TABS_ROTATOR_AXIS = "showPageMediaTabsRotatorAxis"
private val axisViewAllLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.view_all),
        color = AwlBrandedTheme.colorWhite(),
        style = AwlBrandedTheme.AwlTextStyleCallout()
    )
}
