/*
 * Adapter for mobile link tiles that picks a view type per item. Normal items get the inflated
 * tile layout. Items flagged as empty views get the same layout stripped of its children, fixed to
 * the collection tile size and filled with an EmptyViewItemLayout. Every holder takes the adapter
 * itself as its click listener.
 */
package awl.application.row.collections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import awl.application.R
import awl.application.collections.MobileLinkItemLayout
import awl.application.row.BaseRecyclerViewAdapter
import awl.application.widget.EmptyViewItemLayout

class MobileLinkRowAdapter : BaseRecyclerViewAdapter<MobileLinkItemLayout.ViewModel, MobileLinkRowAdapter.MobileLinkHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MobileLinkHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflating with the parent but without attaching gives the view
        // RecyclerView.LayoutParams, which the empty-view branch below relies on for its cast.
        val mobileLinkItemLayout = inflater.inflate(R.layout.row_content_mobile_link_item, parent, false) as MobileLinkItemLayout
        if (viewType == GENERIC) {
            return MobileLinkHolder(mobileLinkItemLayout, this)
        } else if (viewType == EMPTYVIEW) {
            // Removing the tile's own children and fixing its width and height keeps the empty
            // placeholder the same size as a real tile.
            mobileLinkItemLayout.removeAllViews()
            val lp = mobileLinkItemLayout.layoutParams as RecyclerView.LayoutParams
            lp.width = parent.context.resources.getDimensionPixelSize(R.dimen.mobile_link_collection_item_width)
            lp.height = parent.context.resources.getDimensionPixelSize(R.dimen.mobile_link_collection_item_height)
            mobileLinkItemLayout.layoutParams = lp
            mobileLinkItemLayout.addView(EmptyViewItemLayout(parent.context))
            return MobileLinkHolder(mobileLinkItemLayout, this)
        }
        // Any other view type falls back to a plain tile.
        return MobileLinkHolder(mobileLinkItemLayout, this)
    }

    override fun getItemViewType(position: Int): Int {
        // Throws NullPointerException if the entry at this position is null.
        val heroItemViewModel = data[position]!!
        return if (heroItemViewModel.isEmptyView) EMPTYVIEW else GENERIC
    }

    override fun onBindViewHolder(holder: MobileLinkHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemLayout = holder.itemView as MobileLinkItemLayout
        val viewModel = data[position]!!
        // Empty-view holders are bound as well, even though their tile children were removed.
        itemLayout.viewModel = viewModel
    }

    class MobileLinkHolder(itemView: MobileLinkItemLayout, onClickListener: View.OnClickListener)
        : BaseRecyclerViewAdapter.ViewHolder(itemView, onClickListener)

    companion object {
        private const val GENERIC = 0x01
        private const val EMPTYVIEW = 0x02
    }
}
