/*
 * Turns a SimpleScreenContentRow into a PromoBannerDTO for the banner view and handles taps on it.
 * setContentData picks the image for the device's breakpoint, builds the DTO, and registers this
 * presenter as the view's click listener, so onContentRowClicked can later read the DTO back from
 * the view. A tap is first passed to InternalContentHandler with the row's internal content. Only
 * when there is none and a url is present does the url's DirectionType choose between browser
 * navigation and the auth flow.
 */
package awl.application.row.promobanner

import android.content.res.Resources
import android.net.Uri
import android.view.View

import awl.application.AbstractWindowActivity
import awl.application.MainActivity
import awl.application.R
import awl.application.app.base.CastComponent
import awl.application.app.base.WindowComponent
import awl.application.content.InternalContentHandler
import awl.application.row.AbstractContentPresenter
import awl.application.row.AbstractContentView
import awl.application.row.ContentData
import awl.application.row.promobanner.DirectionType.EXTERNAL
import awl.application.row.promobanner.DirectionType.INTERNAL_EXPLAINER_PAGE
import awl.application.row.promobanner.DirectionType.INTERNAL_LOGIN_SCREEN
import awl.application.util.ContentRowType

import bond.precious.Precious
import bond.precious.model.SimpleScreenContentRow

import dagger.hilt.android.EntryPointAccessors

import evdanix.awl.core.session.AuthManager
import evdanix.awl.extensions.orDef
import evdanix.cms.graphql.type.LinkRenderStyle

class PromoBannerPresenter(castComponent: CastComponent, private var resources: Resources, private var mainActivity: MainActivity) :
    AbstractContentPresenter<PromoBannerContentView.PromoBannerDTO, SimpleScreenContentRow>(castComponent as WindowComponent) {

    /**
     * Hilt entry point that lets the presenter fetch Precious and AuthManager from the application
     * component.
     */
    interface PromoBannerPresenterEntryPoint {
        fun precious(): Precious

        fun authManager(): AuthManager
    }

    private val entryPoint = EntryPointAccessors.fromApplication(mainActivity.applicationContext, PromoBannerPresenterEntryPoint::class.java)

    override fun getContentRowType(): ContentRowType = ContentRowType.PROMO_BANNER

    override fun setContentData(contentData: ContentData<SimpleScreenContentRow>) {
        super.setContentData(contentData)

        // Tablets use the "S" breakpoint image and phones use "XS"; if no image has that
        // breakpoint, the image and the alt text both fall back to empty strings.
        val breakpoint = if (resources.getBoolean(R.bool.is_tablet)) "S" else "XS"
        val currentImage = contentData.content.images?.firstOrNull { image -> image.breakpoint == breakpoint }?.bannerImage
        val image = currentImage?.imageRef ?: ""
        val altText = currentImage?.altText ?: ""
        val app = contentData.content.internalContent
        val url = contentData.content.url
        val style = LinkRenderStyle.safeValueOf(contentData.content.renderAs)
        val title = contentData.title.orDef()

        val promoBannerVo = PromoBannerContentView.PromoBannerDTO(style, title, image, app, url, altText)
        view.setViewModel(promoBannerVo)
        view.setOnContentViewClickListener(this)
    }

    /**
     * The cast relies on setContentData having given the view a PromoBannerDTO.
     */
    override fun onContentRowClicked(view: AbstractContentView<*, *>) {
        val viewModel = view.viewModel as PromoBannerContentView.PromoBannerDTO

        InternalContentHandler.handleContent(
            entryPoint.precious(),
            viewModel.internalContentApps,
            fragmentNavigation,
            mainActivity as AbstractWindowActivity,
            view
        )

        val viewModel1 = view.viewModel as PromoBannerContentView.PromoBannerDTO
        val url = viewModel1.url
        // Url routing runs only when the row has no internal content, so the two kinds of target
        // are not both followed for one tap.
        if (!url.isNullOrEmpty() && viewModel.internalContentApps == null) {
            val direction = DirectionType.by(url)
            when (direction) {
                EXTERNAL -> {
                    windowComponent.browserNavigation.navigateTo(url)
                }
                INTERNAL_LOGIN_SCREEN -> {
                    // Login and explainer links do nothing for an already authorized user; the
                    // explainer case opens auth at the create-account URI.
                    if (!entryPoint.authManager().isAuthorized) mainActivity.launchAwlAuthActivity()
                }
                INTERNAL_EXPLAINER_PAGE -> {
                    if (!entryPoint.authManager().isAuthorized) mainActivity.launchAwlAuthActivity(Uri.parse(resources.getString(evdanix.awl.auth.R.string.uri_create_account)))
                }
                // Urls that match no tag are ignored.
                null -> {
                }
            }
        }
    }

    override fun onHeaderTitleClicked(v: View?, alias: String?, title: String?) {
    }
}
