package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer

internal class `MainScrollableContentComposablesKt$MainScrollableContent$1$2$11$1`(
    private val padding: Dp,
    private val info: ShowPageDetailsUI.SubscriptionInfo
) {
    @Composable
    public operator fun LazyItemScope.invoke() {
        // The arguments set start, top and end only, so spacing_m sits above the subscription info
        // and nothing sits below it inside the Box.
        Box(modifier = Modifier.padding(padding, AwlBrandedTheme.awl_ui_core__spacing_m,
                padding), contentAlignment = Alignment.TopStart) {
            DrawSubscriptionInfo(info)
        }
        // Adds the spacing_m gap below the Box, which the padding above leaves out.
        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_m)
    }
}
