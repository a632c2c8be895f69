package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer

/**
 * Lazy list item for the media badges, inset horizontally by padding, with large spacing above.
 */
internal class MediaBadgesItemContent(
    private val padding: Dp,
    private val showPageDetailsUI: ShowPageDetailsUI,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        Box(
            modifier = Modifier.padding(
                start = padding,
                top = AwlBrandedTheme.awl_ui_core__spacing_l,
                end = padding,
                bottom = 0.dp
            ),
            contentAlignment = Alignment.TopStart
        ) {
            DrawMediaBadges(showPageDetailsUI)
        }
        // Emitted after the Box, so this small gap lies outside the padded area, whose bottom
        // padding is zero.
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_s)
    }
}
