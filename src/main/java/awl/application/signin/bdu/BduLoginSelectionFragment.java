/*
 * Lists BDU entries as logos in a grid, with a search box that filters them by name. Once the
 * activity exists, the entries for the configured brand are requested through the injected
 * Precious client. On success the content is stored and the grid adapter is built from it. On
 * failure an error dialog is shown if the fragment is still attached. Typing in the search bar
 * swaps the adapter's data between the full list and a filtered copy, and tapping an entry hides
 * the keyboard through the adapter's callback.
 */
package awl.application.signin.bdu;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import awl.application.AbstractWindowFragment;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.analytics.AnalyticsHelper;
import awl.application.network.error.AlertDialogMessage;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;
import awl.core.application.BrandConfiguration;
import awl.core.dagger.AwlCoreComponentProvider;

import bond.precious.Precious;
import bond.precious.callback.bdu.BduContentCallback;
import bond.usermgmt.model.Bdu;
import bond.usermgmt.model.BduContent;

import ca.zenvazo.lib.shared.util.DefensiveUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class BduLoginSelectionFragment extends AbstractWindowFragment implements GridViewImageAdapter.clickListener {

    /**
     * Supplies the brand key sent with the BDU content request.
     */
    private BrandConfiguration brandConfiguration;

    /**
     * Set by BduLoginSelectionFragment_MembersInjector when onCreate calls the bond component
     * injector; getBdu is its only user here.
     */
    @Inject
    public Precious precious;

    /**
     * Null until the content request succeeds, and the search listener ignores input until then;
     * its bdus list is the unfiltered source for every search.
     */
    private BduContent bduContent;

    private GridView gridView;

    private GridViewImageAdapter adapter;

    private EditText searchBar;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.brandConfiguration = ((AwlCoreComponentProvider) getActivity().getApplication()).provideAwlCoreComponent()
                .getBrandConfiguration();
        // Injection happens in onCreate, before onActivityCreated calls getBdu, which needs
        // precious.
        AwlApplication.bondComponent.injectBduLoginSelectionFragment(this);
        logAnalytics();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getView() == null) return;
        searchBar = (EditText) getView().findViewById(R.id.searchBar);
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //NOOP
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty text restores the full list, and two or more characters filter it; a
                // single character leaves the grid unchanged. For example, typing "b" changes
                // nothing, "be" shows only matching names, and clearing the box shows every entry
                // again.
                if (bduContent != null) {
                    if (s.length() == 0) {
                        adapter.setData(bduContent.bdus);
                    } else if (s.length() > 1) {
                        adapter.setData(sortBduList(s));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //NOOP
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the soft keyboard each time the screen returns to the foreground.
        getWindowActivity().hideSoftKeyboard(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.bdu_login_layout,
                container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The request starts here rather than in onCreate, because its success handler builds the
        // grid from the fragment's view.
        getBdu();

    }

    private void initGridView() {

        // If the view is gone when the response arrives, neither the grid nor the adapter is
        // created.
        if (getView() == null) return;

        gridView = (GridView) getView().findViewById(R.id.bdu_grid_view);

        // The adapter starts from a copy of bduContent.bdus and reports entry clicks back to this
        // fragment.
        adapter = new GridViewImageAdapter(getActivity(),
                fragmentNavigation,
                bduContent, this);

        gridView.setAdapter(adapter);

    }

    private void getBdu() {
        precious.getBduContent(brandConfiguration.getBduListBrand(), new BduContentCallback() {
            @Override
            public void onRequestSuccess(BduContent content) {
                bduContent = content;
                initGridView();
            }

            @Override
            public void onRequestError(int responseCode, String message, Throwable error) {
                // Skipped when the fragment is detached, because the dialog needs the hosting
                // activity and context.
                if (isAdded()) {
                    getWindowActivity().showErrorDialog(
                            new AlertDialogMessage(BduLoginSelectionFragment.this.getContext(),
                                    R.string.error,
                                    R.string.login_error_msg,
                                    R.string.ok,
                                    new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)));
                }
            }
        });


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only on tablets is the column count read again from resources after a configuration
        // change.
        if (gridView != null && getResources().getBoolean(R.bool.is_tablet)) {
            gridView.setNumColumns(getResources().getInteger(R.integer.bdu_grid_column_count));
        }
    }


    private List<Bdu> sortBduList(CharSequence s) {

        // Works on a copy, so removals do not touch bduContent.bdus, which the empty-query case
        // reuses.
        List<Bdu> sortedList = DefensiveUtil.copyList(bduContent.bdus);
        Iterator<Bdu> iterator = sortedList.listIterator();

        while (iterator.hasNext()) {
            Bdu bdu = iterator.next();
            // Case-insensitive substring match, lowercasing both sides with the Canadian locale;
            // for example, the query "CA" keeps "Cable East" because "cable east" contains "ca".
            // Kept entries stay in their original order.
            if (!bdu.displayName.toLowerCase(Locale.CANADA).contains(s.toString().toLowerCase(Locale.CANADA))) {
                iterator.remove();
            }

        }
        return sortedList;
    }

    @Override
    public void onBduClicked() {
        this.hideSoftKeyboard(0);
    }

    @Override
    public String getAnalyticsScreenName() {
        return AnalyticsHelper.getScreenTag("login",
                "choose provider");
    }

    /**
     * Called from onCreate; the login reason comes from the current navigation intent and is empty
     * if absent.
     */
    public void logAnalytics() {
        new AnalyticsHelper.Builder("screen load")
                .addScreenName(getAnalyticsScreenName())
                .addScreenType("show")
                .addUserAuthMethod("choose provider")
                .addScreenContentType("web page")
                .addLoginExtra(fragmentNavigation.current().getStringExtra(
                        "EXTRA_LOGIN_REASON", ""))
                .build()
                .pushEvent();
    }

    @Override
    public String getAnalyticsScreenType() {
        return "login";
    }

    @Override
    public boolean isAutoAnalyticsRequired() {
        return false;
    }
}
