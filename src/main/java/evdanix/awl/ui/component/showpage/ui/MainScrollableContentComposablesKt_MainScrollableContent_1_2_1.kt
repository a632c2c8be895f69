package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer

internal class `MainScrollableContentComposablesKt$MainScrollableContent$1$2$1`(
    private val isSmallScreen: Boolean
) {
    @Composable
    public operator fun LazyItemScope.invoke() {
        // Small screens get a 192.dp leading gap, twice the 96.dp used otherwise.
        if (isSmallScreen) {
            AwlVerticalSpacer(192.dp)
        } else {
            AwlVerticalSpacer(96.dp)
        }
    }
}
