package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI

/**
 * Only callable inside a lazy list item, because of the LazyItemScope receiver.
 */
@Composable
fun LazyItemScope.MainScrollableContentPrimaryCtaItem(
    showPageDetailsUI: ShowPageDetailsUI,
    padding: Dp,
    isSmallScreen: Boolean,
) {
    // A null primaryCta emits nothing, not even the top spacing, so the item takes no height.
    showPageDetailsUI.primaryCta?.let { showPagePrimaryCtaUI ->
        Box(
            modifier = Modifier
                .padding(
                    start = padding,
                    top = AwlBrandedTheme.awl_ui_core__spacing_m,
                    end = padding,
                ),
        ) {
            DrawPrimaryCta(
                primaryCta = showPagePrimaryCtaUI,
                isSmallScreen = isSmallScreen,
            )
        }
    }
}
