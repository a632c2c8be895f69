/*
 * Hosts a continue-watching grid. onCreateView inflates a NoInternetIndicator root once and logs a
 * screen-view event. On the first onViewCreated, a ContinueWatchingPresenter is built and paired
 * with the grid's VideoView in a ContractCollection, and later lifecycle callbacks drive that
 * presenter. onResume clears the view and reloads from page zero, onPause resets paging and stops
 * the presenter, and onDestroy destroys it. On tablets an inline progress view is toggled in place
 * of the base dialog, and the toolbar title and menu changes are skipped.
 */
package awl.application.continuewatching;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import awl.application.AwlApplication;
import awl.application.R;
import awl.application.collections.CollectionItemDecoration;
import awl.application.collections.ContractCollection;
import awl.application.collections.views.VideoView;
import awl.application.util.MenuUtil;
import awl.application.util.errors.NoInternetIndicator;

import dagger.hilt.android.AndroidEntryPoint;

import evdanix.awl.analytics.AnalyticsEventLogger;
import evdanix.awl.analytics.AnalyticsHelper;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.application.BrandConfiguration;

import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class ContinueWatchingFragment extends Hilt_ContinueWatchingFragment {

    /**
     * Built only once, in the first onViewCreated, and kept when the view is recreated. It is null
     * before then, so every lifecycle method checks it.
     */
    protected ContractCollection<ContinueWatchingPresenter, VideoView> contract;

    /**
     * Root view that onCreateView reuses while it is non-null; onDestroy clears it.
     */
    private NoInternetIndicator fragmentViewContainer;


    @Override
    public void showNetworkProgressDialog(final boolean animate) {
        // Uses the inline view only on tablets and only once onViewCreated has found it; otherwise
        // falls back to the base dialog.
        if (progress != null && isTablet()) {
            progress.setVisibility(View.VISIBLE);
        } else {
            super.showNetworkProgressDialog(animate);
        }
    }


    @Override
    public void dismissNetworkProgressDialog() {
        // Mirrors showNetworkProgressDialog, so hiding uses the same indicator that showing used.
        if (progress != null && isTablet()) {
            progress.setVisibility(View.GONE);
        } else {
            super.dismissNetworkProgressDialog();
        }
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Phone-only menu changes: shows the profile item and sets a zero horizontal offset on the
        // cast item.
        if (!isTablet()) {
            MenuUtil.setProfileItemVisible(menu);
            MenuUtil.translateViewHorizontally(menu, R.id.cast_media_route_menu_item, 0);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void hideNetworkIndicator() {
        // Null before onCreateView and after onDestroy.
        if (fragmentViewContainer != null) {
            fragmentViewContainer.hideIndicator();
        }
    }

    /**
     * Found in onViewCreated. If the layout has no such view, it stays null and the dialog path is
     * used.
     */
    private View progress;

    @Inject
    BrandConfiguration brandConfiguration;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With no container, returns null and creates no view.
        if (container == null) {
            return null;
        }
        if (!isTablet()) {
            title = getString(R.string.continue_watching);
            layoutCraveTvToolbar.setTitle(title);
        }
        // Reuses the existing root when the view is recreated. attachToRoot is false because the
        // fragment manager attaches the returned view itself.
        if (fragmentViewContainer == null) {
            fragmentViewContainer = (NoInternetIndicator) inflater.inflate(
                    R.layout.fragment_continue_watching, container, false);
        }

        // Runs on every view creation, so returning to this screen logs the event again.
        logAnalytics();

        return fragmentViewContainer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super; then releases the root so a later onCreateView inflates it again.
        if (null != contract && null != contract.getPresenter()) {
            contract.getPresenter().destroy();
        }
        fragmentViewContainer = null;
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progress = view.findViewById(R.id.dialog_network_progress);
        if (!isTablet()) {
            layoutCraveTvToolbar.setTitle(getString(R.string.continue_watching));
        }

        // When the view is recreated, the existing presenter is kept and only the grid setup is
        // applied again.
        if (null != contract) {
            contract.getView().configRecycleView(2, 0);
        } else {
            ((TextView)(fragmentViewContainer.findViewById(R.id.watch_history_no_item))).setText(R.string.continuewatching_no_list_desc_text);
            final VideoView cwView = (VideoView)(fragmentViewContainer.findViewById(R.id.continue_watching_grid_view));

            final ContinueWatchingPresenter watchingPresenter = new ContinueWatchingPresenter(this, cwView, precious, getResources(), getActivity());
            contract = new ContractCollection<>(watchingPresenter, cwView);
            contract.getView().configRecycleView(2, 0);

            contract.getView().setEmptyIndicatorView(fragmentViewContainer.findViewById(R.id.watch_history_empty_group));

            // Added only in this first-creation branch, so the decoration is not added again when
            // the view is recreated.
            contract.getView().addItemDecoration(new CollectionItemDecoration(R.dimen.collections_content_padding, R.dimen.video_item_h_padding, R.dimen.collection_recycle_view_padding));
            contract.getView().initPagination();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4 refreshes watch progress; other results are ignored.
        if (null != contract && null != contract.getPresenter() && 4 == requestCode) {
            contract.getPresenter().updateWatchProgress();
        }
    }

    @Override
    public String getAnalyticsScreenName() {

        // Joins the brand's product screen tag with the my-library and continue-watching tags, in
        // that order.
        return AnalyticsHelper.getScreenTag(brandConfiguration.getProductScreenTag(), List.of(getResources().getString(R.string.analytics_mylibrary_screen_tag), getResources().getString(R.string.analytics_continue_watching_screen_tag)));
    }

    @Override
    public String getAnalyticsScreenType() {
        return getResources().getString(R.string.analytics_mylibrary_screen_tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume clears the grid and reloads from page 0, so the list is fetched fresh
        // whenever the screen comes back to the foreground.
        if (null != contract && null != contract.getPresenter()) {
            contract.getView().clear();
            contract.getPresenter().reloadData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets paging so the reload in onResume starts clean, then stops the presenter.
        if (null != contract) {
            contract.getView().resetPaging();
            contract.getPresenter().onStop();
        }
    }

    private void logAnalytics() {
        // Skips logging when no application context is available.
        final Context context = AwlApplication.applicationContext.get();
        if (context == null)
            return;

        final String pageType = getResources().getString(R.string.analytics_mylib_page_type_tag);
        final String subSection = getResources().getString(R.string.my_cravings);
        final Tag.CUSTOM channel = new Tag.CUSTOM(subSection);
        final Tag.CUSTOM sectionTag = new Tag.CUSTOM(getResources().getString(R.string.continue_watching));

        final AnalyticsEventLogger analyticsEventLogger = new AnalyticsEventLogger(context);
        // Logs a screen-viewed event with the section tag, page type, channel and sub-section set,
        // and all other positional arguments null. The channel and the final argument both come
        // from the my_cravings string.
        analyticsEventLogger.logMParticleAnalytics(Tag.AnalyticsValues.SCREEN_VIEWED, null
        , null, null, null, null, null, null, null, sectionTag
        , pageType, channel, null, null, subSection);
    }
}
