/*
 * Shows a sponsorship row as a Compose grid of brand-link images, placed inside the inflated
 * content layout. The base class supplies the layout ids and calls onContentViewAdded with the
 * inflated view and the DTO. The header layout id is 0, and the header callback does nothing. A
 * tap on a logo with a non-empty link stores that link on viewModel, then notifies the row click
 * listener.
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
import evdanix.awl.ui.widget.shared.isTablet

class SponsorshipSecondaryContentView : AbstractContentView<HeaderViewModel, SponsorshipPresenter.SponsorshipDTO> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getHeaderLayoutResId() = 0
    override fun getContentLayoutResId() = awl.application.R.layout.sponsorship_content_view

    override fun onHeaderViewAdded(view: View?, headerViewModel: HeaderViewModel) {
        // no-op
    }

    override fun onContentViewAdded(view: View, dto: SponsorshipPresenter.SponsorshipDTO) {
        val composeView = view.findViewById<ComposeView>(awl.application.R.id.sponsorship_compose_view)
        // A new receiver is built on each content bind, and its click lambda captures this view.
        val eventReceiver = SponsorshipEventReceiver().apply {
            onSponsorLogoClick = { clickLink ->
                if (clickLink.isNotEmpty()) {
                    // The link is stored before the listener is called, so the listener can read
                    // the tapped link from viewModel; empty links report no click at all.
                    viewModel.clickedLink = clickLink
                    onContentViewClickListener.onContentRowClicked(this@SponsorshipSecondaryContentView)
                }
            }
        }

        composeView.apply {
            // Each bind calls setContent again, which replaces whatever the ComposeView composed
            // before.
            setContent {
                // isSmallScreen is true on every non-tablet device, whatever the actual
                // screen rotation; tablets get the wider spacing_xl padding instead of spacing_m.
                val isNotTablet = !isTablet()

                val paddingAll = if (isNotTablet) {
                    AwlBrandedTheme.awl_ui_core__spacing_m
                } else {
                    AwlBrandedTheme.awl_ui_core__spacing_xl
                }

                Box(
                    modifier = Modifier.background(AwlBrandedTheme.colorGrayE()).padding(paddingAll)
                ) {
                    // The same tablet check sets both the outer padding and the grid's
                    // small-screen layout, so the two always agree.
                    DrawBrandLinks.CreateGridBrandLinksSponsorship(
                        label = dto.label,
                        isSmallScreen = isNotTablet,
                        brandLinkImages = dto.brandLinks,
                        sponsorshipEventReceiver = eventReceiver
                    )
                }
            }
        }
    }
}
