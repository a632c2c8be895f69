/*
 * Tracks the genre and sort choices on the filter selection screen and returns them to the caller.
 * The two setters mark items selected from the prior choice and register this presenter as
 * callback of both list views. Taps then arrive through facetSelected and end in notifyChange so
 * bound views refresh. Apply returns both values under SELECTED_FILTERS and
 * SELECTED_SORT_DIRECTION with RESULT_OK, while Cancel finishes with no result.
 */
package awl.application.filters.presenter

import android.app.Activity

import androidx.databinding.BaseObservable

import awl.application.AbstractWindowActivity
import awl.application.filters.views.SelectionListView

import bond.raace.model.ContentItem
import bond.raace.model.SortingContentItem

/**
 * Presenter to define the behaviour of the Filter Selection Screen
 */
class FilterSelectionPresenter(
    private val activity: AbstractWindowActivity,
    private val genreSelectionListView: SelectionListView,
    private val sortSelectionListView: SelectionListView
) : BaseObservable(), SelectionListView.FacetSelectionListCallback {
    private var selectedGenres = ArrayList<String>()
    private var selectedSortDirection: String? = null
    /**
     * Both lists must be set through the setters before Clear or any tap, because clearFilters and
     * toggleItem read them and reading an unassigned lateinit throws.
     */
    lateinit var sortingItems: ArrayList<ContentItem>
    lateinit var facetsItems: ArrayList<ContentItem>

    // Filter selection screen navigation actions
    fun onCancelClick() {
        activity.finish()
    }

    fun onClearClick() {
        clearFilters()
    }

    fun onApplyClick() {
        with(activity.activityNavigation) {
            val data = current()
            data.putStringArrayListExtra("SELECTED_FILTERS", selectedGenres)
            data.putExtra("SELECTED_SORT_DIRECTION", selectedSortDirection)
            finishWithResult(Activity.RESULT_OK)
        }
    }

    // Setters
    fun setFacetsItems(facetList: ArrayList<ContentItem>, selectedList: ArrayList<String>?) {
        // A null selection leaves selectedGenres unchanged; otherwise an item is marked selected
        // only if its name is in the list, e.g. ["Drama"] selects Drama and deselects every other
        // item.
        selectedList?.let {
            selectedGenres = it
            it.forEach { filterString ->
                facetList.forEach { contentItem ->
                    contentItem.selected = it.contains(contentItem.name)
                }
            }
        }

        this.facetsItems = facetList
        genreSelectionListView.callback = this
    }

    fun setSortingItems(sortList: ArrayList<ContentItem>, selectedSortDirection: String?) {
        this.selectedSortDirection = selectedSortDirection
        this.sortingItems = sortList

        // Every item is cast to SortingContentItem, so this list must hold only that type; a null
        // direction selects none.
        sortList.forEach { contentItem ->
            contentItem.selected = (contentItem as SortingContentItem).sortDirection == selectedSortDirection
        }

        sortSelectionListView.callback = this
    }

    // Clear list, sort direction, reset selection and notify
    private fun clearFilters() {
        facetsItems.forEach { facetItem ->
            facetItem.selected = false
        }

        sortingItems.forEach { sortItem ->
            sortItem.selected = false
        }

        selectedGenres.clear()
        selectedSortDirection = null

        // Notify the change
        notifyChange()
    }

    override fun facetSelected(contentItem: ContentItem) {
        toggleItem(contentItem)
    }

    // Select the item if it was not, and add to the selection list. Unselect otherwise.
    private fun toggleItem(item: ContentItem) {
        item.selected = !item.selected

        // Items found in facetsItems are genres: remove drops the name if present, otherwise it is
        // added, so a second tap undoes the first.
        if (facetsItems.contains(item)) {
            if (!selectedGenres.remove(item.name)) {
                selectedGenres.add(item.name)
            }
        } else {
            // Any other item is treated as a sort option, and setSortingItems then overrides the
            // toggle above by selecting exactly the items with this direction, so tapping the
            // current sort keeps it selected.
            selectedSortDirection = (item as SortingContentItem).sortDirection
            setSortingItems(sortingItems, selectedSortDirection)
        }

        // Notify the change
        notifyChange()
    }
}
