package axis.androidtv.sdk.app.ui.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * spaceDimen is a dimension resource id; it is converted to pixels here.
 */
fun RecyclerView.decorateTopItem(spaceDimen: Int) {
    val decoration = resources.getDimensionPixelSize(spaceDimen)
    addItemDecoration(FirstItemDecorator(decoration, true))
}

fun RecyclerView.decorateFirstItem(spaceDimen: Int) {
    val decoration = resources.getDimensionPixelSize(spaceDimen)
    addItemDecoration(FirstItemDecorator(decoration, false))
}

/**
 * Adds space before the first item only: above it in a vertical list ([isTop]), else at its start.
 */
class FirstItemDecorator(private val space: Int, private val isTop: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) != 0) return
        if (isTop) outRect.top = space else outRect.left = space
    }
}
