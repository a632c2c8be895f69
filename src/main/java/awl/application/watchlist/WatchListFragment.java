/*
 * Shows the user's watch list as a paged poster grid inside a no-internet indicator root view.
 * onCreateView inflates the root and logs a screen view, and onViewCreated connects a
 * WatchListPresenter to the grid through a ContractCollection. onStart clears the grid and reloads
 * it each time the screen becomes visible, and onStop resets its paging. The grid's column count
 * comes from a resource integer and is applied again on configuration changes. Analytics screen
 * names combine the injected brand tag with string resources.
 */
package awl.application.watchlist;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import awl.application.AwlApplication;
import awl.application.R;
import awl.application.collections.CollectionItemDecoration;
import awl.application.collections.ContractCollection;
import awl.application.collections.views.PosterView;
import awl.application.util.MenuUtil;
import awl.application.util.errors.NoInternetIndicator;

import evdanix.awl.analytics.AnalyticsEventLogger;
import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.application.BrandConfiguration;

import java.util.List;

import javax.inject.Inject;

public class WatchListFragment extends Hilt_WatchListFragment {
    private PosterView posterView;
    /**
     * Pairs the presenter with the grid it fills. It is null until onViewCreated, so the lifecycle
     * callbacks check it before use.
     */
    private ContractCollection<WatchListPresenter, PosterView> contract;
    /**
     * Root view returned from onCreateView. It is cleared in onDestroy, which is why
     * hideNetworkIndicator checks it for null.
     */
    private NoInternetIndicator mainView;

    @Inject
    BrandConfiguration brandConfiguration;

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Only on phones is the profile menu item shown and the cast route item shifted by zero;
        // tablets keep the menu as the superclass prepares it.
        if (!isTablet()) {
            MenuUtil.setProfileItemVisible(menu);
            MenuUtil.translateViewHorizontally(menu, R.id.cast_media_route_menu_item, 0);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void hideNetworkIndicator() {
        if(mainView != null) {
            mainView.hideIndicator();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The superclass call runs first, but its returned view is discarded because this fragment
        // supplies its own root below.
        super.onCreateView(inflater, container, savedInstanceState);
        title = getResources().getString(R.string.watchlist);
        // The title is set on the toolbar only when a toolbar exists and the device isn't a
        // tablet.
        if (!(layoutCraveTvToolbar == null || isTablet())) {
            layoutCraveTvToolbar.setTitle(title);
        }

        // The layout's root must be a NoInternetIndicator, or this cast throws ClassCastException.
        mainView = (NoInternetIndicator) inflater.inflate(R.layout.watch_list_fragment, container, false);
        // Runs on every view creation, so coming back to the screen after its view was destroyed
        // logs another screen view.
        logAnalytics();
        return mainView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        posterView = view.findViewById(R.id.watch_list_grid_view);
        posterView.setEmptyIndicatorView(view.findViewById(R.id.watch_history_empty_group));

        // The presenter gets this fragment as its window component, the grid and the Precious
        // client. The contract keeps both so later lifecycle calls can reach them.
        contract = new ContractCollection<>(new WatchListPresenter(this, posterView, precious, getResources(), getActivity()), posterView);
        // The column count is read for the current configuration, so a resource qualified for
        // landscape can give a different count. The second argument is passed as zero.
        posterView.configRecycleView(getResources().getInteger(R.integer.watch_list_grid_view_column_count),0);
        posterView.addItemDecoration(new CollectionItemDecoration(R.dimen.collections_content_padding, R.dimen.video_item_h_padding,R.dimen.collection_recycle_view_padding));
        posterView.initPagination();
    }

    @Override
    public String getAnalyticsScreenName() {
        // The screen name joins the brand's product tag with the library and watch-list tags
        // through AnalyticsHelper; the screen type below uses the library tag alone.
        return AnalyticsHelper.getScreenTag(brandConfiguration.getProductScreenTag(), List.of(getResources().getString(R.string.analytics_mylibrary_screen_tag), getResources().getString(R.string.analytics_watch_list_screen_tag)));
    }

    @Override
    public String getAnalyticsScreenType() {
        return getResources().getString(R.string.analytics_mylibrary_screen_tag);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the column count again because the new configuration may resolve a different
        // integer for the same resource.
        posterView.configRecycleView(getResources().getInteger(R.integer.watch_list_grid_view_column_count),0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mainView is dropped before the presenter is destroyed, so any later hideNetworkIndicator
        // call does nothing.
        mainView = null;
        if(contract != null && contract.getPresenter() != null) {
            contract.getPresenter().destroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(contract != null && contract.getPresenter() != null) {
            // Each start empties the grid and then asks the presenter to load, so the list is
            // rebuilt from fresh data every time the fragment becomes visible.
            contract.getView().clear();
            contract.getPresenter().startLoadData();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if(contract != null && contract.getPresenter() != null) {
            // Resets the grid's paging state and lets the presenter stop its work; the clear in
            // onStart completes this pairing.
            contract.getView().resetPaging();
            contract.getPresenter().onStop();
        }
    }

    private void logAnalytics() {
        // Without an application context nothing is logged, and the screen still loads normally.
        Context context = AwlApplication.applicationContext.get();
        if (context == null) {
            return;
        }
        AnalyticsEventLogger analyticsEventLogger = new AnalyticsEventLogger(context);
        // Reports a screen-viewed event whose only non-null values are the watchlist title, the
        // library page-type tag and the my_cravings string, which is passed once wrapped in
        // Tag.CUSTOM and once as plain text.
        analyticsEventLogger.logMParticleAnalytics(Tag.AnalyticsValues.SCREEN_VIEWED,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                new Tag.CUSTOM(getResources().getString(R.string.watchlist)),
                getResources().getString(R.string.analytics_mylib_page_type_tag),
                new Tag.CUSTOM(getResources().getString(R.string.my_cravings)),
                null,
                null,
                getResources().getString(R.string.my_cravings)
        );
    }
}
