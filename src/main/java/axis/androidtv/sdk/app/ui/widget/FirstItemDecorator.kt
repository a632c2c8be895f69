package axis.androidtv.sdk.app.ui.widget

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
