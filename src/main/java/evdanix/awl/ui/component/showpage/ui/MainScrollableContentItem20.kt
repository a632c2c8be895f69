package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.model.ShowPageDetailsUI
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.CreateGridSocialLinksBanner
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.CreateRowSocialLinksBanner
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer

/**
 * Content for one lazy-list item, used wherever a `LazyItemScope.() -> Unit` composable is
 * expected. The receiver arrives as `scope`.
 */
private class MainScrollableContentItem20(
    private val isSmallScreen: Boolean,
    private val showPageDetailsUI: ShowPageDetailsUI,
    private val showPageEventReceiver: ShowPageEventReceiver,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_l)
        // Small screens lay the social links out as a grid and larger ones as a single row. Both
        // get the same images and receiver.
        if (isSmallScreen) {
            CreateGridSocialLinksBanner(
                socialLinkImages = showPageDetailsUI.mediaBaseSocialLinkImages,
                socialLinksEventReceiver = showPageEventReceiver.socialLinksEventReceiver,
            )
        } else {
            CreateRowSocialLinksBanner(
                socialLinkImages = showPageDetailsUI.mediaBaseSocialLinkImages,
                socialLinksEventReceiver = showPageEventReceiver.socialLinksEventReceiver,
            )
        }

        // A larger gap below the banner than above it.
        AwlVerticalSpacer(height = AwlBrandedTheme.awl_ui_core__spacing_xxl)
    }

}
