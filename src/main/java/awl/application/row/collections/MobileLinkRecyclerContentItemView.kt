/*
 * Horizontal recycler row for mobile link tiles, topped by a collections header that shows a title
 * and item count. The base class calls the overrides below to get the header layout, the layout
 * manager and the adapter, and it hands the inflated header to onHeaderViewAdded.
 */
package awl.application.row.collections

import awl.application.row.baselist.TitleAndItemCountHeaderViewModel
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import awl.application.R
import awl.application.collections.MobileLinkItemLayout
import awl.application.row.AbstractRecyclerContentItemView

class MobileLinkRecyclerContentItemView : AbstractRecyclerContentItemView<TitleAndItemCountHeaderViewModel, MobileLinkItemLayout.ViewModel> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getHeaderLayoutResId(): Int {
        return R.layout.collections_header_row
    }

    override fun onHeaderViewAdded(view: View, headerViewModel: TitleAndItemCountHeaderViewModel) {
        super.onHeaderViewAdded(view, headerViewModel)
        // The header click listener is attached only when the header view model has an alias, so a
        // header without one is not clickable.
        view.findViewById<CollectionsHeaderRowLayout>(R.id.collections_header_row_main_layout).bind(headerViewModel, if (headerViewModel.getAlias() != null) onHeaderClickListener else null)
    }

    override fun getLayoutManager(): LinearLayoutManager? {
        // A new horizontal manager is built on every call.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        return linearLayoutManager
    }

    override fun getAdapter(): MobileLinkRowAdapter? {
        // A fresh adapter is returned on every call.
        return MobileLinkRowAdapter()
    }

}
