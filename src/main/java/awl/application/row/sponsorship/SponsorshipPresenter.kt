/*
 * Builds a sponsorship row model from a screen content row, shows it in the view, and opens a link
 * in the browser when the row is clicked. setContentData fills a SponsorshipDTO and registers this
 * presenter as the view's click listener. onContentRowClicked later reads that DTO back from the
 * view and navigates to its clickedLink.
 */
package awl.application.row.sponsorship

import android.view.View

import awl.application.app.base.CastComponent
import awl.application.app.base.WindowComponent
import awl.application.row.AbstractContentPresenter
import awl.application.row.AbstractContentView
import awl.application.row.ContentData
import awl.application.util.ContentRowType

import bond.precious.model.SimpleScreenContentRow

import evdanix.awl.extensions.orDef

import network.api.BrandLinkImage

class SponsorshipPresenter(
    castComponent: CastComponent,
    private val contentRowType : ContentRowType
) :
    AbstractContentPresenter<SponsorshipPresenter.SponsorshipDTO, SimpleScreenContentRow>(
        castComponent as WindowComponent
    ) {

    override fun getContentRowType(): ContentRowType {
        return contentRowType
    }
    override fun setContentData(data: ContentData<SimpleScreenContentRow>) {
        super.setContentData(data)

        val model = SponsorshipDTO(
            data.content.title,
            data.content.sponsorshipBrandLinks.map {
                // Image URL, alt text and target URL go through orDef, while height and width are
                // copied as they are.
                BrandLinkImage(
                    it.imageUrl.orDef(),
                    it.imgHeight,
                    it.imgWidth,
                    it.altText.orDef(),
                    it.targetUrl.orDef() )
            }
        )

        view.setViewModel(model)
        view.setOnContentViewClickListener(this)
    }

    /**
     * clickedLink is mutable and starts null, so a click opens the browser only after something
     * has set it.
     */
    class SponsorshipDTO(val label:String?, val brandLinks:List<BrandLinkImage>, var clickedLink:String? =null )

    override fun onContentRowClicked(view: AbstractContentView<*, *>) {
        val model = (view.viewModel as SponsorshipDTO)
        model.clickedLink?.let {
           windowComponent
            .browserNavigation
            .navigateTo(it)
        }
    }

    /**
     * Header title clicks do nothing for this row.
     */
    override fun onHeaderTitleClicked(
        headerView: View?,
        headerTitleAlias: String?,
        headerTitle: String?
    ) {

    }
}
