/*
 * Turns a list of content row items into 2:3 poster view models for a collection view and handles
 * taps on those posters. Data arrives through either onData overload, which both pass through
 * getList and then hand the result to setDataToView, optionally cut to a limit. Every view model
 * is built with the profile maturity resolved once in the constructor. A tap on a disabled poster
 * shows a parental-control dialog. An enabled poster stages extras and a tracking session,
 * navigates to the show page and then logs an analytics event.
 */
package awl.application.collections.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import awl.application.AbstractWindowFragment;
import awl.application.AwlApplication;
import awl.application.MainActivity;
import awl.application.R;
import awl.application.app.base.WindowComponent;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.app.navigation.FragmentOperation;
import awl.application.collections.views.PosterView;
import awl.application.network.error.AlertDialogMessage;
import awl.application.row.baselist.PosterContentItemLayout;
import awl.application.screen.NavTab;
import awl.application.util.CollectionBundleExtra;
import awl.application.util.ContentRowType;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;

import zenvazo.util.AspectRatio;

import bond.SimpleProfile;
import bond.precious.Precious;
import bond.precious.model.content.ContentRowItem;
import bond.precious.model.content.WatchListRowItem;
import bond.raace.ImageUtil;
import bond.raace.model.MobileAxisMedia;
import bond.raace.model.MobileSimpleAxisMedia;

import dagger.hilt.android.EntryPointAccessors;

import evdanix.awl.analytics.AnalyticsEventLogger;
import evdanix.awl.analytics.Tag;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.util.URIBuilderUtil;
import evdanix.awl.ui.component.showpage.ui.ShowPageFragment;
import evdanix.shared.library.constants.InteractionType;

import java.util.ArrayList;
import java.util.List;

public class PosterPresenter extends BaseCollectionPresenter<PosterContentItemLayout.ViewModel> {
    private final Resources resources;
    private final Context context;
    /**
     * Resolved once at construction and handed to every view model that getList builds.
     */
    private final SimpleProfile.Maturity maturity;
    /**
     * Used both as the Log tag and as the prefix of the logged message.
     */
    public static final String SHELF_TRACKING_DETAILS = "Shelf Tracking Details";

    /**
     * Hilt entry point the constructor uses to pull the AuthManager from the application-level
     * component.
     */
    interface PosterPresenterEntryPoint {
        AuthManager authManager();
    }

    public PosterPresenter(WindowComponent windowComponent, PosterView posterView, Precious precious, Resources resources, Context context) {
        super(windowComponent, posterView, precious, context);
        this.resources = resources;
        this.context = context;
        AuthManager authManager = EntryPointAccessors.fromApplication(context.getApplicationContext(), PosterPresenterEntryPoint.class).authManager();
        // When there is no current profile the presenter falls back to ADULT maturity.
        this.maturity = authManager.getCurrentProfile() == null ? SimpleProfile.Maturity.ADULT : authManager.getCurrentProfile().getMaturity();
    }

    @Override
    public void onData(List<ContentRowItem> list) {
        super.onData(list);

        // getList returns null only for null or empty input, after it has already shown the empty
        // notice, so the return skips setDataToView.
        List<PosterContentItemLayout.ViewModel> viewModels = getList(list);
        if (viewModels == null) return;
        setDataToView(viewModels);
    }


    @Override
    public void onData(List<ContentRowItem> list, int limit) {
        super.onData(list, limit);

        List<PosterContentItemLayout.ViewModel> viewModels = getList(list);
        if (viewModels == null) return;
        // With limit 3 and 5 view models, only indices 0 to 2 are shown; the subList view is
        // copied into a new ArrayList so the displayed list does not depend on the backing list.
        if (viewModels.size() > limit) {
            setDataToView(new ArrayList<>(viewModels.subList(0, limit)));
        } else {
            setDataToView(viewModels);
        }
    }

