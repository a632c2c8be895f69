/*
 * Lists selected facet names as rows. The caller supplies the diff callback that decides when two
 * strings are the same item, and a tap on a row hands that row's string back to the
 * SelectedFacetOnClickListener.
 */
package awl.application.filters.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import awl.application.databinding.SelectedFacetViewBinding

class SelectedFacetsAdapter(
    diffCallback: DiffUtil.ItemCallback<String>,
    private val listener: SelectedFacetOnClickListener
) : ListAdapter<String, SelectedFacetsAdapter.SelectedFacetViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedFacetViewHolder {
        val binding = SelectedFacetViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectedFacetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectedFacetViewHolder, position: Int) {
        val category = getItem(position)
        holder.bind(category, listener)
    }

    /**
     * Receives the exact string bound to the tapped row.
     */
    interface SelectedFacetOnClickListener {
        fun onSelectedFacetClick(facet: String)
    }

    inner class SelectedFacetViewHolder(val binding: SelectedFacetViewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(category: String, listener: SelectedFacetOnClickListener) {
            binding.facetName.text = category
            // Set again on every bind so a recycled holder reports the string it now shows, not
            // one from an earlier position.
            itemView.setOnClickListener {
                listener.onSelectedFacetClick(category)
            }
        }
    }
}
