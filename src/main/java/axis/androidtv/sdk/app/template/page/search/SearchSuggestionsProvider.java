/*
 * A recent-search suggestions content provider that stores past query strings under a fixed
 * authority in queries mode.
 */
package axis.androidtv.sdk.app.template.page.search;

import android.content.SearchRecentSuggestionsProvider;

public class SearchSuggestionsProvider extends SearchRecentSuggestionsProvider {
    /**
     * Exposed so callers that record queries can use the same mode the provider was set up with.
     */
    public final static int MODE = DATABASE_MODE_QUERIES;
    private final static String AUTHORITY =
            "ca.ctv.ctvgo.templates.page.search.SearchSuggestionsProvider";

    public SearchSuggestionsProvider() {
        setupSuggestions(getAuthority(), MODE);
    }

    /**
     * Callers that record or clear suggestions must use this authority to reach this provider.
     */
    public static String getAuthority() {
        return AUTHORITY;
    }
}
