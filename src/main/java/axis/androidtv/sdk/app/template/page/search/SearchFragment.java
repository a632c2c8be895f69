/*
 * Runs a TV search screen in which text typed or spoken into a SearchView goes through the view
 * model's query observable, and the results land in a RecyclerView. The view model's validity,
 * availability and start-search streams switch between four panels: recent suggestions, too-short
 * input, no results and the results list. Recent queries come from a loader cursor and are saved
 * when the search field loses focus, is clicked, or gets D-pad down. Key events from
 * SearchRootView drive Back and D-pad handling, using a keyboard flag this class keeps itself.
 * onAttach builds the recent-search adapter before setupLayout attaches it, and the broadcast
 * receiver is registered in onResume and unregistered in onPause.
 */
package axis.androidtv.sdk.app.template.page.search;

import static axis.android.sdk.common.util.StringUtils.isEqual;
import static axis.androidtv.sdk.app.utils.AccessibilityKt.accessibilityFocus;
import static axis.androidtv.sdk.app.utils.AccessibilityKt.clearAccessibilityFocus;
import static axis.androidtv.sdk.app.utils.AccessibilityKt.isScreenReaderOn;
import static axis.androidtv.sdk.app.utils.AccessibilityKt.sendAccessibilityAnnouncement;
import static axis.androidtv.sdk.app.utils.AccessibilityKt.setAccessibilityTextDelegate;

