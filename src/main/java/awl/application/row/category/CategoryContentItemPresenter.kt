/*
 * Turns a category row's items into tiles that open in-app content, and routes taps on those
 * tiles. setContentData filters the row's items down to internal links that have an alias and
 * either an image or a label. It builds a view model for each and hands the list to the view, and
 * onContentRowItemClicked later reads those view models back. Precious comes from the
 * application's Hilt component through the entry point and is used only when a tile is tapped.
 */
package awl.application.row.category

import android.text.TextUtils
import android.view.View

import awl.application.MainActivity
import awl.application.app.base.CastComponent
import awl.application.content.InternalContentHandler
import awl.application.row.AbstractContentItemPresenter
import awl.application.row.ContentData
import awl.application.row.header.OnHeaderClickListener
import awl.application.util.ContentRowType

import bond.core.auth.VideoEntitlementsManager
import bond.precious.Precious
import bond.precious.model.SimpleScreenContentRow
import bond.raace.model.LinkType
import bond.raace.model.MobileLink

import dagger.hilt.android.EntryPointAccessors

class CategoryContentItemPresenter(castComponent: CastComponent, private var mainActivity: MainActivity)
    : AbstractContentItemPresenter<CategoryItemLayout.ViewModel, SimpleScreenContentRow>(castComponent), OnHeaderClickListener {
    /**
     * Resolved from the application-level Hilt component when the presenter is constructed.
     */
    private val entryPoint = EntryPointAccessors.fromApplication(mainActivity.application, CategoryContentItemPresenterEntryPoint::class.java)
    private var namespace: String? = null

    interface CategoryContentItemPresenterEntryPoint {
        fun precious(): Precious
        fun videoEntitlementsManager(): VideoEntitlementsManager
    }

    override fun setContentData(contentData: ContentData<SimpleScreenContentRow>) {
        super.setContentData(contentData)
        val contentRowItems = contentData.content.content
        namespace = contentData.content.alias.namespace
        val viewModels = mutableListOf<CategoryItemLayout.ViewModel>()
        for (contentRowItem in contentRowItems) {
            val mobileLink = contentRowItem.getPreloadData(MobileLink::class.java)
            var imageUrl = contentRowItem.getPrimaryImageUrl(null)
            var linkLabel = contentRowItem.getPrimaryText()
            // Only internal links that carry content are kept. External links and items without
            // preloaded MobileLink data are dropped, so an item with a URL but no internal content
            // never becomes a tile here.
            if (mobileLink != null && mobileLink.linkType === LinkType.INTERNAL
                && mobileLink.internalContent != null) {
                imageUrl = contentRowItem.getPrimaryImageUrl(null)
                // Items need at least an image or a label to be shown
                if (TextUtils.isEmpty(imageUrl)) {
                    linkLabel = contentRowItem.getPrimaryText()
                    // When an image is present, the label read at the top of the loop is kept even
                    // if it is empty. Only an item with both an empty image URL and an empty
                    // primary text is skipped.
                    if (TextUtils.isEmpty(linkLabel)) {
                        continue
                    }
                }
                val internalContentApps = mobileLink.internalContent
                // An internal link whose content has no alias is skipped as well.
                val alias = internalContentApps.alias ?: continue
                viewModels.add(CategoryItemLayout.ViewModel(
                        imageUrl,
                        linkLabel,
                        alias.alias,
                        mobileLink.url,
                        mobileLink.internalContent)
                )
            }
        }
        // Assigned even when the list is empty, so the view gets an empty list instead of being
        // hidden.
        view.viewModel = viewModels
    }

    override fun onContentRowItemClicked(view: View, viewModel: CategoryItemLayout.ViewModel) {
        super.onContentRowItemClicked(view, viewModel)
        val internalContentApps = viewModel.internalContentApps

        if (!viewModel.isEmptyView) {
            InternalContentHandler.handleContent(
                    entryPoint.precious(),
                    internalContentApps,
                    fragmentNavigation,
                    mainActivity,
                    view)
        }
        val linkUrl = viewModel.linkUrl
        // This check runs even for empty-view tiles. The browser is used only when there is a
        // non-empty URL and no internal content.
        if (linkUrl != null && linkUrl.isNotEmpty() && internalContentApps == null) {
            browserNavigation.navigateTo(viewModel.linkUrl!!)
        }
    }

    override fun getContentRowType(): ContentRowType {
        return ContentRowType.MOBILE_LINK_COLLECTION
    }
}
