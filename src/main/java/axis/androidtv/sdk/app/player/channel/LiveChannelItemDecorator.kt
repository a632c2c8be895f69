/*
 * Spaces the channel tiles in a row. The first tile gets the edge margin on its left, every other
 * tile gets the tile start margin, and only the last tile gets the edge margin on its right.
 */
package axis.androidtv.sdk.app.player.channel

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R

class LiveChannelItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val minStartEndMargin = UiUtils.getDimensionRes(view.context, R.dimen.margin_horizontal_time_bar_layout).toInt()

        val horizontalMargin = UiUtils.getDimensionRes(view.context, R.dimen.margin_start_tile).toInt()

        val itemPosition = getItemPosition(parent, view)

        outRect.left = if (itemPosition == 0) minStartEndMargin else horizontalMargin

        // A view with no adapter position (-1) gets the tile margin on its left; it counts as the
        // last tile only when the adapter is empty.
        val isLastItem = parent.adapter != null && itemPosition == parent.adapter!!.itemCount - 1
        outRect.right = if (isLastItem) minStartEndMargin else 0
    }

    private fun getItemPosition(parent: RecyclerView, view: View): Int {
        return parent.getChildAdapterPosition(view)

    }
}
