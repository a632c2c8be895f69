package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI

@Composable
fun LazyItemScope.MainScrollableContentSecondaryCtaItem(
    showPageDetailsUI: ShowPageDetailsUI,
    padding: Dp,
    isSmallScreen: Boolean,
) {
    // A null secondaryCta emits nothing, not even the top spacing. The item then takes no height
    // and leaves no gap below the primary CTA.
    showPageDetailsUI.secondaryCta?.let { showPageSecondaryCtaUI ->
        Box(
            modifier = Modifier
                .padding(
                    start = padding,
                    top = AwlBrandedTheme.awl_ui_core__spacing_m,
                    end = padding,
                ),
        ) {
            DrawSecondaryCta(
                secondaryCta = showPageSecondaryCtaUI,
                isSmallScreen = isSmallScreen,
            )
        }
    }
}
