/*
 * Shows label and value pairs as rows in a RecyclerView. Each row inflates the item layout through
 * view binding and copies one view model's label into the key text and its value into the value
 * text. A null list counts as empty, so no rows are created.
 */
package axis.androidtv.sdk.app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import axis.androidtv.sdk.app.databinding.ItemExpandedDescriptionBinding

class ExpandedDescriptionItemAdapter(val items: List<ExpandedDescriptionItemViewModel>?) :
    RecyclerView.Adapter<ExpandedDescriptionItemAdapter.CViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CViewHolder {
        val itemBinding = ItemExpandedDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: CViewHolder, position: Int) {
        // The `!!` is not reached when items is null, because the count is then 0 and RecyclerView
        // binds no positions.
        holder.bind(items!![position])
    }

    override fun getItemCount(): Int = items?.size ?: 0

    class CViewHolder(private val itemBinding: ItemExpandedDescriptionBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(viewModel: ExpandedDescriptionItemViewModel) {
            itemBinding.expandedDescriptionListKey.text = viewModel.label
            itemBinding.expandedDescriptionListValue.text = viewModel.value
        }
    }
}