import android.app.Activity;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.MatrixCursor;
import android.provider.SearchRecentSuggestions;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.client.util.ToastUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.util.ControlAssistance;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.SearchResults;
import axis.android.sdk.service.model.ServiceError;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.template.page.PageViewModel;
import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.app.template.page.search.model.SearchResultValidity;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.search.adapter.SearchResultAdapter;
import axis.androidtv.sdk.app.template.pageentry.search.widget.SearchResultRecyclerView;
import axis.androidtv.sdk.app.utils.AccessibilityKt;
import axis.androidtv.sdk.app.utils.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.jakewharton.rxbinding2.support.v7.widget.RxRecyclerView;
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;
import com.jakewharton.rxbinding2.support.v7.widget.SearchViewQueryTextEvent;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class SearchFragment extends BaseDynamicPageFragment {
    /**
     * Request code for the voice recognizer activity; onActivityResult only handles results that
     * carry this code.
     */
    public static final int REQUEST_CODE_VOICE_RECOGNITION = 3;
    /**
     * Broadcast action names registered by registerReceiver; only SHOW_CLEAR_ALL changes anything
     * in SearchFragmentReceiver.
     */
    public static final String HIDDEN_CLEAR_ALL = "hidden_clear_all_button";
    public static final String SHOW_CLEAR_ALL = "show_clear_all_button";

    @BindView(R.id.sv_main_layout)
    RelativeLayout searchViewLayout;

    @BindView(R.id.sv_main)
    SearchView searchView;

    @BindView(R.id.tv_clear_history)
    TextView clearSearchHistory;

    @BindView(R.id.rv_list)
    SearchResultRecyclerView searchResultsList;

    @BindView(R.id.suggestions_layout)
    RelativeLayout recentSearchMainLayout;

    @BindView(R.id.rv_suggestions)
    RecyclerView recentSearchList;

    @BindView(R.id.rv_search_load)
    ProgressBar progressBar;

    @BindView(R.id.search_voice_btn)
    ImageButton voiceSearch;

    @BindView(R.id.search_root_view)
    SearchRootView searchRootView;

    @BindView(R.id.few_input_results_layout)
    RelativeLayout fewInputLayout;

    @BindView(R.id.search_no_results_layout)
    RelativeLayout noResultsLayout;

    /**
     * Handed to the base fragment through getFocusBaitBottom and getFocusBaitTop.
     */
    @BindView(R.id.focus_bait_bottom)
    TextView _focusBaitBottom;

    @BindView(R.id.focus_bait_top)
    protected TextView _focusBaitTop;

    /**
     * The SearchView's inner text field, found by the same id that setupAutoCompleteView uses;
     * showKeyboard targets it.
     */
    @BindView(R.id.search_src_text)
    View searchSrcText;

    /**
     * Set up with innerFocusBaitListener by SearchFragmentExtensionKt.setupInnerFocusBait, which
     * handleFocusBaitForVerticalAccessibilityNavigation calls from setupLayout and onResume.
     */
    protected View extraBait;

    /**
     * Added to the results list's tree observer; onPause removes it when non-null.
     */
    protected ViewTreeObserver.OnGlobalFocusChangeListener innerFocusBaitListener;

    private static final String TAG = "SearchFragment";

    @Inject
    ViewModelFactory viewModelFactory;

    @Inject
    SearchViewModel searchViewModel;

    @Inject
    protected SearchAnalyticsViewModel searchAnalyticsViewModel;

    private SearchSuggestionsCursorAdapter recentSearchAdapter;
    private SearchView.SearchAutoComplete searchAutoComplete;
    private SearchResultAdapter pageEntryAdapter;
    private SearchRecentSuggestions searchRecentSuggestions;
    private SearchFragmentReceiver receiver = new SearchFragmentReceiver();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set by showKeyboard, by clicks on the text field and by the close button, and cleared by
     * hideKeyboard; it is not read back from the input method.
     */
    private boolean isKeyboardShowing = false;
    /**
     * Reset to true in each onResume, so the first focus gain after resuming opens the keyboard
     * once and then clears it.
     */
    private boolean isInitialSearchViewFocus = true;
    /**
     * Set when Back scrolls the results to the top; the idle scroll state at offset 0 then moves
     * focus to the search view and clears it.
     */
    private boolean isBackKeyPressedWhenContentFocused = false;
    /**
     * Stops showSearchView from starting a second drop animation while one is still running.
     */
    private boolean isSearchViewAnimationRunning = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The analytics model gets the search model before initSearch starts any tracking.
        searchAnalyticsViewModel.init(searchViewModel);
        // Builds recentSearchAdapter here, so it already exists when setupLayout sets it on
        // recentSearchList.
        initSearch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Abandonment is tracked before the analytics model is cleared, because it still needs the
        // model.
        trackSearchAbandoned();
        searchAnalyticsViewModel.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_VOICE_RECOGNITION) {
            // A cancelled or empty voice result leaves the query as it is.
            if (resultCode == Activity.RESULT_OK && data != null) {
                handleVoiceSearchResult(data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void bindPage() {
        super.bindPage();

        // Runs after super.bindPage because the adapter takes pageViewModel.page and the content
        // actions from the bound model.
        pageEntryAdapter = new SearchResultAdapter(
                pageViewModel.page,
                this,
                new PageEntryFactory(this, pageViewModel.getContentActions(), analyticsViewModel));

        searchResultsList.setAdapter(pageEntryAdapter);
        AccessibilityKt.setupAccessibilityForRecycler3(searchResultsList);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return searchResultsList;
    }

    @Override
    protected void setupLayout() {
        // Must run first: every @BindView field used below is null until this bind.
        unbinder = ButterKnife.bind(this, rootView);
        searchRootView.setKeyEventListener(this::onRootViewKeyEvent);
        linearLayoutManager = new LinearLayoutManager(getFragmentContext());
        searchResultsList.setNestedScrollingEnabled(false);
        searchResultsList.setHasFixedSize(true);
        // The results list stays hidden until getSearchResultsAvailability reports results.
        searchResultsList.setVisibility(View.GONE);
        searchResultsList.setLayoutManager(linearLayoutManager);
        recentSearchList.setAdapter(recentSearchAdapter);
        recentSearchList.setLayoutManager(new LinearLayoutManager(getFragmentContext()));
        String contentDescription = getString(R.string.search_results_header);
        recentSearchList.setContentDescription(contentDescription);

        // setupSearchView runs before bindDataStreams, so the SearchView has its listeners and
        // inner views before its text-change events are observed.
        setupSearchView();
        bindDataStreams();

        setAccessibilityTextDelegate(clearSearchHistory, getString(R.string.clear_search_suggestions) + " " + getString(R.string.button_name));

        handleFocusBaitForVerticalAccessibilityNavigation();
    }

    @Override
    public void onResume() {
        super.onResume();
        registerReceiver();
        // A non-null adapter means the page is already bound, so this is a return to the screen
        // and the search field gives up focus.
        if (pageEntryAdapter != null) {
            searchView.clearFocus();
        }
        clearAccessibilityFocus(searchResultsList);

        String onBackActionAccessibilityAnnouncement = null;
        if (searchViewModel.getOnBackActionAccessibilityAnnouncement() != null) {
            // The announcement is spoken once, then set to null in the view model, so a later
            // resume does not repeat it.
            onBackActionAccessibilityAnnouncement =
                    searchViewModel.getOnBackActionAccessibilityAnnouncement().getText(requireContext());
        }
        Log.d(TAG, "onResume() called, announcement is " + onBackActionAccessibilityAnnouncement);
        if (onBackActionAccessibilityAnnouncement != null && !onBackActionAccessibilityAnnouncement.isEmpty()) {
            sendAccessibilityAnnouncement(requireContext(), this.getClass().getSimpleName(), onBackActionAccessibilityAnnouncement);
            searchViewModel.setOnBackActionAccessibilityAnnouncement(null);
        }
        isInitialSearchViewFocus = true;
        // Undoes the setFocusable(false) that onPause applies when no screen reader is running.
        searchView.setFocusable(true);
        searchSrcText.setFocusable(true);
        handleFocusBaitForVerticalAccessibilityNavigation();
    }

    @Override
    public void onPause() {
        // Pairs with registerReceiver in onResume, so the receiver is registered only while the
        // fragment is resumed.
        requireActivity().unregisterReceiver(receiver);
        // The inner focus bait's listener sits on the window's observer, which outlives this
        // view, so it comes off while the view is still attached; onResume adds it again.
        if (innerFocusBaitListener != null) {
            searchResultsList.getViewTreeObserver().removeOnGlobalFocusChangeListener(innerFocusBaitListener);
        }
        hideKeyboard();
        // With a screen reader on, the search view stays focusable so it can still be reached
        // while paused.
        if (!isScreenReaderOn(requireActivity())) {
            searchView.setFocusable(false);
        }
        super.onPause();
    }

    @Override
    protected PageViewModel providePageViewModel() {
        return new ViewModelProvider(this, viewModelFactory)
                .get(PageViewModel.class);
    }

    @Override
    public void onMainAction(String action) {
        // Any action other than back_to_top is ignored.
        if (isEqual(action, "back_to_top")) {
            if (isScreenReaderOn(requireActivity())) {
                backToTopWithAccessibility();
            } else {
                // A one-shot listener: at the first idle state it removes itself, focuses the
                // first attached child and makes the search view focusable again.
                searchResultsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            searchResultsList.removeOnScrollListener(this);

                            final View firstMediaHeader = searchResultsList.getChildAt(0);
                            if (firstMediaHeader != null) {
                                firstMediaHeader.requestFocus();
                            }
                            searchView.setFocusable(true);
                            searchSrcText.setFocusable(true);
                        }
                    }
                });
                // Keeps the search view out of focus search while the smooth scroll runs.
                searchView.setFocusable(false);
                searchResultsList.smoothScrollToPosition(0);
            }
        }
    }

    protected void backToTopWithAccessibility() {
        searchView.setFocusable(true);
        searchSrcText.setFocusable(true);
        // Scrolls up by a fixed 250 pixels, not to position 0, then focuses the first view with
        // the standard list item id found in the fragment's tree.
        searchResultsList.scrollBy(0, -250);
        requireView().findViewById(R.id.standard_list_item_layout).requestFocus();
        accessibilityFocus(requireView().findViewById(R.id.standard_list_item_layout));
    }

    private void handleFocusBaitForVerticalAccessibilityNavigation() {
        // The search bar container can take focus only while a screen reader is running, so
        // vertical accessibility navigation can land on it.
        searchViewLayout.setFocusable(isScreenReaderOn(requireActivity()));
        SearchFragmentExtensionKt.setupInnerFocusBait(this);
    }

    @Override
    protected void trackPage() {
        analyticsViewModel.getAnalyticsBrowseEventsTracker().trackIndexPage();
    }

    @OnClick({R.id.tv_clear_history, R.id.search_voice_btn, R.id.sv_main})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_voice_btn:
                requestVoiceSearch();
                break;
            case R.id.sv_main:
                // A click on the SearchView opens the keyboard only for screen reader users, and
                // only when this class believes the keyboard is closed.
                if (isScreenReaderOn(getContext()) && !isKeyboardShowing()) {
                    showKeyboard();
                }
                break;
            case R.id.tv_clear_history:
                clearRecentSearchResults();
                break;
            default:
                AxisLogger.instance().e("Illegal Button id");
                break;
        }
    }

    public void requestVoiceSearch() {
        Intent intent = searchViewModel.getVoiceSearchRequestIntent();
        // Starts the recognizer only if some activity can handle the intent; otherwise a long
        // toast is shown.
        if (ControlAssistance.isPackageAvailable(getFragmentContext(), intent)) {
            startActivityForResult(intent, REQUEST_CODE_VOICE_RECOGNITION);
        } else {
            ToastUtils.showLongToast(getFragmentContext(), R.string.msg_info_no_voice_search);
        }
    }

    public void handleRecentSearchLoader(Optional<MatrixCursor> cursorData) {
        // An empty Optional clears the suggestions cursor and focus but leaves the panel's
        // visibility as it is.
        if (cursorData.isEmpty()) {
            recentSearchAdapter.swapCursor(null);
            if (searchView != null) {
                searchView.clearFocus();
            }
            return;
        }

        // Suggestions are not shown while results, no-results or too-short panels are visible, so
        // a reload started by handleValidSearchQuery for FEW_RESULT keeps the panel hidden.
        if (searchResultsList.getVisibility() == View.VISIBLE || noResultsLayout.getVisibility() == View.VISIBLE || fewInputLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        if (cursorData.get().getCount() > 0) {
            recentSearchAdapter.swapCursor(cursorData.get());
            recentSearchMainLayout.setVisibility(View.VISIBLE);
        } else {
            // A cursor with zero rows hides the panel with INVISIBLE, keeping its layout space;
            // the old cursor stays in the adapter.
            recentSearchMainLayout.setVisibility(View.INVISIBLE);
        }
    }

    protected void setupSearchView() {
        final SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);
        if (null != searchManager) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));
        }
        // If focus is already inside the SearchView, it is expanded first so the following
        // clearFocus acts on an open field.
        if (searchView.findFocus() != null) {
            searchView.setIconified(false);
        }
        searchView.clearFocus();
        searchView.setOnQueryTextFocusChangeListener((v, hasFocus) -> onSearchViewFocusChange(hasFocus));
        setupAutoCompleteView();
        setupSearchCloseButton();
        // Drops the SearchView's own suggestions dropdown; recent queries are shown in
        // recentSearchList instead.
        searchView.setSuggestionsAdapter(null);
    }

    private void setSearchHintAsAnnouncementTo(View view, int stringRes) {
        ViewCompat.setAccessibilityDelegate(view, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, @NonNull AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // The hint is blanked and the node text replaced by the hint string, whatever the
                // field holds, and the null class name keeps the widget type out of what is
                // announced.
                info.setHintText("");
                info.setText(getString(stringRes));
                info.setClassName(null);
            }
        });
    }

    protected void setupAutoCompleteView() {
        searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        // Left and right focus both point back to the field, so D-pad left and right stay inside
        // it.
        searchAutoComplete.setNextFocusLeftId(searchAutoComplete.getId());
        searchAutoComplete.setNextFocusRightId(searchAutoComplete.getId());

        ViewGroup.LayoutParams layoutParams = searchAutoComplete.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        searchAutoComplete.setLayoutParams(layoutParams);
        // A click counts as a search click, saves the current query and marks the keyboard as
        // showing.
        searchAutoComplete.setOnClickListener(v -> {
            onSearchViewClicked();
            isKeyboardShowing = true;
        });
        setSearchHintAsAnnouncementTo(searchAutoComplete, R.string.search_hint);
    }

    private void setupSearchCloseButton() {
        View searchCloseButton = searchView.findViewById(R.id.search_close_btn);
        // The close button is hidden, not focusable and skipped by accessibility, so D-pad and
        // screen reader users never reach it.
        searchCloseButton.setFocusable(false);
        searchCloseButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        searchCloseButton.setVisibility(View.GONE);
        searchCloseButton.setPadding(searchCloseButton.getPaddingLeft(),
                UiUtils.getDimensionPixelOffsetRes(getFragmentContext(), R.dimen.padding_top_search_text),
                searchCloseButton.getPaddingRight(), 0);

        searchCloseButton.setOnClickListener(v -> {
            searchView.setIconified(true);
            isKeyboardShowing = true;
        });
    }

    protected void bindDataStreams() {
        // Each subscription is added to the base class's disposables; stream errors are only
        // logged, except for the query stream, which goes to onSearchError.
        disposables.add(searchViewModel.getOnValidSearchQuerySubmitted().subscribe(
                v -> searchAnalyticsViewModel.trackSearchPerformed(),
                this::logCommonError));

        // The emitted value only says whether results exist; the entries themselves are read from
        // the view model at that moment.
        disposables.add(searchViewModel.getSearchResultsAvailability().subscribe(hasResults -> onSearchResultAvailable(searchViewModel.getSearchResultEntries(), hasResults),
                this::logCommonError));

        disposables.add(searchViewModel.getSearchQueryValidity().subscribe(this::handleValidSearchQuery,
                this::logCommonError));

        disposables.add(searchViewModel.getRecentSearchCursorUpdated().subscribe(this::handleRecentSearchLoader,
                this::logCommonError));

        // SearchView text events go to the view model, which turns them into search requests; a
        // result goes to onSearchSuccess and a failure to onSearchError.
        disposables.add(searchViewModel.createSearchQueryChangeObservable(getSearchViewObservable()).subscribe(this::onSearchSuccess, this::onSearchError));

        // Starting a search hides the no-results panel and shows the progress bar; onSearchSuccess
        // and onSearchError hide it again.
        disposables.add(searchViewModel.getStartSearch().subscribe(v -> {
            noResultsLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }, this::logCommonError));

        // Scroll states of the results list drive showing and hiding of the search bar.
        disposables.add(RxRecyclerView.scrollStateChanges(searchResultsList).subscribe(this::onResultListScrollStateChange, this::logCommonError));
    }

    private Observable<SearchViewQueryTextEvent> getSearchViewObservable() {
        return RxSearchView.queryTextChangeEvents(searchView)
                .doOnNext(v -> {
                    if (v.isSubmitted()) {
                        hideKeyboard();
                    }
                });
    }

    protected void initSearch() {
        searchRecentSuggestions = RecentSearchDBUtil.getRecentSuggestions(getActivity());

        // Picking a recent query fills the field without submitting; the text change event still
        // flows into the query stream, and clearing focus lets onSearchViewFocusChange save the
        // query.
        recentSearchAdapter = new SearchSuggestionsCursorAdapter(recentQuery -> {
            searchView.setQuery(recentQuery, false);
            searchView.clearFocus();
        });

        searchViewModel.setupCursorLoader(requireActivity());
        analyticsViewModel.getAnalyticsBrowseEventsTracker().trackSearchPage();
        // Loader id 1 must match the id passed to restartLoader in handleValidSearchQuery, or a
        // second loader would be created.
        LoaderManager.getInstance(this).initLoader(1, null, searchViewModel.getRecentSearchCursorLoader());
    }

    protected void handleValidSearchQuery(SearchResultValidity resultValidity) {
        switch (resultValidity) {
            // Too-short input shows its hint panel, hides everything else and reloads recent
            // searches.
            case FEW_RESULT:
                fewInputLayout.setVisibility(View.VISIBLE);
                recentSearchMainLayout.setVisibility(View.GONE);
                noResultsLayout.setVisibility(View.GONE);
                searchResultsList.setVisibility(View.GONE);
                LoaderManager.getInstance(this).restartLoader(1, null, searchViewModel.getRecentSearchCursorLoader());
                break;
            // A valid query only hides the hint and suggestion panels; the results and no-results
            // panels are left to onSearchResultAvailable.
            case VALID:
                fewInputLayout.setVisibility(View.GONE);
                recentSearchMainLayout.setVisibility(View.GONE);
                break;
            // An invalid query, for example an empty field, hides every panel and reloads the
            // cursor so that handleRecentSearchLoader can show suggestions again.
            case INVALID:
                fewInputLayout.setVisibility(View.GONE);
                recentSearchMainLayout.setVisibility(View.GONE);
                noResultsLayout.setVisibility(View.GONE);
                searchResultsList.setVisibility(View.GONE);
                LoaderManager.getInstance(this).restartLoader(1, null, searchViewModel.getRecentSearchCursorLoader());
                break;
            default:
                break;
        }
    }

    protected void onSearchViewFocusChange(boolean hasFocus) {
        if (hasFocus) {
            accessibilityFocus(searchView);
            // Only the first focus gain after onResume opens the keyboard; later gains leave it
            // closed.
            if (isInitialSearchViewFocus) {
                showKeyboard();
                isInitialSearchViewFocus = false;
            }
            if (clearSearchHistory != null) {
                clearSearchHistory.setVisibility(View.GONE);
            }
            // Moves the caret to the end of the current text.
            searchAutoComplete.setSelection(searchAutoComplete.getText().length());
        } else {
            // Losing focus saves the query, if isSaveQuery allows it.
            saveRecentSearchResult();
        }
    }

    private void onSearchResultAvailable(List<PageEntry> searchList, boolean hasResult) {
        if (hasResult) {
            refreshSearchListAdapter(searchList);
            searchResultsList.setVisibility(View.VISIBLE);
            noResultsLayout.setVisibility(View.GONE);
        } else {
            searchResultsList.setVisibility(View.GONE);
            noResultsLayout.setVisibility(View.VISIBLE);
            // With no results, focus goes back to the search field so the user can edit the query.
            searchView.requestFocus();
        }
        recentSearchMainLayout.setVisibility(View.GONE);
    }

    protected void refreshSearchListAdapter(List<PageEntry> searchList) {
        // Old view holder state is cleared before the new entries go in, and the adapter is set
        // again so the list rebinds from scratch.
        pageEntryAdapter.clearViewHolderState();
        pageEntryAdapter.setPageEntries(searchList);
        searchResultsList.setAdapter(pageEntryAdapter);
        searchResultsList.refreshBottomEntry();
    }

    protected void onSearchResultError(ServiceError error) {
        // Used when NetworkUtils can extract a ServiceError; the Throwable overload below handles
        // every other error.
        onPopulateSearchResultError(error.getMessage());
    }

    protected void onSearchResultError(Throwable t) {
        onPopulateSearchResultError(t.getMessage());
    }

    protected void clearRecentSearchResults() {
        // Clears the stored history, empties the adapter and hides the suggestions panel.
        RecentSearchDBUtil.clearSearchHistory(searchRecentSuggestions);
        recentSearchAdapter.swapCursor(null);
        recentSearchMainLayout.setVisibility(View.GONE);
    }

    private void onResultListScrollStateChange(int scrollState) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // At idle with offset 0 the search bar drops back in; any other idle offset hides it.
            // For example, Back at offset 600 sets the flag and scrolls to 0, and the idle state
            // at 0 then drops the bar in and focuses the search view once the animation ends.
            if (searchResultsList.computeVerticalScrollOffset() == 0) {
                showSearchView(isBackKeyPressedWhenContentFocused ? () -> searchView.requestFocus() : null);
                if (isBackKeyPressedWhenContentFocused) {
                    isBackKeyPressedWhenContentFocused = false;
                }
            } else {
                hideSearchView();
            }
        }
    }

    private void showSearchView(@Nullable Action animEndCallback) {
        // Runs only when the bar is GONE and no animation is running, so repeated idle states at
        // the top start a single animation.
        if (searchViewLayout.getVisibility() == View.GONE && !isSearchViewAnimationRunning) {
            isSearchViewAnimationRunning = true;
            AnimationUtils.dropView(searchViewLayout,
                    getResources().getDimensionPixelOffset(R.dimen.height_search_view_layout),
                    () -> {
                        isSearchViewAnimationRunning = false;
                        if (animEndCallback != null) {
                            animEndCallback.call();
                        }
                    });
        }
    }

    private void hideSearchView() {
        // Hiding has no animation, so it needs no running flag.
        searchViewLayout.setVisibility(View.GONE);
    }

    private boolean onRootViewKeyEvent(KeyEvent keyEvent) {
        // Back is always handled here; other keys are handled only while the search view has
        // focus, and false lets the default handling go on.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return handleBackButton(keyEvent);
        }

        if (isSearchViewFocused()) {
            return onSearchViewKeyEvent(keyEvent);
        } else {
            return false;
        }
    }

    private boolean handleBackButton(KeyEvent keyEvent) {
        // Back events other than ACTION_DOWN are consumed, so the default handler never sees the
        // matching up event and each press acts once.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }

        if (isContentFocused()) {
            handleBackKeyEventWhenContentFocused();
            return true;
        }

        if (isSearchViewFocused()) {
            // With the keyboard up, Back tracks the search, hides the keyboard, and moves focus
            // off and back onto the field, so the focus loss saves the query.
            if (isKeyboardShowing) {
                trackSearchPerformed();
                hideKeyboard();
                searchView.clearFocus();
                searchView.requestFocus();
            } else {
                ((MainActivity) requireActivity()).showGlobalHeader();
            }
            return true;
        }
        // Returning false when neither content nor the search view has focus leaves Back to the
        // default handling.
        return false;
    }

    private boolean onSearchViewKeyEvent(KeyEvent keyEvent) {
        // While the keyboard is showing, key events are left to it.
        if (isKeyboardShowing()) {
            return false;
        }
        // When the keyboard is closed, non-down events are consumed here.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }

        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            // Select, Enter and play/pause all act like a click and open the keyboard.
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                onSearchViewClicked();
                showKeyboard();
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                // Up puts the caret at the start and moves focus up by hand.
                searchAutoComplete.setSelection(0);
                View view = searchView.focusSearch(View.FOCUS_UP);
                if (view != null) {
                    view.requestFocus();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                // Down puts the caret at the end and saves the query, and the false return lets
                // the default handling move focus down.
                searchAutoComplete.setSelection(searchAutoComplete.getText().length());
                saveRecentSearchResult();
                break;
        }
        return false;
    }

    private void onSearchViewClicked() {
        trackOnSearchClickEvent();
        saveRecentSearchResult();
    }

    private void handleBackKeyEventWhenContentFocused() {
        // If the list is scrolled, the flag lets the idle handler focus the search view after the
        // scroll; at offset 0 no scroll event would follow, so focus moves now.
        if (searchResultsList.computeVerticalScrollOffset() > 0) {
            isBackKeyPressedWhenContentFocused = true;
            searchResultsList.smoothScrollToPosition(0);
        } else {
            searchView.requestFocus();
        }
    }

    private boolean isContentFocused() {
        // && binds tighter than ||, so this is true when either list has focus, with a null check
        // on each.
        return (searchResultsList != null && searchResultsList.hasFocus()
                || recentSearchList != null && recentSearchList.hasFocus());
    }

    private void handleVoiceSearchResult(Intent data) {
        String result = searchViewModel.getVoiceSearchResult(data);
        // Fills the field without submitting; the text change event starts the search through the
        // query stream.
        searchView.setQuery(result, false);
    }

    private void onSearchError(Throwable error) {
        // Errors that carry a service error show its message; any other error shows the
        // Throwable's message.
        ServiceError serviceError = NetworkUtils.getServiceError(error);
        progressBar.setVisibility(View.GONE);
        if (serviceError != null) {
            onSearchResultError(serviceError);
        } else {
            onSearchResultError(error);
        }
    }

    private void onSearchSuccess(SearchResults result) {
        progressBar.setVisibility(View.GONE);
        // Without a bound page or entries the result is dropped; only the progress bar is hidden.
        if (pageViewModel.page != null && pageViewModel.page.getEntries() != null) {
            adobeAnalyticsTracker.trackSearchWithSearchQuery(getSearchQuery());
            searchViewModel.onSearchSuccess(result, pageViewModel.page.getEntries(), getFragmentContext());
        }
    }

    private String getSearchQuery() {
        return searchView.getQuery().toString();
    }

    private void saveRecentSearchResult() {
        String searchQuery = getSearchQuery();
        // Whether to save is up to the view model, which is also given the suggestions adapter.
        if (searchViewModel.isSaveQuery(searchQuery, recentSearchAdapter)) {
            RecentSearchDBUtil.saveRecentSearchQuery(getSearchQuery(), searchRecentSuggestions);
        }
    }

    private void onPopulateSearchResultError(String error) {
        // Shows the error text as a toast and hides the results list; the other panels keep their
        // state.
        ToastUtils.showToast(getFragmentContext(), error);
        searchResultsList.setVisibility(View.GONE);
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SHOW_CLEAR_ALL);
        intentFilter.addAction(HIDDEN_CLEAR_ALL);
        // This action is registered, but the receiver shows the clear-history button only for
        // SHOW_CLEAR_ALL.
        intentFilter.addAction("hide navigation bar");
        requireActivity().registerReceiver(receiver, intentFilter);
    }

    private void trackOnSearchClickEvent() {
        searchAnalyticsViewModel.trackOnSearchClickEvent();
    }

    private void trackSearchPerformed() {
        searchAnalyticsViewModel.trackSearchPerformed();
    }

    private void trackSearchAbandoned() {
        searchAnalyticsViewModel.trackSearchAbandoned();
    }

    private void showKeyboard() {
        // The flag is set without checking whether the keyboard really opened.
        UiUtils.showSoftKeyboard(getFragmentContext(), searchSrcText);
        isKeyboardShowing = true;
    }

    private void hideKeyboard() {
        UiUtils.hideSoftKeyboard(searchView.getContext(), searchView);
        isKeyboardShowing = false;
    }

    private boolean isSearchViewFocused() {
        return searchView.hasFocus();
    }

    private boolean isKeyboardShowing() {
        return isKeyboardShowing;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public ProgressBar getProgressBar() {
        // Returns null to the base class; this fragment drives its own progressBar field from the
        // search streams.
        return null;
    }

    @Override
    public TextView getFocusBaitBottom() {
        return _focusBaitBottom;
    }

    @Override
    public TextView getFocusBaitTop() {
        return _focusBaitTop;
    }

    @Override
    public ViewGroup getParentOfAllFocusables() {
        // Casts rootView, so the layout's root must be a ViewGroup.
        return (ViewGroup) rootView;
    }

    /**
     * Non-static so it can reach the fragment's views; an instance is created with the fragment
     * and registered only between onResume and onPause.
     */
    public class SearchFragmentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Optional.ofNullable(intent).map(Intent::getAction)
                    .executeIfPresent(action -> {
                        // A null intent or action does nothing. An action equal to SHOW_CLEAR_ALL
                        // can never equal the hide-navigation action, so the negated part is
                        // always true and only SHOW_CLEAR_ALL shows the clear-history button.
                        if (!(isVisible() && action.equals("hide navigation bar") && searchView != null)
                                && action.equals(SHOW_CLEAR_ALL)) {
                            clearSearchHistory.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }
}
