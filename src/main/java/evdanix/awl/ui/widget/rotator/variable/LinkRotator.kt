package evdanix.awl.ui.widget.rotator.variable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.R

private const val CELL_WIDTH = 192
/**
 * Items per row grow with screen width: two on mobile, three on portrait tablet, four on landscape
 * tablet.
 */
private const val MOBILE_ITEMS_NUMBER_IN_ROW = 2
private const val TABLET_PORTRAIT_NUMBER_OF_ITEMS_IN_ROW = 3
private const val TABLET_LANDSCAPE_NUMBER_OF_ITEMS_IN_ROW = 4
private const val SHOW_PAGE_MEDIA_TABS_ROTATOR_LINKS = "showPageMediaTabsRotatorLinks"
private val linkViewAllLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.view_all),
        color = AwlBrandedTheme.colorWhite(),
        style = AwlBrandedTheme.AwlTextStyleCallout()
    )
}
