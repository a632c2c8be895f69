/*
 * Wraps Android's SearchRecentSuggestions for search history: it builds one from a context and the
 * provider authority, saves queries, and clears history. A null context or suggestions object
 * turns each call into a no-op.
 */
package axis.androidtv.sdk.app.template.page.search

import android.content.Context
import android.provider.SearchRecentSuggestions
import axis.android.sdk.client.account.SessionManager

object RecentSearchDBUtil {

    @JvmStatic
    fun checkDifferentUserClearSearches(sessionManager: SessionManager, context: Context?) {
        if (sessionManager.differentUserLogged) {
            // The flag is reset after clearing, so history is wiped only once per user change.
            getAndClearRecentSuggestions(context)
            sessionManager.differentUserLogged = false
        }
    }

    @JvmStatic
    fun getAndClearRecentSuggestions(context: Context?) {
        clearSearchHistory(getRecentSuggestions(context))
    }

    @JvmStatic
    fun clearSearchHistory(searchRecentSuggestions: SearchRecentSuggestions?) {
        searchRecentSuggestions?.clearHistory()
    }

    @JvmStatic
    fun saveRecentSearchQuery(query: String, searchRecentSuggestions: SearchRecentSuggestions?) {
        // No second display line is stored with the query.
        searchRecentSuggestions?.saveRecentQuery(query, null)
    }

    @JvmStatic
    fun getRecentSuggestions(context: Context?): SearchRecentSuggestions? {
        return context?.let {
            // Mode 1 is the queries-only database mode. It must match the mode the suggestions
            // provider is set up with.
            SearchRecentSuggestions(
                it,
                SearchSuggestionsProvider.getAuthority(),
                1
            )
        }
    }
}
