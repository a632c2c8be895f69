/*
 * Presents a home screen built from rotator rows. bind supplies the model and views, start asks
 * the model to load, and the model reports back through the preload, fetch and failure callbacks.
 * onScreenPreload records the row list and the expected row count, then gives the list to the view
 * or shows an inline error; each later fetch or failure counts one finished row, and a fetched row
 * replaces the preloaded row with the same alias. When a fetched row brings the count to the
 * expected total, a load-time event is broadcast and profiling timers end. It also builds genre
 * and secondary navigation, routes activity results to row presenters or playback, and handles
 * subscription dialog buttons.
 */
package awl.application.screen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import awl.application.AbstractCastActivity;
import awl.application.AbstractCastFragment;
import awl.application.AbstractWindowFragment;
import awl.application.AwlApplication;
import awl.application.app.base.CastComponent;
import awl.application.app.navigation.ActivityNavigation;
import awl.application.app.navigation.FragmentNavigation;
import awl.application.content.ContentValidateAndNavigate;
import awl.application.content.InternalContentHandler;
import awl.application.mvp.ContentMvpContract;
import awl.application.mvp.OnRotatorScreenDataFetchedListener;
import awl.application.mvp.RotatorScreenMvpContract;
import awl.application.mydownloads.NavigationToMyDownload;
import awl.application.network.error.AlertDialogMessage;
import awl.application.network.error.ErrorMapping;
import awl.application.row.AbstractMediaContentViewModel;
import awl.application.util.ContentRowType;
import awl.application.util.errors.ErrorInlineViewManager;
import awl.application.util.errors.OnErrorDisplayActions;
import awl.application.widget.button.media.AbstractMediaContentButtonLayout;
import awl.application.widget.dialog.AlertDialogAction;
import awl.application.widget.dialog.AlertDialogActionCode;
import awl.application.widget.dialog.AlertDialogFragment;
import awl.application.widget.genre.GenreHorizontalScrollView;
import awl.application.widget.genre.OnGenreClickedListener;

import bond.precious.Precious;
import bond.precious.callback.screen.ScreenContentCallback;
import bond.precious.model.SimpleScreenContentRow;
import bond.precious.model.content.SubType;
import bond.raace.model.MobileLink;

import ca.zenvazo.lib.bond.offline.analytics.RotatorScreenLoadEvent;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.auth.R;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.util.ProfileMeasurementMng;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One object serves as presenter, data-fetch listener and dialog callback, so the model, the view
 * and dialogs all call back into it; it counts as destroyed until bind receives a non-null model
 * and view.
 */