    /**
     * Maps each row item to a poster view model using the 2:3 image; items whose preload data is
     * missing are dropped, so a non-empty input can still yield an empty, non-null list that is
     * displayed without the empty notice.
     */
    private List<PosterContentItemLayout.ViewModel> getList(List<ContentRowItem> list) {
        if (list == null || list.isEmpty()) {
            collectionView.showEmptyNotice();
            return null;
        } else {
            List<PosterContentItemLayout.ViewModel> viewModels = new ArrayList<>();
            for (ContentRowItem item : list) {
                // Watch-list items carry full MobileAxisMedia preload data, while every other item
                // is read as MobileSimpleAxisMedia.
                if (item instanceof WatchListRowItem) {
                    MobileAxisMedia mobileAxisMedia = item.getPreloadData(MobileAxisMedia.class);
                    if (mobileAxisMedia != null) {
                        String imageUrl = ImageUtil.getImageUrl(mobileAxisMedia.images, AspectRatio.AR_2_3);
                        PosterContentItemLayout.ViewModel viewModel = new PosterContentItemLayout.ViewModel(imageUrl, mobileAxisMedia, maturity);
                        viewModels.add(viewModel);
                    }
                }
                else {
                    MobileSimpleAxisMedia mobileSimpleAxisMedia = item.getPreloadData(MobileSimpleAxisMedia.class);
                    if (mobileSimpleAxisMedia != null) {
                        String imageUrl = ImageUtil.getImageUrl(mobileSimpleAxisMedia.images, AspectRatio.AR_2_3);
                        PosterContentItemLayout.ViewModel viewModel = new PosterContentItemLayout.ViewModel(imageUrl, mobileSimpleAxisMedia, maturity);
                        viewModels.add(viewModel);
                    }
                }
            }
            return viewModels;
        }
    }

    @Override
    public void onItemClick(PosterContentItemLayout.ViewModel viewModel) {
            // Disabled view models do not navigate; they only raise a dismissable dialog using the
            // parental-control title and message strings.
            if (!viewModel.isEnabled()) {
                windowComponent.showErrorDialog(new AlertDialogMessage(context, resources.getString(R.string.alert_dialog_agvot_title), resources.getString(R.string.parental_control_message), R.string.ok,
                        new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG)));
            } else {
                FragmentNavigation fragmentNavigation = windowComponent.getFragmentNavigation();
                // Alias, namespace and season alias are put on the pending navigation entry before
                // navigateTo below, which opens the show page.
                fragmentNavigation.next().putExtra("EXTRA_ALIAS", viewModel.getAlias());
                fragmentNavigation.next().putExtra("EXTRA_NAMESPACE", this.namespace);
                fragmentNavigation.next().putExtra("EXTRA_SEASON_ALIAS", viewModel.getSeasonAlias());

                // Instrumental tracking - Collection title
                String title = "";
                // The collection title comes from the current entry's EXTRA_COLLECTION first, then
                // the top fragment's title, and otherwise stays empty.
                CollectionBundleExtra info = fragmentNavigation.current().getParcelableExtra("EXTRA_COLLECTION");
                if (info != null){
                    title = info.getTitle();
                }else if (fragmentNavigation.getTopFragment() instanceof AbstractWindowFragment){
                    title = ((AbstractWindowFragment) fragmentNavigation.getTopFragment()).title;
                }
                // Instrumental tracking - setup tracking details for companion data manager
                if (windowComponent != null) {
                    // The tracking session is keyed by the axis media id and records the screen
                    // name, the item position and the collection title.
                    URIBuilderUtil.VideoURIBuilder.createSession(String.valueOf(viewModel.getAxisMediaAxisId()))
                            .addShelfPage(windowComponent.getAnalyticsScreenName())
                            .addVerticalPosition(String.valueOf(viewModel.getHorizontalPosition()))
                            .addHorizontalPosition("index")
                            .addCollectionName(title);
                }
                Log.d(SHELF_TRACKING_DETAILS, SHELF_TRACKING_DETAILS
                        + " position:" + viewModel.getHorizontalPosition()+ " title: " + title);
                fragmentNavigation.navigateTo(ShowPageFragment.class, FragmentOperation.REPLACE, true);

                // analytics tracking
                try{
                    // The tab title is found by matching each tab's type string against the
                    // current screen type; any NullPointerException in this lookup or in the
                    // logging is caught, so the navigation already done above is not affected.
                    String screenType = ((MainActivity) context).getNavTabController().getScreenType().toString();
                    String tabTitle = ((NavTab) ((MainActivity) context).getNavTabController().getTabs().stream().filter(x -> x.getType().toString().equals(screenType)).findFirst().orElse(null)).getTitle();
                    //send analytics
                    if (AwlApplication.applicationContext == null) {
                        return;
                    }
                    // The content path is built from the presenter's inherited namespace and alias
                    // fields, not from the view model.
                    new AnalyticsEventLogger(AwlApplication.applicationContext.get())
                            .logMParticleAnalytics(Tag.AnalyticsValues.SHELF_CONTENT_VIEWED, namespace + "/" + alias, title, tabTitle,
                                    String.valueOf(viewModel.getHorizontalPosition()), null,
                                    null,  String.valueOf(viewModel.getAxisMediaAxisId()),
                                    InteractionType.PAGESCREEN.INSTANCE);
                }
                catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
    }


    @Override
    public ContentRowType getContentRowType() {
        return ContentRowType.NO_ROW_TYPE;
    }
}
