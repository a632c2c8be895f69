/*
 * A list row for search results that adds search tracking to item clicks and supplies a
 * search-specific adapter. Its two search view models are injected from the main component at
 * construction. On a click it records a USER_SEARCHES browse event with the item title and a
 * search-result click. It then forwards the item, row title, position and count to
 * searchViewModel, and runs the base click handling last. getItemAdapter builds a
 * SearchListEntryItemAdapter from the view model's data plus its customLink.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder

import android.view.View
import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.MainApplication
import axis.androidtv.sdk.app.brazeanalytics.BrazeBrowseData
import axis.androidtv.sdk.app.brazeanalytics.BrazeCustomEvent
import axis.androidtv.sdk.app.template.page.search.SearchAnalyticsViewModel
import axis.androidtv.sdk.app.template.page.search.SearchListEntryItemAdapter
import axis.androidtv.sdk.app.template.page.search.SearchViewModel
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel
import javax.inject.Inject

class SearchEntryViewHolder(
    view: View,
    listEntryViewModel: ListEntryViewModel,
    rowResourceId: Int
) : ListEntryViewHolder(view, listEntryViewModel, rowResourceId) {

    @Inject
    lateinit var searchAnalyticsViewModel: SearchAnalyticsViewModel

    @Inject
    lateinit var searchViewModel: SearchViewModel

    init {
        // Fills both lateinit fields during construction. Without this, the first click would
        // throw UninitializedPropertyAccessException.
        MainApplication.getMainComponent().inject(this)
    }

    override fun onItemClick(itemSummary: ItemSummary, position: Int, itemCount: Int) {

        analyticsViewModel.analyticsBrowseEventsTracker.trackBrowseEvent(
            BrazeCustomEvent.USER_SEARCHES,
            BrazeBrowseData(itemSummary.title)
        )

        searchAnalyticsViewModel.trackOnSearchResultClickEvent(itemSummary)
        searchViewModel.onItemClick(
            itemSummary,
            listEntryViewModel.rowTitle,
            position,
            itemCount
        )

        // Base handling runs only after all three search trackers have been called.
        super.onItemClick(itemSummary, position, itemCount)
    }

    override fun getItemAdapter(): ListEntryItemAdapter {

        val pageFragment = pageFragment
        val itemList = listEntryViewModel.itemList
        val listItemConfigHelper = listEntryViewModel.listItemConfigHelper
        // Despite the local name, this is the view model's contentActions, passed as the adapter's
        // fourth argument.
        val compositeDisposable = listEntryViewModel.contentActions
        val customLink = listEntryViewModel.customLink

        return SearchListEntryItemAdapter(
            pageFragment,
            itemList,
            listItemConfigHelper,
            compositeDisposable,
            customLink
        )
    }

}
