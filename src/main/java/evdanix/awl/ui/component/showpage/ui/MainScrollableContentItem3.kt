package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.MediaTitle
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer

/**
 * Content for the lazy-list item that shows the media title.
 */
private class MainScrollableContentItem3(
    private val showPageDetailsUI: ShowPageDetailsUI,
    private val padding: Dp,
    private val isSmallScreen: Boolean,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // With no `mediaName` the item renders nothing, not even the spacer, so no empty gap is
        // left.
        if (showPageDetailsUI.mediaName != null) {
            // Only horizontal padding is applied, so the title lines up with the other padded
            // items.
            Box(
                modifier = Modifier.padding(start = padding, end = padding),
                contentAlignment = Alignment.TopStart,
            ) {
                MediaTitle(
                    modifier = if (isSmallScreen) {
                        Modifier.fillMaxWidth()
                    } else {
                        // `fillMaxWidth` takes a fraction of the padded width, so
                        // `tabletContentWidth` must be within 0..1.
                        Modifier.fillMaxWidth(AwlBrandedTheme.tabletContentWidth)
                    },
                    isCentered = isSmallScreen,
                    showPageDetailsUI = showPageDetailsUI,
                )
            }
            AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxs)
        }
    }
}
