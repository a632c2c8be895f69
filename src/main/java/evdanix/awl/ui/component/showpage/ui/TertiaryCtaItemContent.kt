package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer

/**
 * Item content passed where a LazyItemScope lambda is expected. The row gets horizontal padding
 * and medium top spacing, but no bottom padding.
 */
internal class TertiaryCtaItemContent(
    private val padding: Dp,
    private val showPageDetailsUI: ShowPageDetailsUI,
    private val bottomSheetManager: BottomSheetManager
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Box(
            modifier = Modifier.padding(
                start = padding,
                top = AwlBrandedTheme.awl_ui_core__spacing_m,
                end = padding
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // The spacer is a second child of the Box, so it is also aligned at TopStart.
            DrawTertiaryCtaRow(showPageDetailsUI, bottomSheetManager)
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_l)
        }
    }
}
