/*
 * Shows the watch-history screen by hosting a list view inside a NoInternetIndicator root.
 * onCreateView inflates that root once and keeps it across view recreations. On its first call,
 * onViewCreated builds the presenter/view contract through CollectionFactory and adds the list
 * view into the root; later calls only reconfigure the list. onResume asks the presenter to load
 * data, onPause resets paging and stops the presenter, and onDestroy drops the root and destroys
 * the presenter. Each onCreateView also logs a screen-viewed analytics event, and the fragment
 * supplies the screen name and type used for analytics.
 */
package awl.application.watchhistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import awl.application.AwlApplication;
import awl.application.R;
import awl.application.collections.CollectionFactory;
import awl.application.collections.ContractCollection;
import awl.application.util.MenuUtil;
import awl.application.util.errors.NoInternetIndicator;

import evdanix.awl.analytics.AnalyticsEventLogger;
import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.shared.library.constants.MParticleShelfContentCategory;

import java.util.List;

import javax.inject.Inject;

public class WatchHistoryFragment extends Hilt_WatchHistoryFragment {

    /**
     * Cached root view, reused across onCreateView calls and cleared only in onDestroy.
     */
    private NoInternetIndicator mainView;
    /**
     * Holds the presenter and the list view; it is created once, in the first onViewCreated.
     */
    private ContractCollection<WatchHistoryPresenter, WatchHistoryView> contract;

    @Inject
    BrandConfiguration brandConfiguration;

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Phones only: the profile item is shown and the cast button's horizontal offset is reset
        // to 0.
        if (!isTablet()) {
            MenuUtil.setProfileItemVisible(menu);
            MenuUtil.translateViewHorizontally(menu, R.id.cast_media_route_menu_item, 0f);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void hideNetworkIndicator() {
        // The null check covers calls made before onCreateView or after onDestroy.
        if (mainView != null) {
            mainView.hideIndicator();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the root lets the next onCreateView inflate a fresh one.
        mainView = null;
        if (contract != null) {
            if (contract.getPresenter() != null) {
                contract.getPresenter().destroy();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Stores the screen title in the inherited title field, which phones also show in the
        // toolbar.
        title = getResources().getString(R.string.watchhistory);
        if (!isTablet())
            layoutCraveTvToolbar.setTitle(title);
        // If the view is recreated, the cached root is returned with the list already inside it.
        if (mainView == null) {
            mainView = (NoInternetIndicator) inflater.inflate(R.layout.watch_history_fragment, container, false);
        }
        // Runs on every onCreateView, so a screen view is logged each time the view is rebuilt.
        logAnalytics();
        return mainView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first call creates the contract. Later calls only reapply the recycler configuration
        // and return early, because the cached root already contains the list view and adding it
        // again would duplicate it.
        if (contract == null) {
            contract = CollectionFactory.getWatchHistory(this, precious, getActivity());
        } else {
            contract.getView().configRecycleView(1, 1);
            return;
        }
        contract.getView().configRecycleView(1, 1);
        // The list fills the whole root.
        contract.getView().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) view).addView(contract.getView());
        // Pagination is started only after the list has been added to the root.
        contract.getView().initPagination();
        // The empty-state group is looked up in the same root, so the list can show it when it has
        // no items.
        contract.getView().setEmptyIndicatorView(view.findViewById(R.id.watch_history_empty_group));

    }

    @Override
    public String getAnalyticsScreenName() {
        // The screen tag is built from the brand's product tag plus the my-library and
        // watch-history tags, in that order.
        return AnalyticsHelper.getScreenTag(
                brandConfiguration.getProductScreenTag(),
                List.of(getResources().getString(R.string.analytics_mylibrary_screen_tag),
                        getResources().getString(R.string.analytics_watch_history_screen_tag)));
    }

    @Override
    public String getAnalyticsScreenType() {
        return getResources().getString(R.string.analytics_mylibrary_screen_tag);
    }

    //region lifecycle
    @Override
    public void onResume() {
        super.onResume();
        // Data is reloaded on every resume, so coming back to the screen shows current history.
        if (contract != null && contract.getPresenter() != null) {
            contract.getPresenter().startLoadData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (contract != null) {
            // Paging is reset on pause; it pairs with the startLoadData call in onResume.
            contract.getView().resetPaging();
            contract.getPresenter().onStop();
        }
    }
    //endregion

    private void logAnalytics() {
        // If the application context is null, nothing is logged.
        Context context = AwlApplication.applicationContext.get();
        if (context == null) return;
        new AnalyticsEventLogger(context).logMParticleAnalytics(
                Tag.AnalyticsValues.SCREEN_VIEWED,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                new Tag.CUSTOM(getResources().getString(R.string.watchhistory)),
                getResources().getString(R.string.analytics_mylib_page_type_tag),
                new Tag.CUSTOM(getResources().getString(R.string.my_cravings)),
                null,
                null,
                getResources().getString(R.string.my_cravings),
                null,
                null,
                null,
                MParticleShelfContentCategory.Media);
    }
}
