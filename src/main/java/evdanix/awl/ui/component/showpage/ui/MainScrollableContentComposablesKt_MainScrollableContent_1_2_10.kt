package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.widget.bottomsheet.BottomSheetManager

internal class `MainScrollableContentComposablesKt$MainScrollableContent$1$2$10`(
    private val padding: Dp,
    private val descTopPadding: Dp,
    private val isSmallScreen: Boolean,
    private val showPageDetailsUI: ShowPageDetailsUI,
    private val bottomSheetManager: BottomSheetManager
) {
    @Composable
    public operator fun LazyItemScope.invoke() {
        // The arguments map to start, top and end by position, so the bottom padding stays at its
        // 0.dp default. Horizontal inset is the shared padding, and the top inset is
        // descTopPadding.
        Box(modifier = Modifier.padding(padding, descTopPadding, padding), contentAlignment =
                Alignment.TopStart) {
            DrawSummary(isSmallScreen, showPageDetailsUI, bottomSheetManager)
        }
    }
}
