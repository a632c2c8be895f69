/*
 * Lets DiffUtil compare two LiveItemData lists: rows count as the same item when their contentId
 * values match, and as unchanged when the items are equal.
 */
package axis.androidtv.sdk.app.player.channel

import androidx.recyclerview.widget.DiffUtil

import axis.androidtv.sdk.app.player.model.LiveItemData

class LiveItemDataDiffUtilCallback (
        private val oldItems : List<LiveItemData>,
        private val newItems: List<LiveItemData>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size
    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItems[oldItemPosition].contentId == newItems[newItemPosition].contentId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldItems[oldItemPosition] == newItems[newItemPosition]

}