@SuppressWarnings("FieldCanBeLocal")
public class RotatorHomeScreenPresenter
        implements RotatorScreenMvpContract.Presenter<SimpleScreenContentRow>, OnRotatorScreenDataFetchedListener,
        AlertDialogFragment.DialogCallback {
    /**
     * The model and view are set only by bind and cleared by destroy, so methods that use them
     * directly need a bound, undestroyed presenter.
     */
    private RotatorScreenMvpContract.Model<SimpleScreenContentRow> model;
    private RotatorScreenMvpContract.View<SimpleScreenContentRow> view;
    /**
     * Set by bind but not cleared by destroy; genre and navigation-link callbacks rely on it after
     * the destroyed check.
     */
    private RotatorScreenMvpContract.SecondaryNavView navView;

    protected CastComponent castComponent;

    // for navigation to other activities
    protected ActivityNavigation activityNavigation;

    // for fragment navigation inside the same activity
    protected FragmentNavigation fragmentNavigation;

    /**
     * Hosts watchlist observation, supplies the application context, and launches playback, auth
     * screens and dialogs.
     */
    private final AbstractCastActivity abstractCastActivity;

    /**
     * Counts rows that finished loading, whether they succeeded or failed; onScreenPreload resets
     * it to zero for each new load.
     */
    private final AtomicInteger numberOfRotatorsLoaded = new AtomicInteger(0);
    /**
     * Expected number of rows to finish: the preload size minus any "mobile-link" rows.
     */
    private int numberOfRotators;

    private final String screenName;
    private final String screenAlias;
    /**
     * trackNewRelic subtracts this from the current time, so onPreNetwork must run before the
     * first fetched row completes the count.
     */
    private Long loadStartTime;
    /**
     * Rows that depend on the user, such as empty continue-watching rows and recommendation or
     * watchlist collections; reported in the load event.
     */
    private int numberOfUserBasedRows;

    /**
     * Starts true so callbacks arriving before a successful bind are ignored.
     */
    private boolean isDestroyed = true;
    /**
     * Rows from the last preload, kept in screen order so an index found here is the position
     * passed to view.updateData.
     */
    private final List<SimpleScreenContentRow> preloadedCollectionItem = new ArrayList<>();

    public Precious precious;
    private final AuthManager authManager;

    /**
     * Hilt entry point that lets this class, which is built by hand, fetch singletons from the
     * application component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface RotatorHomeScreenPresenterEntryPoint {
        Precious precious();

        AuthManager authManager();
    }

    /**
     * The screenAlias field is filled from screenUiAlias. Watchlist observation starts here,
     * before bind, so the observer checks for a view before updating.
     */
    RotatorHomeScreenPresenter(CastComponent component, String screenAlias,
                               AbstractCastActivity abstractCastActivity, String screenName, String screenUiAlias) {
        this.castComponent = component;
        this.activityNavigation = component.getActivityNavigation();
        this.fragmentNavigation = component.getFragmentNavigation();
        this.abstractCastActivity = abstractCastActivity;
        this.screenName = screenName;
        this.screenAlias = screenUiAlias;
        RotatorHomeScreenPresenterEntryPoint rotatorHomeScreenPresenterEntryPoint = EntryPointAccessors.fromApplication(
                abstractCastActivity.getApplicationContext(), RotatorHomeScreenPresenterEntryPoint.class);
        precious = rotatorHomeScreenPresenterEntryPoint.precious();
        authManager = rotatorHomeScreenPresenterEntryPoint.authManager();
        observeWatchlistItems();
    }

    /**
     * Runs only when the cast component has a media manager.
     */
    private void observeWatchlistItems() {
        if (castComponent.getMediaManager() != null) {
            castComponent.getMediaManager().getWatchListRows().observe(abstractCastActivity, watchlistItems -> {
                // Finds the first preloaded row whose collection type is the watchlist and
                // rebuilds that row at the same index from the new items.
                @SuppressLint("NewApi") Optional<SimpleScreenContentRow> watchlistItem = preloadedCollectionItem.stream()
                        .filter(simpleScreenRow -> (simpleScreenRow.collectionType != null && simpleScreenRow.collectionType.equals(SubType.WATCH_LIST.getCollectionName())))
                        .findFirst();
                // Maps to -1 when there is no watchlist row. For example, a watchlist in the third
                // preloaded row gives index 2, and the view redraws row 2.
                int wItemIndex = watchlistItem.map(preloadedCollectionItem::indexOf).orElse(-1);
                if (preloadedCollectionItem.size() > 0 && wItemIndex >= 0) {
                    SimpleScreenContentRow simpleContentRow = new SimpleScreenContentRow(preloadedCollectionItem.get(wItemIndex), watchlistItems, false);
                    if (view != null) {
                        view.updateData(simpleContentRow, wItemIndex);
                    }
                }
            });
        }
    }

    @Override
    public void bind(RotatorScreenMvpContract.Model<SimpleScreenContentRow> model,
                     RotatorScreenMvpContract.View<SimpleScreenContentRow> view,
                     RotatorScreenMvpContract.SecondaryNavView navView) {
        // With either one missing, the presenter stays destroyed, so start and the data callbacks
        // do nothing.
        if (view == null || model == null) {
            isDestroyed = true;
            AwlApplication.LOGGER.d("Model"
                    + " and"
                    + " View objects are mandatory for a Presenter to function. Make sure the MVP module is bound and is not destroyed.");
        } else {
            isDestroyed = false;
            this.model = model;
            this.view = view;
            this.navView = navView;
        }
    }

    @Override
    public void start() {
        if (isDestroyed) {
            AwlApplication.LOGGER.d("Cannot start an already destroyed MVP Module. Call start() on a newly created MVP module.");
            return;
        }
        model.start();
    }

    @Override
    public void startContentPresenters(ContentRowType contentRowType) {
        // Starts every row presenter of the given type that the adapter holds; needs a bound view.
        List<ContentMvpContract.Presenter> presenters = view.getAdapter().getPresenters(contentRowType);

        if (!presenters.isEmpty()) {
            for (ContentMvpContract.Presenter presenter : presenters) {
                presenter.start();
            }
        }
    }

    @Override
    public void cancelInlineError() {
        // Only fragment hosts own an inline error manager; other hosts have nothing to clear.
        if (castComponent instanceof AbstractCastFragment) {
            ErrorInlineViewManager errorInlineViewManager =
                    ((AbstractWindowFragment) castComponent).getErrorInlineViewManager();
            if (errorInlineViewManager != null) {
                errorInlineViewManager.onDestroy();
            }
        }
    }

    @Override
    public void stop() {
        if (model != null) {
            model.stop();
        }
    }

    @Override
    public void destroy() {
        // The flag is set before teardown so callbacks that arrive later return early instead of
        // using the nulled fields.
        isDestroyed = true;
        stop();
        model = null;
        view = null;
        castComponent = null;
        activityNavigation = null;
        fragmentNavigation = null;
    }

    @Override
    public RotatorScreenMvpContract.Model<SimpleScreenContentRow> getModel() {
        return model;
    }

    @Override
    public RotatorScreenMvpContract.View<SimpleScreenContentRow> getView() {
        return view;
    }

    @Override
    public void onPreNetwork() {
        // Marks the start of the screen load for the duration reported in the load event.
        loadStartTime = System.currentTimeMillis();
        castComponent.showNetworkProgressDialog(false);
    }

    @Override
    public void onPostNetwork() {
        castComponent.dismissNetworkProgressDialog();
    }

    @Override
    public void onDataFetchFail(ErrorMapping mapping) {
        // A failure still counts as finished, even after destroy, so the count stays in step with
        // the number of rows; only a successful fetch can trigger the load event.
        numberOfRotatorsLoaded.incrementAndGet();
        if (isDestroyed) {
            return;
        }
        onPostNetwork();
    }

    @Override
    public void onDataFetchFail(int responseCode, String errorMessage, Throwable t) {
        numberOfRotatorsLoaded.incrementAndGet();
        if (isDestroyed) {
            return;
        }
        onPostNetwork();
    }

    private void showErrorMessage() {
        if (castComponent instanceof AbstractCastFragment) {
            ErrorInlineViewManager errorInlineViewManager =
                    ((AbstractWindowFragment) castComponent).getErrorInlineViewManager();
            // Retry restarts the whole screen load through the model, not just the failed row.
            errorInlineViewManager.onError(null, new OnErrorDisplayActions() {

                @Override
                public void onRetryClicked() {
                    if (model != null) {
                        model.start();
                    }
                }

                @Override
                public void gotoMyDownload() {
                    NavigationToMyDownload.gotoMyDownload(fragmentNavigation,
                            ((AbstractCastFragment) castComponent).getActivity());
                }
            });
        }
    }

    /**
     * Synchronized so that concurrent fetch results cannot interleave while the counter checks and
     * view updates run.
     */
    @Override
    public synchronized void onDataFetched(SimpleScreenContentRow data) {
        numberOfRotatorsLoaded.incrementAndGet();
        if (data != null) {
            // The result is matched to its preloaded row by alias; a row with no match is counted
            // but not drawn.
            @SuppressLint("NewApi") Optional<SimpleScreenContentRow> contentRow = preloadedCollectionItem.stream()
                    .filter(simpleScreenRow -> (simpleScreenRow != null && simpleScreenRow.alias != null
                            && simpleScreenRow.alias.equals(data.alias)))
                    .findFirst();
            int rowIndex = contentRow.map(preloadedCollectionItem::indexOf).orElse(-1);

            if (rowIndex >= 0) {
                if (view != null) {
                    view.updateData(data, rowIndex);
                }
            }

            // With numberOfRotators at 7, the fetch that brings the count to 7 sends the event.
            // Because the check is >=, any fetch after that sends it again, while the == check
            // below ends the overall measurement once.
            if (numberOfRotatorsLoaded.intValue() >= numberOfRotators) {
                trackNewRelic();
            }
            if (numberOfRotatorsLoaded.intValue() == numberOfRotators) {
                ProfileMeasurementMng.INSTANCE.endMeasurementBy("application started entire loading time (from App launch)");
                ProfileMeasurementMng.INSTANCE.printExeTimeBy("application started entire loading time (from App launch)");
            }
            // the first visible rows have finished loading
            if (numberOfRotatorsLoaded.intValue() == 6) {
                ProfileMeasurementMng.INSTANCE.endMeasurementBy("application started row content first visibility time (from App launch)");
                ProfileMeasurementMng.INSTANCE.printExeTimeBy("application started row content first visibility time (from App launch)");
            }
        }
    }

    @Override
    public void onScreenPreload(List<SimpleScreenContentRow> content) {
        // Clears the previous load's state so a reload does not mix indexes or counts with earlier
        // results.
        preloadedCollectionItem.clear();
        numberOfRotatorsLoaded.set(0);
        numberOfUserBasedRows = 0;
        numberOfRotators = content.size();
        for (SimpleScreenContentRow simpleScreenContentRow : content) {
            // Empty continue-watching rows and the listed personalized collection types count as
            // user-based. Mobile-link rows leave the expected total, yet all rows are still kept
            // so indexes match the view.
            if (ContentRowType.CONTINUE_WATCHING.getRaaceStyle().equals(simpleScreenContentRow.style) && simpleScreenContentRow.itemCount == 0) {
                numberOfUserBasedRows++;
            } else if (SubType.RECOMMENDED_FOR_YOU.getCollectionName().equals(simpleScreenContentRow.collectionType)
                    || SubType.RECOMMENDED_FOR_YOU_GENRE.getCollectionName().equals(simpleScreenContentRow.collectionType)
                    || SubType.RECOMMENDED_FOR_YOU_KEYWORD.getCollectionName().equals(simpleScreenContentRow.collectionType)
                    || SubType.WATCH_LIST.getCollectionName().equals(simpleScreenContentRow.collectionType)
                    || SubType.PERSONALIZED.getCollectionName().equals(simpleScreenContentRow.collectionType)) {
                numberOfUserBasedRows++;
            } else if (simpleScreenContentRow.type != null && simpleScreenContentRow.type.equalsIgnoreCase("mobile-link")) {
                numberOfRotators--;
            }
            preloadedCollectionItem.add(simpleScreenContentRow);
        }

        // The inline error is dismissed even when destroyed, so a stale error does not stay over
        // new content.
        if (castComponent instanceof AbstractCastFragment) {
            ErrorInlineViewManager errorInlineViewManager =
                    ((AbstractWindowFragment) castComponent).getErrorInlineViewManager();
            errorInlineViewManager.dismiss();
        }
        if (isDestroyed) {
            return;
        }
        // Example: 8 rows, 1 of them a mobile link, 2 continue-watching and 1 live-on-air: the
        // total is 7, getRows subtracts 3, and 4 > 0 shows the data. Screens made only of those
        // row kinds show the error instead.
        int  rows = numberOfRotators;
        rows = getRows(content, rows);
        onPostNetwork();
        if (rows > 0 && view != null) {
            view.setData(content);
        } else {
            showErrorMessage();
        }
    }

    /**
     * Subtracts one from rows for each entry that is null or styled as continue-watching or
     * live-on-air, and skips every other entry, then returns what remains.
     */
    private int getRows(List<SimpleScreenContentRow> contentRows, int rows) {
        for (SimpleScreenContentRow rowData : contentRows) {
            String rowStyle = null;
            if (rowData != null) {
                rowStyle = rowData.style;
                if (rowStyle == null
                        || !(rowStyle.equals(ContentRowType.CONTINUE_WATCHING.getRaaceStyle())
                        || rowStyle.equals(ContentRowType.LIVE_LINEAR_ON_AIR.getRaaceStyle()))) {
                    continue;
                }

            }
            // Null entries reach this point too, because the style check runs only for non-null
            // rows.
            rows--;
        }
        return rows;
    }

    /**
     * A genre with a link URL but no internal content opens in the browser; handleContent is still
     * called afterwards with that null content.
     */
    private class OnGenreClickedListenerImpl implements OnGenreClickedListener {
        @Override
        public void onGenreClicked(View view, GenreHorizontalScrollView.ViewModel vm) {
            if (vm.getLinkUrl() != null && vm.getInternalContent() == null) {
                castComponent.getBrowserNavigation().navigateTo(vm.getLinkUrl());
            }

            InternalContentHandler.Companion.handleContent(precious, vm.getInternalContent(), fragmentNavigation, abstractCastActivity, view);
        }
    }

    /**
     * Registered on the secondary navigation, but a click does nothing.
     */
    private class OnSecondaryNavLinkClickListenerImpl implements OnSecondaryNavLinkClickListener {
        @Override
        public void onSecondaryNavLinkClicked(String url) {
        }
    }

    @Override
    public void onGenreContentLoaded(List<MobileLink> mobileLinks) {
        if (isDestroyed) {
            return;
        }
        List<GenreHorizontalScrollView.ViewModel> list = new ArrayList<>();

        // Skips links without internal content or with an empty title; a missing alias becomes an
        // empty string; duplicates are dropped through the view model's equality.
        for (MobileLink link : mobileLinks) {
            if (link.internalContent != null) {
                String title = link.title;
                String itemAlias = link.internalContent.getAlias() != null ? link.internalContent.getAlias().alias : "";
                String postFix = link.filterParameter;
                if (!TextUtils.isEmpty(title)) {
                    GenreHorizontalScrollView.ViewModel genreVM =
                            new GenreHorizontalScrollView.ViewModel(itemAlias, title, postFix, link.internalContent, link.url);
                    if (!list.contains(genreVM)) {
                        list.add(genreVM);
                    }
                }
            }
        }

        // The click listener is set after the genre list, one new instance per load.
        navView.setGenres(list);

        navView.setOnGenreTitleClickListener(new OnGenreClickedListenerImpl());
    }

    @Override
    public void onAppScreenNavLinkLoaded(ScreenContentCallback.RenderAs renderAs, String label) {
        if (isDestroyed) {
            return;
        }
        // Null hides the whole secondary navigation, NONE hides only its section, and LOGO or
        // LABEL shows the section with the label used as logo source or title.
        if (renderAs == null) {
            navView.setSecondaryNavVisibility(View.GONE);
        } else if (renderAs == ScreenContentCallback.RenderAs.NONE) {
            navView.setSecondaryNavSectionVisibility(View.GONE);
        } else {
            navView.setSecondaryNavSectionVisibility(View.VISIBLE);

            switch (renderAs) {
                case LOGO: {
                    navView.setLogo(label);
                    break;
                }
                case LABEL: {
                    navView.setTitle(label);
                    break;
                }
                case NONE:
                default:
                    break;
            }

            navView.setOnSecondaryNavLinkClickListener(new OnSecondaryNavLinkClickListenerImpl());
        }
    }

    @Override
    public ContentMvpContract.Presenter getContentPresenter(int position) {

        // Position is the row's position in the adapter, as stored in a promo teaser view model.
        return getView().getAdapter().getPresenter(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // request code 4 is forwarded to the continue watching and episodic rows
        if (requestCode == 4) {
            // While casting, nothing is forwarded; either way the result code is not checked and
            // the method returns before the switch.
            if (!castComponent.isCastConnected()) {
                List<ContentMvpContract.Presenter> presenters = getView().getAdapter().getPresenters(
                        ContentRowType.CONTINUE_WATCHING);
                presenters.addAll(getView().getAdapter().getPresenters(ContentRowType.EPISODIC));

                if (!presenters.isEmpty()) {
                    for (ContentMvpContract.Presenter presenter : presenters) {
                        presenter.onActivityResult(requestCode, resultCode, data);
                    }
                }

            }
            return;
        }

        // For every other request, a result code of 0 is ignored.
        if (resultCode == 0) {
            return;
        }

        switch (requestCode) {
            case 2:
                // Request 2 plays only when data is present and the result code is 1.
                if (data == null || resultCode != 1) {
                    return;
                }
                AbstractMediaContentViewModel viewModel =
                        data.getParcelableExtra("EXTRA_MEDIA_CONTENT_VIEW_MODEL");
                playContent(viewModel);
                break;

            // Request 3 plays the teaser content, then passes the result to the row presenter at
            // the rotator position held in the view model.
            case 3: {
                AbstractMediaContentButtonLayout.PromoTeaserButtonViewModel clickableViewModel =
                        data.getParcelableExtra("EXTRA_MEDIA_CONTENT_VIEW_MODEL");

                playContent(clickableViewModel);

                ContentMvpContract.Presenter rowPresenter =
                        getContentPresenter(clickableViewModel.getRotatorPosition());

                rowPresenter.onActivityResult(requestCode, resultCode, data);
                break;
            }
            default:
                break;
        }
    }

    private void playContent(AbstractMediaContentViewModel viewModel) {
        // Content with an axis id of 0 is not played, and playback also needs a current profile.
        if (viewModel.getAxisId() != 0) {

            if(authManager.getCurrentProfile()==null){
                AwlApplication.LOGGER.w("SimpleProfile is missing.");
                return;
            }

            // The internal content's screen type wins over the view model's own content type.
            String contentType = viewModel.getInternalContent() != null ?
                    viewModel.getInternalContent().getScreenContentType() : viewModel.getContentType();
            new ContentValidateAndNavigate(abstractCastActivity).checkAndPlayContent(viewModel.getAxisId(),
                    viewModel.getAvailablePlaybackOptions(),
                    viewModel.getAuthConstraints(),
                    viewModel.getResourceCodes(),
                    viewModel.getAgvot(),
                    viewModel.getOriginalPlaybackLanguage(),
                    contentType);
        }
    }

    @Override
    public boolean onAlertDialogButtonClicked(AlertDialog alertDialog, AlertDialogActionCode dialogActionCode) {
        // Every path returns false.
        Context appContext = abstractCastActivity.getApplicationContext();
        if (appContext == null) {
            return false;
        }
        final AwlApplication application = (AwlApplication) appContext;

        // The subscription action sends authorized DTC users to the manage screen when there is no
        // profile or the profile is the master one, gives BDU users an information dialog, and
        // sends everyone else to subscribe. Both screen launches also need in-app purchase to be
        // enabled.
        if (dialogActionCode == AlertDialogActionCode.GET_CRAVE_PLUS_SUBSCRIPTION) {
            if (authManager.isAuthorized() && authManager.isDTCUser()) {
                if (authManager.getCurrentProfile() == null || authManager.getCurrentProfile().isMaster()) {
                    if (application.isIAPEnabled()) {
                        abstractCastActivity.launchAwlAuthActivity(Uri.parse(appContext.getString(R.string.uri_manage)));

                    }
                }

            } else if (authManager.isBDUUser()) {
                String message = appContext.getString(awl.application.R.string.bdu_user_signup_redirect_message);
                AlertDialogMessage alertDialogMessage = new AlertDialogMessage(appContext, message, awl.application.R.string.ok, new AlertDialogAction(AlertDialogActionCode.DISMISS_DIALOG));
                abstractCastActivity.showInformationDialog(alertDialogMessage);
            } else {
                if (application.isIAPEnabled()) {
                    abstractCastActivity.launchAwlAuthActivity(Uri.parse(appContext.getString(R.string.uri_subscribe)));
                }
            }
        } else if (dialogActionCode == AlertDialogActionCode.DISMISS_DIALOG) {
            alertDialog.dismiss();
        }
        return false;
    }

    private void trackNewRelic() {
        // Elapsed milliseconds since onPreNetwork, cast to int; the same value fills both duration
        // fields of the event.
        int stopTime = (int) (Long.valueOf(System.currentTimeMillis()) - loadStartTime);
        Log.d("Time taken from Post Network ", String.valueOf(stopTime));
        RotatorScreenLoadEvent rotatorScreenLoadEvent = new RotatorScreenLoadEvent(stopTime, stopTime, screenAlias, screenName,
                numberOfRotators, numberOfUserBasedRows, true);
        LocalBroadcastManager broadcastManager = LocalBroadcastManager
                .getInstance(abstractCastActivity.getApplicationContext());
        // Sent through LocalBroadcastManager, so only receivers in this app process registered for
        // "RotatorScreenLoad" get the event under "EventData".
        Intent intent = new Intent("RotatorScreenLoad");
        intent.putExtra("EventData", rotatorScreenLoadEvent);
        broadcastManager.sendBroadcast(intent);
    }
}
