/*
 * Hosts a search screen whose query box lives in the options menu. It inflates its layout once,
 * wires a result view into it, and on each start builds a fresh SearchPresenter paired with that
 * view. Query text from the SearchView is forwarded to the presenter on every change or submit.
 * Pausing cancels the running search, stopping destroys the presenter, and lastQueryTxt carries
 * the query across these cycles. Analytics events are pushed by hand when the screen is shown and
 * when it is destroyed.
 */
package awl.application.search;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import awl.application.R;
import awl.application.collections.CollectionItemDecoration;
import awl.application.collections.ContractCollection;

import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.application.BrandConfiguration;

import java.util.List;

import javax.inject.Inject;

public class SearchFragment extends Hilt_SearchFragment implements SearchView.OnQueryTextListener, View.OnClickListener {

    private ContractCollection<SearchPresenter, SearchResultView> contract;
    private EditText edtSearch;
    /**
     * Last query forwarded to the presenter; it starts empty so the first non-empty change
     * triggers a search.
     */
    private String lastQueryTxt = "";
    private SearchResultView sview;
    private View view;

    @Inject
    BrandConfiguration brandConfiguration;

    @Override
    public void onPause() {
        super.onPause();

        if (contract != null) {
            contract.getPresenter().cancelSearch();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The hierarchy is inflated once and returned again whenever the view is recreated.
        if (view == null) {
            view = inflater.inflate(R.layout.search_fragment, container, false);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When both the menu text field and a contract already exist, the wired result view is
        // only re-gridded; otherwise the views are looked up and wired. The single & evaluates
        // both sides, which is harmless for booleans.
        if (edtSearch != null & contract != null) {
            contract.getView().configRecycleView(getResources().getInteger(R.integer.search_results_grid_view_column_count), 1);
        } else {
            sview = view.findViewById(R.id.search_result_view);
            sview.configRecycleView(getResources().getInteger(R.integer.search_results_grid_view_column_count), 1);
            sview.addItemDecoration(new CollectionItemDecoration(R.dimen.collections_content_padding, R.dimen.poster_item_h_padding, R.dimen.poster_recycle_view_padding));

            sview.setResultView(view.findViewById(R.id.search_result_group),
                    (TextView) view.findViewById(R.id.txt_result_count),
                    view.findViewById(R.id.search_progress_indicator));
            sview.setEmptyIndicatorView(view.findViewById(R.id.no_search_result_group));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new presenter is built on every start, so onViewCreated must have set sview first; the
        // one built earlier is destroyed in onStop.
        SearchPresenter sp = new SearchPresenter(this, sview, this, precious, getResources(), getActivity());
        contract = new ContractCollection<>(sp, sview);

        logAnalytics(Tag.AnalyticsValues.SEARCH_INTENT_SHOWN);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (contract != null && contract.getPresenter() != null) {
            contract.getPresenter().destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onStart having built the contract, and hands the presenter the query kept
        // across the stop and start cycle.
        contract.getPresenter().lastQueryTxt = lastQueryTxt;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getErrorInlineViewManager() != null) {
            getErrorInlineViewManager().onDestroy();
        }

        logAnalytics(Tag.AnalyticsValues.SEARCH_ABANDONED);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (contract != null) {
            // Re-reads the column count, since the integer resource can differ between
            // configurations.
            contract.getView().configRecycleView(getResources().getInteger(R.integer.search_results_grid_view_column_count), 1);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.menu_item_search);
        // Hides the generic search menu item, since this screen supplies its own SearchView.
        searchItem.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.item_search).getActionView();
        searchView.onActionViewExpanded();
        // A width of 3000 pixels lets the expanded box take the toolbar's full width.
        searchView.setMaxWidth(3000);

        searchView.setQueryHint(getResources().getString(R.string.search_query_hint));

        // The listener is set before setQuery, so the resulting text change reaches
        // onQueryTextChange. It matches lastQueryTxt there, so no search is requested.
        searchView.setOnQueryTextListener(this);
        searchView.setQuery(lastQueryTxt, false);

        View searchPlate = searchView.findViewById(androidx.appcompat.R.id.search_plate);
        searchPlate.setBackgroundResource(android.R.color.transparent);
        searchPlate.requestFocus();

        if (!TextUtils.isEmpty(lastQueryTxt)) {
            searchView.setQuery(lastQueryTxt, false);
            // A restored query drops the focus requested on the plate above.
            searchView.clearFocus();
        }

        edtSearch = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        // Caps typed queries at 60 characters.
        edtSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        edtSearch.setTextAppearance(getContext(), R.style.Awl_Component_Search_Input);
        ImageView closeButton = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        closeButton.setOnClickListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        lastQueryTxt = query;
        contract.getPresenter().requestSearch(query);
        // Returning false lets the SearchView run its own default handling as well.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Identical text is ignored: with "cat" stored, "cat" does nothing and "cats" requests a
        // new search. An empty string also counts as a change and is sent.
        if (!lastQueryTxt.equals(newText)) {
            lastQueryTxt = newText;
            contract.getPresenter().requestSearch(newText);
            return false;
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        // Clearing the text runs onQueryTextChange first, so if the text differed a request for an
        // empty query goes out before cancelSearch runs.
        edtSearch.setText("");
        contract.getView().clearResultView();
        contract.getPresenter().cancelSearch();
    }

    @Override
    public String getAnalyticsScreenName() {
        // Combines the brand's product screen tag with the search-results value; this needs
        // brandConfiguration to be injected.
        return AnalyticsHelper.getScreenTag(brandConfiguration.getProductScreenTag(), List.of(Tag.AnalyticsValues.SEARCH_RESULTS.getRawValue()));
    }

    @Override
    public String getAnalyticsScreenType() {
        return Tag.AnalyticsValues.SEARCH.getRawValue();
    }

    private void logAnalytics(Tag.AnalyticsValues intentValue) {

        new AnalyticsHelper.Builder(intentValue)
                .addScreenName(getAnalyticsScreenName())
                .addScreenType(Tag.AnalyticsValues.Companion.from(getAnalyticsScreenType()))
                .build()
                .pushEvent();
    }

    @Override
    public boolean isAutoAnalyticsRequired() {
        // Screen analytics are pushed through logAnalytics instead of automatically.
        return false;
    }
}
