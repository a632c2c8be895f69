/*
 * Sends search analytics events through MParticleController, reading the term and totals from the
 * SearchViewModel given to init. Result-based events need init first: before it, or after clear,
 * they send nothing, while the search-intent event is always sent. A result selection sets
 * isSearchResultClicked, and abandonment checks it, so a search with a clicked result is not
 * reported as abandoned. Only init resets that flag.
 */
package axis.androidtv.sdk.app.template.page.search

import axis.android.sdk.service.model.ItemSummary
import axis.androidtv.sdk.app.mparticleanalytics.MParticleController
import axis.androidtv.sdk.app.mparticleanalytics.events.SearchEvent
import axis.androidtv.sdk.app.mparticleanalytics.events.SearchEventAttributes
import axis.androidtv.sdk.app.utils.getMediaId
class SearchAnalyticsViewModel(private val mparticleController: MParticleController) {
    private var searchViewModel: SearchViewModel? = null
    private var isSearchResultClicked: Boolean = false

    fun init(searchViewModel: SearchViewModel) {
        this.searchViewModel = searchViewModel
        isSearchResultClicked = false
    }

    fun clear() {
        // The clicked flag is kept here. Only init clears it.
        searchViewModel = null
    }

    fun trackOnSearchClickEvent() {
        mparticleController.trackSearchEvent(SearchEvent.SEARCH_INTENT_SHOWN, null)
    }

    fun trackOnSearchResultClickEvent(itemSummary: ItemSummary) {
        // Set before the null check, so it blocks the abandoned event even when no results are
        // held.
        isSearchResultClicked = true
        searchViewModel?.latestSearchResults?.let { latestSearchResults ->
            val searchEventAttributes = SearchEventAttributes().apply {
                termSearched = latestSearchResults.term
                mediaId = itemSummary.getMediaId()
                contentId = itemSummary.customId
                contentShow = itemSummary.title
                // Any play action other than PLAY, including null, counts as locked.
                isLockedByPlan = itemSummary.playAction != ItemSummary.PlayActionEnum.PLAY
            }
            mparticleController.trackSearchEvent(
                SearchEvent.SEARCH_RESULT_SELECTED,
                searchEventAttributes
            )
        }
    }

    fun trackSearchPerformed() {
        searchViewModel?.latestSearchResults?.let {latestSearchResults->
            val numberOfResultsReturned =latestSearchResults.total ?: 0
            val searchEventAttributes = SearchEventAttributes().apply {
                termSearched = latestSearchResults.term
                resultsFound = numberOfResultsReturned != 0
                this.numberOfResultsReturned = numberOfResultsReturned
            }
            mparticleController.trackSearchEvent(
                SearchEvent.SEARCH_PERFORMED,
                searchEventAttributes
            )
        }
    }

    fun trackSearchAbandoned() {
        searchViewModel?.latestSearchResults?.let {
            if (!isSearchResultClicked) {
                // Sent with empty attributes, without the search term.
                val searchEventAttributes = SearchEventAttributes()
                mparticleController.trackSearchEvent(
                    SearchEvent.SEARCH_ABANDONED,
                    searchEventAttributes
                )
            }
        }
    }
}
