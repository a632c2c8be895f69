package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.DrawBrandLinks
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer

import network.api.SponsorshipInfoUI

@Composable
internal fun SponsorshipBrandLinksItem(
    lazyItemScope: LazyItemScope,
    padding: Dp,
    sponsorshipBrandLinks: List<SponsorshipInfoUI>,
    isSmallScreen: Boolean,
    showPageEventReceiver: ShowPageEventReceiver,
) {
    AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
    // The padding applies inside the gray background, on all sides of the whole group rather than
    // per sponsorship.
    Box(modifier = Modifier
        .background(AwlBrandedTheme.colorGrayE())
        .padding(padding), contentAlignment = Alignment.TopStart) {
        // All sponsorships stack in list order inside one shared gray box. An empty list still
        // draws the spacer and an empty padded box.
        sponsorshipBrandLinks.forEach {
            DrawBrandLinks.CreateGridBrandLinksSponsorship(
                label = it.label,
                isSmallScreen,
                brandLinkImages = it.brandLinkImages,
                sponsorshipEventReceiver = showPageEventReceiver.sponsorshipEventReceiver
            )
        }
    }

}
