/*
 * Shows ContentItem rows through the facet_layout data-binding layout. Each holder sets the item
 * and the click listener as layout variables, so the layout itself routes taps to
 * SelectionClickListener.onFacetClick.
 */
package awl.application.filters.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import awl.application.R
import awl.application.databinding.FacetLayoutBinding

import bond.raace.model.ContentItem

class SelectionAdapter(
    diffCallback: DiffUtil.ItemCallback<ContentItem>,
    private val listener: SelectionClickListener
) : ListAdapter<ContentItem, SelectionAdapter.FacetViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacetViewHolder {
        val binding = DataBindingUtil.inflate<FacetLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.facet_layout,
            parent,
            false
        )
        // DataBindingUtil.inflate returns a nullable platform type, and the !! turns a null into
        // an immediate exception.
        val viewHolder =
            FacetViewHolder(binding!!)
        return viewHolder
    }

    override fun onBindViewHolder(
        holder: FacetViewHolder,
        position: Int
    ) {
        val category = getItem(position)
        holder.bind(category, listener)
    }

    override fun submitList(list: List<ContentItem>?) {
        super.submitList(list)
        // Forces every row to rebind after the list is submitted, so rows refresh even when the
        // diff callback reports an item as unchanged.
        notifyDataSetChanged()
    }

    inner class FacetViewHolder(private var binding: FacetLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: ContentItem,
            listener: SelectionClickListener
        ) {
            binding.apply {
                contentItem = item
                callback = listener
                // Applies the new variables at once instead of on the next frame, so a recycled
                // row never shows the previous item's values.
                executePendingBindings()
            }
        }
    }

    interface SelectionClickListener {
        fun onFacetClick(contentItem: ContentItem)
    }
}
