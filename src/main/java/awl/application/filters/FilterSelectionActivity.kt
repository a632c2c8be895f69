/*
 * Lets the user pick facets and a sort order. onCreate takes the available facets, the selected
 * filters and the selected sort direction from the current navigation extra. It then inflates a
 * data-binding layout and hands that layout's two list views to a FilterSelectionPresenter. The
 * presenter gets the facet content and the two fixed sort options together with the current
 * choices, and is then set as a layout variable so the layout can call into it.
 */
package awl.application.filters

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import awl.application.AbstractWindowActivity
import awl.application.R
import awl.application.databinding.FilterSelectionActivityLayoutBinding
import awl.application.filters.presenter.FilterSelectionPresenter

import bond.raace.model.ContentItem
import bond.raace.model.FacetsItem
import bond.raace.model.SortingContentItem

class FilterSelectionActivity : AbstractWindowActivity() {

    private var selectedFacetsList: ArrayList<String>? = null
    private var selectedSort: String? = null
    // Fixed sort options shown below the facets
    private val sortItems = object : ArrayList<ContentItem>() {
        init {
            add(SortingContentItem("Alphabetical (A-Z)", false, "alphabetically", "asc"))
            add(
                SortingContentItem(
                    "Inverted Alphabetical (Z-A)",
                    false,
                    "alphabetically",
                    "desc"
                )
            )
        }
    }
    private lateinit var facetsItems: FacetsItem
    private lateinit var binding: FilterSelectionActivityLayoutBinding

    override fun getFragmentContainerResId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activityBundleExtra = activityNavigation.current()
        // The non-null cast makes a missing FACETS extra fail here, while the two selection extras
        // may be null and are passed on unchanged.
        facetsItems = activityBundleExtra.getParcelableExtra<FacetsItem>("FACETS") as FacetsItem
        selectedFacetsList = activityBundleExtra.getStringArrayListExtra("SELECTED_FILTERS")
        selectedSort = activityBundleExtra.getStringExtra("SELECTED_SORT_DIRECTION")
        binding = DataBindingUtil.setContentView(this, R.layout.filter_selection_activity_layout)

        // Created after setContentView because it takes its list views from the binding.
        val presenter = FilterSelectionPresenter(
            this@FilterSelectionActivity,
            binding.selectionScroll.facetSelectionListView,
            binding.selectionScroll.sortingSelectionListView
        )
        presenter.setFacetsItems(facetsItems.content, selectedFacetsList)
        presenter.setSortingItems(sortItems, selectedSort)
        binding.presenter = presenter
    }
}
