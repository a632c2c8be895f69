/*
 * Sizes the layout manager's pre-layout area from its own dimensions: in the scroll direction, it
 * asks the list to lay out half the visible content extent beyond each edge.
 */
package ca.zenvazo.jasper.common.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ExtraLayoutSpaceLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) :
    LinearLayoutManager(context, orientation, reverseLayout) {
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        val size: Int
        val padding: Int
        if (orientation == HORIZONTAL) {
            size = width - paddingLeft
            padding = paddingRight
        } else {
            size = height - paddingTop
            padding = paddingBottom
        }
        // Padding on both sides is excluded before halving, and integer division rounds down; a
        // 1000px-tall list with 20px top and 30px bottom padding gets (980 - 30) / 2 = 475 at both
        // the start and the end.
        extraLayoutSpace[0] = (size - padding) / 2
        extraLayoutSpace[1] = (size - padding) / 2
    }
}
