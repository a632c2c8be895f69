package evdanix.awl.ui.component.showpage.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.listener.ShowPageEventReceiver
import evdanix.awl.ui.widget.layout.AwlVerticalSpacer
import evdanix.awl.ui.widget.models.MobileLinkData
import evdanix.awl.ui.widget.shared.PromoBanner

@Composable
internal fun PromoBannerItem(
    lazyItemScope: LazyItemScope,
    promoData: MobileLinkData.PromoBannerData,
    showPageEventReceiver: ShowPageEventReceiver
) {
    // The spacer comes before the banner to separate it from the previous item.
    AwlVerticalSpacer(AwlBrandedTheme.awl_ui_core__spacing_l)
    PromoBanner(promoData) {
        // The click callback is optional; when unset, tapping the banner does nothing.
        showPageEventReceiver.onPromoBannerClicked?.invoke(promoData)
    }
}
