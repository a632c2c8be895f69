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
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer

/**
 * Content for the lazy-list item that shows the media metadata.
 */
private class MainScrollableContentItem4(
    private val padding: Dp,
    private val showPageDetailsUI: ShowPageDetailsUI,
    private val isSmallScreen: Boolean,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Unlike the title item, this one always renders, with no null check on the details.
        Box(
            modifier = Modifier.padding(start = padding, end = padding),
            contentAlignment = Alignment.TopStart,
        ) {
            DrawMediaInfoMetadata(
                showPageDetailsUI = showPageDetailsUI,
                isSmallScreen = isSmallScreen,
            )
        }
        // Keeps the same small gap after the metadata as the title item leaves.
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxs)
    }
}
