package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.ChannelLogo
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer

@Composable
internal fun ShowLogoItem(
    showPageDetailsUI: ShowPageDetailsUI,
    padding: Dp,
    isSmallScreen: Boolean,
) {
    // Without a logo nothing is emitted, not even the spacer, so no empty gap is left.
    showPageDetailsUI.showLogo?.let { showLogo ->
        Box(modifier = Modifier.padding(start = padding, end = padding), contentAlignment = Alignment.TopStart) {
            ChannelLogo(showLogo = showLogo, isSmallScreen = isSmallScreen)
        }
        AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_xs)
    }
}
