/*
 * Spreads spanCount fixed-width items across the list width and adds vertical spacing above every
 * row after the first. The width set through setRecyclerWidth is used when nonzero, else
 * parent.width.
 */
package axis.androidtv.sdk.app.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(private val spanCount: Int, private val itemSizePx: Int,
                            private val verticalSpacingPx: Int) : RecyclerView.ItemDecoration() {

    private var recyclerWidth: Int = 0

    fun setRecyclerWidth(recyclerWidth: Int): GridSpacingDecoration {
        this.recyclerWidth = recyclerWidth
        return this
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val mod = (parent.getChildLayoutPosition(view)) % spanCount

        val width = if (recyclerWidth == 0) parent.width else recyclerWidth
        val totalSpacingWidth = width - itemSizePx * spanCount
        // spanCount must be at least 2, because this divides by spanCount - 1. For width 1000, 4
        // spans and item 200: spacing 66, spacing_left 16, column 1 gets left 16 and right 34.
        val spacing = totalSpacingWidth / (spanCount - 1)

        val spacing_left = spacing / spanCount

        outRect.left = mod * spacing_left
        outRect.right = spacing - (mod + 1) * spacing_left

        outRect.top = if (itemPosition > spanCount - 1) verticalSpacingPx else 0
        outRect.bottom = 0
    }
}
