/*
 * Fills the sponsorship row's inflated content layout with a Compose box of brand logos. The
 * header side stays empty. onContentViewAdded builds an event receiver that turns a logo tap into
 * a row click, then sets the Compose content from the DTO's label and brand links. A tap stores
 * its link on the view model before the row is reported to the click listener.
 */
package awl.application.row.sponsorship

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import awl.application.row.AbstractContentView
import awl.application.row.header.HeaderViewModel
import evdanix.awl.ui.AwlBrandedTheme
import evdanix.awl.ui.component.showpage.ui.shared.mediainfo.DrawBrandLinks
import evdanix.awl.ui.widget.models.SponsorshipEventReceiver

/**
 * The primary sponsorship row: the sponsors' logos in one centred row under the row's label,
 * each logo opening its link (the secondary row shows them as a grid).
 */
class SponsorshipPrimaryContentView : AbstractContentView<HeaderViewModel, SponsorshipPresenter.SponsorshipDTO> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 0 is not a valid resource id, so no header layout is named; onHeaderViewAdded matches by
     * doing nothing.
     */
    override fun getHeaderLayoutResId() = 0
    override fun getContentLayoutResId() = awl.application.R.layout.sponsorship_content_view

    override fun onHeaderViewAdded(view: View?, headerViewModel: HeaderViewModel) {
        // no header
    }

    override fun onContentViewAdded(view: View, dto: SponsorshipPresenter.SponsorshipDTO) {
        val composeView = view.findViewById<ComposeView>(awl.application.R.id.sponsorship_compose_view)
        val eventReceiver = SponsorshipEventReceiver().apply {
            onSponsorLogoClick = { clickLink ->
                if (clickLink.isNotEmpty()) {
                    // Must be set before the listener call below, which is given only this view
                    // and not the link.
                    viewModel.clickedLink = clickLink
                    onContentViewClickListener.onContentRowClicked(this@SponsorshipPrimaryContentView)
                }
            }
        }
        // A row without logos shows nothing.
        if (dto.brandLinks.isEmpty()) return

        // findViewById may return null, in which case nothing is drawn.
        composeView?.setContent {
            Box(
                modifier = Modifier.background(AwlBrandedTheme.colorGrayE()).padding(AwlBrandedTheme.awl_ui_core__spacing_m)
            ) {
                DrawBrandLinks.CreateThreeBrandLinksSponsorship(
                    label = dto.label,
                    brandLinkImages = dto.brandLinks,
                    sponsorshipEventReceiver = eventReceiver
                )
            }
        }
    }
}
