/*
 * Builds a row of mobile link tiles and routes taps on them either to in-app content or to the
 * browser. setContentData first adds preload entries sized from the row's reported item count,
 * then appends one view model per loaded item. It then either hides the row or gives the view a
 * title header plus the list. Taps on view models flagged as empty views are ignored.
 */
package awl.application.row.collections

import awl.application.row.baselist.TitleAndItemCountHeaderViewModel
import android.view.View

import awl.application.MainActivity
import awl.application.app.base.CastComponent
import awl.application.collections.MobileLinkItemLayout
import awl.application.content.InternalContentHandler
import awl.application.row.AbstractContentItemPresenter
import awl.application.row.ContentData
import awl.application.row.header.OnHeaderClickListener
import awl.application.util.ContentRowType

import bond.core.auth.VideoEntitlementsManager
import bond.precious.Precious
import bond.precious.model.SimpleScreenContentRow
import bond.precious.model.content.MobileLinkRowItem

import dagger.hilt.android.EntryPointAccessors

import kotlin.math.min

class MobileLinkContentItemPresenter(castComponent: CastComponent, private var mainActivity: MainActivity)
    : AbstractContentItemPresenter<MobileLinkItemLayout.ViewModel, SimpleScreenContentRow>(castComponent), OnHeaderClickListener {
    private var itemCount = 0
    /**
     * Caps how many preload entries are added, however large the reported item count is.
     */
    private val MAX_PRELOAD_ROW_ITEMS = 21
    private val entryPoint = EntryPointAccessors.fromApplication(mainActivity.application, MobileLinkContentItemPresenterEntryPoint::class.java)


    interface MobileLinkContentItemPresenterEntryPoint {
        fun precious(): Precious

        fun videoEntitlementsManager(): VideoEntitlementsManager
    }

    override fun setContentData(contentData: ContentData<SimpleScreenContentRow>) {
        super.setContentData(contentData)
        val mContentRowItems = contentData.content.content
        val viewModels = mutableListOf<MobileLinkItemLayout.ViewModel>()
        itemCount = contentData.content.itemCount
        val preload = contentData.content.isPreload
        // A preload row gets min(itemCount, 21) entries, each built from the row title, the item
        // count and true. For example, itemCount 30 gives 21 entries, itemCount 4 gives 4, and 0
        // gives none.
        if (preload) {
            val max: Int = min(itemCount, MAX_PRELOAD_ROW_ITEMS)
            for (i in 0 until max) {
                viewModels.add(MobileLinkItemLayout.ViewModel(contentData.title, itemCount, true))
            }
        }
        for (contentRowItem in mContentRowItems) {
            val imageUrl = contentRowItem.studioImageUrl
            // Every item in this row is expected to be a MobileLinkRowItem. Any other type makes
            // this cast throw ClassCastException and aborts setContentData.
            val mobileLinkRowItem: MobileLinkRowItem = contentRowItem as MobileLinkRowItem
            // Loaded items are appended after any preload entries, with an empty title and false
            // in place of the true used above.
            viewModels.add(
                    MobileLinkItemLayout.ViewModel(
                            "",
                            itemCount,
                            false,
                            imageUrl,
                            mobileLinkRowItem.url,
                            mobileLinkRowItem.linkLabel,
                            mobileLinkRowItem.longLinkLabel,
                            mobileLinkRowItem.internalContentApps)
            )
        }
        // With no preload entries and no items, the row is hidden and the method returns before
        // any header or list reaches the view.
        if (viewModels.isEmpty()) {
            view.visibility = View.GONE
            return
        } else {
            val headerViewModel = TitleAndItemCountHeaderViewModel()
            headerViewModel.setTitle(contentData.title)
            view.setHeaderViewModel(headerViewModel)
            view.viewModel = viewModels
        }
    }

    override fun onContentRowItemClicked(view: View, viewModel: MobileLinkItemLayout.ViewModel) {
        super.onContentRowItemClicked(view, viewModel)
        val internalContentApps = viewModel.internalContentApps

        // Both navigation paths sit inside this check, so tapping an empty-view entry does nothing
        // beyond the base class handling.
        if (!viewModel.isEmptyView) {
            InternalContentHandler.handleContent(
                    entryPoint.precious(),
                    internalContentApps,
                    fragmentNavigation,
                    mainActivity,
                    view)
            val linkUrl = viewModel.linkUrl
            // The browser is the fallback only when the tile carries a non-empty URL and no
            // internal content.
            if (linkUrl != null && linkUrl.isNotEmpty() && internalContentApps == null) {
                browserNavigation.navigateTo(viewModel.linkUrl!!)
            }
        }
    }

    override fun getContentRowType(): ContentRowType {
        return ContentRowType.MOBILE_LINK_COLLECTION
    }


}
