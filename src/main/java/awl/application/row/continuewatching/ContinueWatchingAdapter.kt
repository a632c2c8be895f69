/*
 * Builds each continue-watching row item as a VideoThumbnailItemLayout, replacing its children
 * with a view-all or empty-state tile when the view type calls for it. getItemViewType records the
 * view-all model's item count in viewAllCount, which onCreateViewHolder uses for a new view-all
 * tile; onBindViewHolder sets the count again, since holders are reused.
 */
package awl.application.row.continuewatching

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import awl.application.R
import awl.application.row.AbstractItemLayout
import awl.application.row.BaseRecyclerViewAdapter
import awl.application.widget.EmptyViewItemLayout
import awl.application.widget.ViewAllItemLayout

class ContinueWatchingAdapter : BaseRecyclerViewAdapter<VideoThumbnailItemLayout.ViewModel, ContinueWatchingAdapter.ViewHolder>() {
    companion object {
        private const val GENERIC = 1
        private const val VIEW_ALL = 2
        private const val EMPTY_VIEW = 3
    }

    /**
     * Written only by getItemViewType, so it holds the item count of the last view-all model
     * checked there.
     */
    private var viewAllCount = 0

    class ViewHolder(itemView: AbstractItemLayout<*>, onClickListener: View.OnClickListener) : BaseRecyclerViewAdapter.ViewHolder(itemView, onClickListener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val layout = VideoThumbnailItemLayout(context)
        /**
         * The safe cast passes null when the base adapter's listener does not implement
         * OnVideoThumbnailClickListener.
         */
        layout.setOnVideoThumbnailClickListener(onContentRowItemClickListener as? VideoThumbnailItemLayout.OnVideoThumbnailClickListener)

        when (viewType) {
            VIEW_ALL -> {
                layout.removeAllViews()
                layout.layoutParams = getParams(parent)
                layout.addView(ViewAllItemLayout(parent.context).also {
                    it.setItemCount(viewAllCount)
                })
            }

            EMPTY_VIEW -> {
                layout.removeAllViews()
                layout.layoutParams = getParams(parent)
                layout.addView(EmptyViewItemLayout(parent.context))
            }
        }
        return ViewHolder(layout, this)
    }

    private fun getParams(parent: ViewGroup): LinearLayout.LayoutParams {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The height is the width times 9/16 with integer truncation, so a width of 300 px gives
        // 2700 / 16 = 168 px.
        params.width = parent.context.resources.getDimensionPixelSize(R.dimen.home_screen_continue_watching_item_width)
        // 16:9 thumbnail height
        params.height = parent.context.resources.getDimensionPixelSize(R.dimen.home_screen_continue_watching_item_width) * 9 / 16
        return params
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.itemView as VideoThumbnailItemLayout).viewModel = data[position]
        // A reused view-all holder may show a count set for another position, so the count is
        // rebound from this position's model.
        if (holder.itemViewType == VIEW_ALL) {
            ((holder.itemView as ViewGroup).getChildAt(0) as? ViewAllItemLayout)?.setItemCount(data[position]!!.itemCount)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val viewModel: VideoThumbnailItemLayout.ViewModel = data[position]!!
        // Models without isViewAllEnabled map to GENERIC, which keeps the plain thumbnail layout.
        return when {
            viewModel.isViewAllEnabled -> {
                viewAllCount = viewModel.itemCount
                VIEW_ALL
            }

            else -> GENERIC
        }
    }
}
