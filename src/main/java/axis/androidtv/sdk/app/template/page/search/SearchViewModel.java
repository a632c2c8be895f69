/*
 * Turns search-box text events into search requests and publishes search state through relays that
 * the page observes. Each query event is throttled, debounced and validated; validation publishes
 * a validity value and sets isSearchQueryValid. A submitted query goes out on its own relay, and
 * every other valid query is switched into a search whose latest result is cached. The caller then
 * passes results to onSearchSuccess, which rebuilds the movie and TV rows and reports whether
 * anything matched; isSaveQuery depends on those rows. The class also builds loader callbacks for
 * recent-search suggestions, a voice-recognition intent and its parser, and holds an accessibility
 * announcement for the last clicked item.
 */
package axis.androidtv.sdk.app.template.page.search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import android.speech.RecognizerIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import axis.android.sdk.client.search.SearchActions;
import axis.android.sdk.client.search.SearchParams;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.SearchResults;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.binding.SearchPageOnBackAnnouncementStringSpecification;
import axis.androidtv.sdk.app.template.page.search.model.SearchResultValidity;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;

import bell.util.ConfigUtil;

import com.annimon.stream.Optional;
import com.jakewharton.rxbinding2.support.v7.widget.SearchViewQueryTextEvent;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchViewModel {

    /**
     * A trimmed query that is not empty but is shorter than this reports FEW_RESULT, so "a" gives
     * FEW_RESULT and "ab" gives VALID.
     */
    private static final int SEARCH_MIN_CHARACTER_LIMIT = 2;
    /**
     * Passed to SearchParams.setMaxResults for every request built by getSearchParams.
     */
    static final int SEARCH_RESULTS_MAX = 30;
    /**
     * Both this value and TIME_THROTTLE_LAST are in milliseconds, as
     * createSearchQueryChangeObservable passes TimeUnit.MILLISECONDS.
     */
    private static final int TIME_DEBOUNCE = 100;
    private static final int TIME_THROTTLE_LAST = 100;
    /**
     * Used twice: as the "limit" query parameter on the loader URI, and again as a row cap when
     * the loaded cursor is copied.
     */
    private static final int MAX_SEARCH_SUGGESTIONS = 6;

    /**
     * The loader callbacks act only on this id; any other id gets a null loader and is ignored on
     * finish and reset.
     */
    static final int LOADER_ID = 1;
    private static final String ARG_VOICE_RECOGNISER = "Voice Search";
    private static final String START_SEARCH_ACTION = "start search";
    // --- Recent search related ------------------------------------------------------------------------------------------

    private static final String[] COLUMNS = {
            "_id", // must include this column
            SearchManager.SUGGEST_COLUMN_TEXT_1
    };

    private static final String[] selectionArgs = {""};

    /**
     * The suggestion query URI for SearchSuggestionsProvider's authority; onCreateLoader appends
     * the limit parameter to it.
     */
    private static final Uri CONTENT_URI = Uri.parse("content://" + SearchSuggestionsProvider.getAuthority() + "/" + SearchManager.SUGGEST_URI_PATH_QUERY);

    // --------------------------------------------------------------------------------------------

    @NonNull
    private final PublishRelay<String> onValidSearchQuerySubmitted = PublishRelay.create();

    @NonNull
    private final PublishRelay<String> startSearch = PublishRelay.create();

    @NonNull
    private final PublishRelay<Boolean> searchResultsAvailability = PublishRelay.create();

    @NonNull
    private final PublishRelay<SearchResultValidity> searchQueryValidity = PublishRelay.create();

    // Search suggestion updated
    @NonNull
    private final PublishRelay<Optional<MatrixCursor>> recentSearchCursorUpdated = PublishRelay.create();

    /**
     * Written on every event that reaches validateSearchQuery and read by onSearchSuccess, so
     * availability is reported only while the latest validated query was valid.
     */
    private boolean isSearchQueryValid;

    /**
     * Cleared and refilled in place by updatePageEntries and never reassigned, so a list obtained
     * from the getter reflects later searches.
     */
    @NonNull
    private List<PageEntry> searchResultEntries = new ArrayList<>();

    @Nullable
    private SearchActions searchActions;
    @NonNull
    @SuppressWarnings("PMD.UnusedPrivateField")
    private final ResourceProvider resourceProvider;
    @Nullable
    private LoaderManager.LoaderCallbacks<Cursor> recentSearchCursorLoader;

    @Nullable
    private SearchPageOnBackAnnouncementStringSpecification onBackActionAccessibilityAnnouncement = null;

    public SearchViewModel(@NonNull final SearchActions searchActions,
                           @NonNull final ResourceProvider resourceProvider) {
        this.searchActions = searchActions;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Updated only by the event-based getSearchResults used in the query pipeline, not by the
     * public String overload.
     */
    @Nullable
    private SearchResults latestSearchResults = null;

    /**
     * Emits on startSearch before the request is built, so observers can react to a search
     * starting, such as by showing a loading state.
     */
    public Observable<SearchResults> getSearchResults(final String query) {
        startSearch.accept(START_SEARCH_ACTION);
        return searchActions.getSearchResults(getSearchParams(query));
    }

    @NonNull
    Observable<SearchResults> createSearchQueryChangeObservable(@NonNull final Observable<SearchViewQueryTextEvent> queryTextEventObservable) {
        // throttleLast keeps the last event in each 100 ms window, and debounce then waits for 100
        // ms without events, so fast typing produces one search after a pause. observeOn moves
        // validation, the relays and isSearchQueryValid onto the main thread. switchMap drops the
        // previous search when a newer query arrives. onErrorResumeNext turns any error into
        // completion, after which this observable handles no further queries.
        return queryTextEventObservable
                .toFlowable(BackpressureStrategy.LATEST)
                .throttleLast(TIME_THROTTLE_LAST, TimeUnit.MILLISECONDS)
                .debounce(TIME_DEBOUNCE, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::validateSearchQuery)
                .doOnNext(event -> {
                    // A submitted query is published trimmed, and the next filter then removes it,
                    // so a submit starts no search through this pipeline.
                    if (event.isSubmitted()) {
                        onValidSearchQuerySubmitted.accept(getTrimmedSearchQuery(event.queryText().toString()));
                    }
                })
                .filter(event -> !event.isSubmitted())
                .toObservable()
                .switchMap(this::getSearchResults)
                .onErrorResumeNext(Observable.empty());
    }

    private Observable<SearchResults> getSearchResults(SearchViewQueryTextEvent event) {
        // The query text is sent as typed; trimming applies only to validation and to the
        // submitted-query relay.
        return getSearchResults(event.queryText().toString()).doOnNext(latestSearchResults -> this.latestSearchResults = latestSearchResults);
    }

    private SearchParams getSearchParams(final String query) {
        final SearchParams params = new SearchParams(query);
        params.setGroup(true);
        params.setMaxResults(SEARCH_RESULTS_MAX);

        return params;
    }

    /**
     * Must run before getRecentSearchCursorLoader returns anything other than null; the given
     * context is captured for every loader these callbacks create.
     */
    void setupCursorLoader(Context context) {
        recentSearchCursorLoader = new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override

            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                Loader<Cursor> loader = null;
                if (LOADER_ID == id) {
                    loader = new CursorLoader(context, CONTENT_URI.buildUpon().appendQueryParameter
                            ("limit", String.valueOf(MAX_SEARCH_SUGGESTIONS)).build()
                            , COLUMNS, null, selectionArgs, null);
                }
                return loader;
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                if (data != null && LOADER_ID == loader.getId()) {
                    final MatrixCursor searchSuggestionsMatrixCursor = new MatrixCursor(COLUMNS);
                    // Moves back to before the first row so copying starts at the top even if this
                    // cursor was already read.
                    data.moveToPosition(-1);
                    // Copies at most MAX_SEARCH_SUGGESTIONS rows, so a cursor with 10 rows yields
                    // 6. Columns are looked up by name, matching COLUMNS.
                    for (int i = 0; i < MAX_SEARCH_SUGGESTIONS && data.moveToNext(); i++) {
                        searchSuggestionsMatrixCursor.addRow(new String[]{
                                data.getString(data.getColumnIndex(BaseColumns._ID)),
                                data.getString(data.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))
                        });
                    }
                    // Publishes a separate MatrixCursor, so observers do not hold the cursor that
                    // the loader manages and may close.
                    recentSearchCursorUpdated.accept(Optional.of(searchSuggestionsMatrixCursor));
                }
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {
                if (LOADER_ID == loader.getId()) {
                    // An empty Optional tells observers the suggestions are no longer available.
                    recentSearchCursorUpdated.accept(Optional.ofNullable(null));
                }
            }
        };
    }

    /**
     * Requests free-form speech recognition with ARG_VOICE_RECOGNISER as the prompt;
     * getVoiceSearchResult reads the reply.
     */
    Intent getVoiceSearchRequestIntent() {
        final Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, ARG_VOICE_RECOGNISER);
        return intent;
    }

    // --- Getters --------------------------------------------------------------------------------------------------------

    @NonNull
    PublishRelay<String> getOnValidSearchQuerySubmitted() {
        return onValidSearchQuerySubmitted;
    }

    @NonNull
    PublishRelay<String> getStartSearch() {
        return startSearch;
    }

    @NonNull
    PublishRelay<Boolean> getSearchResultsAvailability() {
        return searchResultsAvailability;
    }

    @NonNull
    PublishRelay<SearchResultValidity> getSearchQueryValidity() {
        return searchQueryValidity;
    }

    @Nullable
    LoaderManager.LoaderCallbacks<Cursor> getRecentSearchCursorLoader() {
        return recentSearchCursorLoader;
    }

    @NonNull
    PublishRelay<Optional<MatrixCursor>> getRecentSearchCursorUpdated() {
        return recentSearchCursorUpdated;
    }

    @NonNull
    List<PageEntry> getSearchResultEntries() {
        return searchResultEntries;
    }

    // --- Utils, etc. ----------------------------------------------------------------------------------------------------

    /**
     * This validation to decide when to show or dismiss the loading/requesting indicator
     * style.
     * Returns false in case of invalid or few results (single char for now) so that in that
     * case the retrieval indicator would be hidden as subsequent valid search query will
     * dismiss the indicator
     */
    private boolean validateSearchQuery(@NonNull final SearchViewQueryTextEvent searchViewQueryTextEvent) {
        final String string = getTrimmedSearchQuery(searchViewQueryTextEvent.queryText().toString());
        // Catches a non-empty trimmed query below the minimum, such as " a " trimmed to "a". An
        // empty trimmed query skips this branch and ends up INVALID below. Each event publishes
        // exactly one validity value.
        if (!StringUtils.isNull(string) && string.length() < SEARCH_MIN_CHARACTER_LIMIT && string.length() != 0) {
            isSearchQueryValid = false;
            searchQueryValidity.accept(SearchResultValidity.FEW_RESULT);
            return false;
        }

        if (isQueryLongEnough(string)) {
            isSearchQueryValid = true;
            searchQueryValidity.accept(SearchResultValidity.VALID);
            return true;
        } else {
            isSearchQueryValid = false;
            searchQueryValidity.accept(SearchResultValidity.INVALID);
            return false;
        }
    }

    private boolean isQueryLongEnough(final String query) {
        return !StringUtils.isNull(query) && query.length() >= SEARCH_MIN_CHARACTER_LIMIT;
    }

    /**
     * Rows are rebuilt before availability is published, so observers reacting to the relay
     * already see the new getSearchResultEntries. Nothing is published while isSearchQueryValid is
     * false.
     */
    void onSearchSuccess(@NonNull SearchResults results, @NonNull final List<PageEntry> pageEntries, Context context) {
        updatePageEntries(results, pageEntries, context);

        // True when either the movie or the TV item list is non-empty.
        final boolean hasResults = !results.getMovies().getItems().isEmpty() || !results.getTv().getItems().isEmpty();
        if (hasResults && isSearchQueryValid) {
            searchResultsAvailability.accept(true);
        } else if (isSearchQueryValid) {
            searchResultsAvailability.accept(false);
        }
    }

    private void updatePageEntries(SearchResults searchResults, List<PageEntry> pageEntries, Context context) {
        // The given page entries are changed in place by setList and setTitle, even those that end
        // up not added because their list is empty.
        searchResultEntries.clear();
        for (final PageEntry pageEntry : pageEntries) {
            final PageEntryTemplate pageEntryTemplate = PageEntryTemplate.fromString(pageEntry.getTemplate());

            // Entries whose template is neither SEARCH_MOVIES nor SEARCH_TV are left out of the
            // result rows.
            switch (pageEntryTemplate) {
                case SEARCH_MOVIES:
                    pageEntry.setList(searchResults.getMovies());
                    // For the two configurations checked through ConfigUtil, the entry title is
                    // replaced with a localized string resource.
                    if (ConfigUtil.isCrave() || ConfigUtil.isNoovo()) {
                        pageEntry.setTitle(context.getString(R.string.movies));
                    }
                    if (searchResults.getMovies().getSize() > 0) {
                        searchResultEntries.add(pageEntry);
                    }
                    break;
                case SEARCH_TV:
                    pageEntry.setList(searchResults.getTv());
                    if (ConfigUtil.isCrave() || ConfigUtil.isNoovo()) {
                        pageEntry.setTitle(context.getString(R.string.tv_shows));
                    }
                    if (searchResults.getTv().getSize() > 0) {
                        searchResultEntries.add(pageEntry);
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Returns the first recognition alternative. It returns null when the results extra is missing
     * or empty, or when StringUtils.isNull holds for the first entry.
     */
    String getVoiceSearchResult(Intent data) {
        final String result;
        final ArrayList<String> stringArrayList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (stringArrayList != null && !stringArrayList.isEmpty()) {
            result = stringArrayList.get(0);
            if (!StringUtils.isNull(result)) {
                return result;
            }
        }
        return null;
    }


    private boolean isQueryHasMatches() {
        return !getSearchResultEntries().isEmpty();
    }

    private String getTrimmedSearchQuery(final String query) {
        return StringUtils.trim(query);
    }

    private boolean isNewRecentSavedQuery(final SearchSuggestionsCursorAdapter recentSearchAdapter, final String query) {
        return recentSearchAdapter.isNewRecentSearchQuery(query);
    }

    /**
     * The query must be at least two characters, the last onSearchSuccess must have produced at
     * least one row, and the adapter must report it as new. Evaluation short-circuits, so the
     * adapter is asked only when the first two checks pass.
     */
    public boolean isSaveQuery(final String query, SearchSuggestionsCursorAdapter recentSearchAdapter) {
        return isQueryLongEnough(query) && isQueryHasMatches() && isNewRecentSavedQuery(recentSearchAdapter, query);
    }

    @Nullable
    public SearchResults getLatestSearchResults() {
        return latestSearchResults;
    }

    /**
     * Only records an announcement describing the clicked item, its row title and its position
     * among totalRows; getOnBackActionAccessibilityAnnouncement reads it later.
     */
    public void onItemClick(ItemSummary item, String rowTitle, int position, int totalRows) {
        updateOnBackActionAccessibilityAnnouncement(item, rowTitle, position, totalRows);
    }

    @Nullable
    public SearchPageOnBackAnnouncementStringSpecification getOnBackActionAccessibilityAnnouncement() {
        return onBackActionAccessibilityAnnouncement;
    }

    public void setOnBackActionAccessibilityAnnouncement(@Nullable SearchPageOnBackAnnouncementStringSpecification onBackActionAccessibilityAnnouncement) {
        this.onBackActionAccessibilityAnnouncement = onBackActionAccessibilityAnnouncement;
    }

    private void updateOnBackActionAccessibilityAnnouncement(ItemSummary item, String rowTitle, int position, int totalRows) {
        onBackActionAccessibilityAnnouncement = new SearchPageOnBackAnnouncementStringSpecification(item, rowTitle, position, totalRows);
    }


}
