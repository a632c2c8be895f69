package awl.application.filters.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import awl.application.filters.adapters.SelectedFacetsAdapter

/**
 * The filter bar's row of selected facets; tapping one tells the callback, which removes it.
 */
class FacetsRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), SelectedFacetsAdapter.SelectedFacetOnClickListener {

    /** Told which selected facet was tapped. */
    interface SelectedFacetListCallback {
        fun onFacetClicked(facet: String)
    }

    var callback: SelectedFacetListCallback? = null

    private val facetsAdapter = SelectedFacetsAdapter(object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }, this)

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = facetsAdapter
    }

    /** Shows these facets, in order; the list is copied, so later changes to it show only on the next call. */
    fun updateList(facets: List<String>) {
        facetsAdapter.submitList(ArrayList(facets))
    }

    override fun onSelectedFacetClick(facet: String) {
        callback?.onFacetClicked(facet)
    }
}
