/*
 * Shows a vertical list of ContentItem rows with dividers, backed by SelectionAdapter. The adapter
 * reports row taps through onFacetClick, and this view forwards them to callback. updateList hands
 * a new list to the adapter. itemCallback tells the adapter which old and new rows are the same
 * row and whether that row's shown data changed.
 */
package awl.application.filters.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import awl.application.R
import awl.application.filters.adapters.SelectionAdapter
import awl.application.util.DividerItemDecorator
import bond.raace.model.ContentItem

class SelectionListView : RecyclerView, SelectionAdapter.SelectionClickListener {

    /**
     * Must be set before any row is clicked, since onFacetClick calls it unchecked.
     */
    lateinit var callback: FacetSelectionListCallback
    /**
     * Rows match only when they are the same instance, so an equal item rebuilt as a new object
     * counts as a different row. Matching rows count as unchanged only when selected, count, name
     * and type are all equal.
     */
    private val itemCallback = object : DiffUtil.ItemCallback<ContentItem>() {

        override fun areItemsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: ContentItem, newItem: ContentItem): Boolean {
            return (oldItem.selected == newItem.selected
                && oldItem.count == newItem.count
                && oldItem.name == newItem.name
                && oldItem.type == newItem.type)
        }
    }

    /**
     * Property initializers run before each secondary constructor body, so the adapter already
     * exists when the constructors assign it.
     */
    private val selectionAdapter = SelectionAdapter(itemCallback, this)

    constructor(context: Context) : super(context) {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.divider_background)))
        adapter = selectionAdapter
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.divider_background)))
        adapter = selectionAdapter
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(context, R.drawable.divider_background)))
        adapter = selectionAdapter
    }

    interface FacetSelectionListCallback {
        fun facetSelected(contentItem: ContentItem)
    }

    fun updateList(list: ArrayList<ContentItem>) {
        selectionAdapter.submitList(list)
    }

    override fun onFacetClick(contentItem: ContentItem) {
        callback.facetSelected(contentItem)
    }
}
