/*
 * Drives a live screen of rotator rows. It records load timing around the network call and picks
 * the rotator rows out of the preloaded screen rows. It then merges each fetched row into the view
 * at that row's position among the picked rows. A live on-air row with no streams or schedules, a
 * failed fetch, or every channel reporting no upcoming schedules each lead to the shared inline
 * error, whose retry restarts the model. bind must succeed before start does anything, and destroy
 * drops the model, view and cast component so that later callbacks are ignored through
 * isDestroyed.
 */
package awl.application.screen.live;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import awl.application.AbstractWindowFragment;
import awl.application.AwlApplication;
import awl.application.R;
import awl.application.app.base.CastComponent;
import awl.application.mvp.ContentMvpContract;
import awl.application.mvp.OnRotatorScreenDataFetchedListener;
import awl.application.mvp.RotatorScreenMvpContract;
import awl.application.mydownloads.NavigationToMyDownload;
import awl.application.network.error.ErrorMapping;
import awl.application.row.live.upcoming.OnLiveScreenSchedulesListener;
import awl.application.util.ContentRowType;
import awl.application.util.errors.ErrorInlineViewManager;
import awl.application.util.errors.OnErrorDisplayActions;

import bond.precious.callback.screen.ScreenContentCallback;
import bond.precious.model.SimpleScreenContentRow;
import bond.precious.model.live.LiveScheduleCollectionContentRow;
import bond.raace.model.MobileLink;

import ca.zenvazo.lib.bond.offline.analytics.RotatorScreenLoadEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RotatorLiveScreenPresenter implements RotatorScreenMvpContract.Presenter<SimpleScreenContentRow>,
        OnRotatorScreenDataFetchedListener, OnLiveScreenSchedulesListener {

    private final String erorrMessage;
    /**
     * Starts true, so start() before a successful bind() is a no-op; bind() clears it, destroy()
     * sets it again, and most data callbacks return early while it is true.
     */
    private boolean isDestroyed = true;
    private CastComponent castComponent;
    private RotatorScreenMvpContract.Model<SimpleScreenContentRow> model;
    private RotatorScreenMvpContract.View<SimpleScreenContentRow> view;
    /**
     * Maps a stream name to whether that stream has reported no upcoming schedules. onDataFetched
     * adds streams as false and onNoUpcomingSchedules flips them to true. Insertion order is kept
     * and entries are never removed.
     */
    private Map<String, Boolean> upcomingNoSchedulesMap = new LinkedHashMap<>();
    private String screenName;
    private String screenAlias;
    /**
     * Rotator count found by onScreenPreload, reported in the load event.
     */
    private int numberOfRotators;
    private Context context;
    private Long loadStartTime;
    private Long loadEndTime;
    /**
     * Rows from the latest preload that carry rotators. A fetched row's index in this list, not in
     * the full screen list, is the position handed to view.updateData.
     */
    private List<SimpleScreenContentRow> preloadedCollectionItem;

    public RotatorLiveScreenPresenter(Context context, String screenName, String screenAlias,
                                      CastComponent castComponent, Resources resources) {
        this.context = context;
        this.castComponent = castComponent;
        this.erorrMessage = resources.getString(R.string.generic_error_msg);
        this.screenName = screenName;
        this.screenAlias = screenAlias;
        this.castComponent = castComponent;
        this.preloadedCollectionItem = new ArrayList<>();
    }

    @Override
    public void onPreNetwork() {
        // Start of the load window; onPostNetwork records the end and the load event reports the
        // difference.
        loadStartTime = System.currentTimeMillis();
        castComponent.showNetworkProgressDialog(false);
    }

    @Override
    public void onPostNetwork() {
        loadEndTime = System.currentTimeMillis();
        if (castComponent != null) {
            castComponent.dismissNetworkProgressDialog();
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
    public void stop() {
        if (model != null) {
            model.stop();
        }
    }

    @Override
    public void destroy() {
        // stop() must run before model is nulled, because it stops the model through that field.
        isDestroyed = true;
        stop();
        castComponent = null;
        model = null;
        view = null;
    }


    @Override
    public void bind(RotatorScreenMvpContract.Model<SimpleScreenContentRow> model,
                     RotatorScreenMvpContract.View<SimpleScreenContentRow> view,
                     RotatorScreenMvpContract.SecondaryNavView secondaryNavView) {
        // If either argument is missing, the presenter stays destroyed and start() refuses to run;
        // secondaryNavView is never stored.
        if ((view == null) || (model == null)) {
            isDestroyed = true;
            AwlApplication.LOGGER.d("Model and View objects are mandatory for a Presenter to function. " +
                    "Make sure the MVP module is bound and is not destroyed.");
            return;
        }
        isDestroyed = false;
        this.model = model;
        this.view = view;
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
    public ContentMvpContract.Presenter getContentPresenter(int position) {
        return view.getAdapter().getPresenter(position);
    }

    @Override
    public void startContentPresenters(ContentRowType mode) {
        // Starts every row presenter the adapter holds for the given row type.
        List<ContentMvpContract.Presenter> dataRowItemPresenters = view.getAdapter().getPresenters(mode);
        if (!dataRowItemPresenters.isEmpty()) {
            for (ContentMvpContract.Presenter itemPresenter : dataRowItemPresenters) {
                itemPresenter.start();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards only a non-cancelled result with data for request code 6 while bound. The row
        // position comes from the intent extra (-1 when absent), and the row presenter at that
        // position receives the same result.
        if (resultCode != Activity.RESULT_CANCELED && !isDestroyed && data != null &&
                requestCode == 6) {
            int contentRotatorPosition = data.getIntExtra("EXTRA_CONTENT_ROTATOR_POSITION", -1);
            ContentMvpContract.Presenter presenter = getContentPresenter(contentRotatorPosition);
            if (presenter != null) {
                presenter.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onScreenPreload(List<SimpleScreenContentRow> collectionItems) {
        // Clears the earlier preload so that counts and positions reflect only this list.
        preloadedCollectionItem.clear();
        numberOfRotators = 0;
        // A live on-air styled row or a promo-banner typed row counts as one rotator, plus one per
        // video stream for live on-air rows. Example: a live row with 3 streams, a promo banner
        // and one other row keep 2 rows and give 1+3+1 = 5 rotators.
        collectionItems.forEach(item -> {
            if ((item.style != null && item.style.equals(ContentRowType.LIVE_LINEAR_ON_AIR.getRaaceStyle()))
                    || item.type.equals(ContentRowType.PROMO_BANNER.getRaaceStyle())) {
                preloadedCollectionItem.add(item);
                numberOfRotators++;
            }
            if (item.style != null && item.style.equals(ContentRowType.LIVE_LINEAR_ON_AIR.getRaaceStyle())
                    && item.videoStreams != null) {
                numberOfRotators += item.videoStreams.length;
            }
        });
        // onPostNetwork must run before the event is built, because the reported load time is end
        // minus start.
        onPostNetwork();
        trackNewRelic();
        if (view != null) {
            // The view receives every row, while only the rotator rows were kept for position
            // lookup.
            view.setData(collectionItems);
        }
    }

    @Override
    public void onDataFetched(SimpleScreenContentRow collectionItem) {
        Log.e("xxx", "onDataFetched " + collectionItem.style);
        if (isDestroyed) {
            return;
        }
        // A live on-air row with no streams, no live rows, or schedules empty on every channel
        // shows the generic error with the title hidden, and the view is not updated.
        if (collectionItem.style != null && collectionItem.style.equals(ContentRowType.LIVE_LINEAR_ON_AIR.getRaaceStyle()) &&
                (collectionItem.videoStreams == null ||
                        collectionItem.liveCollectionContentRows == null ||
                        collectionItem.liveCollectionContentRows.isEmpty() ||
                        isAllChannelSchedulesEmpty(collectionItem.liveCollectionContentRows))) {
            showErrorMessage(erorrMessage, true);
            return;
        }
        // Registers each stream as having schedules, so onNoUpcomingSchedules must hear from all
        // of them before it shows the error.
        if (collectionItem.liveCollectionContentRows != null) {
            for (LiveScheduleCollectionContentRow c : collectionItem.liveCollectionContentRows) {
                upcomingNoSchedulesMap.put(c.getStreamName(), false);
            }
        }
        // Finds the first preloaded row with the same alias. For example, with preloaded rows [A,
        // B], a fetched row aliased B updates position 1, and an unknown alias gives -1 and
        // updates nothing.
        int position = preloadedCollectionItem
                .stream()
                .filter(item -> item.alias.equals(collectionItem.alias))
                .findFirst()
                .map(map -> preloadedCollectionItem.indexOf(map))
                .orElse(-1);
        if (position >= 0 && view != null) {
            view.updateData(collectionItem, position);
        }
    }

    private boolean isAllChannelSchedulesEmpty(List<LiveScheduleCollectionContentRow> liveCollectionContentRows) {
        // A one-element array lets the lambda fold into a value it could not assign as a local.
        // For example, rows with items [], null and [x] give true && true && false = false.
        boolean[] isEmpty = new boolean[]{true};
        liveCollectionContentRows.forEach(row -> {
            isEmpty[0] &= (row.items == null || row.items.isEmpty());
        });
        return isEmpty[0];
    }

    @Override
    public void onDataFetchFail(ErrorMapping error) {
        if (isDestroyed) {
            return;
        }
        // Records the end time even on failure. Passing false keeps the title and downloads views
        // of the error visible.
        onPostNetwork();
        showErrorMessage(erorrMessage, false);
    }

    @Override
    public void onDataFetchFail(int errorCode, String errorMessage, Throwable throwable) {
        if (isDestroyed) {
            return;
        }
        onPostNetwork();
        ErrorInlineViewManager errorInlineViewManager = ((AbstractWindowFragment)castComponent).getErrorInlineViewManager();
        // Any code other than 8075 shows the generic message. The network-connected state picks
        // the flag, so while connected the title and downloads views are hidden.
        if (errorCode != 8075) {
            showErrorMessage(erorrMessage, errorInlineViewManager.isNetworkConnected());
        }

    }

    @Override
    public void cancelInlineError() {
        // Tears down the inline error only when the cast component is a window fragment with an
        // error manager.
        if (castComponent instanceof AbstractWindowFragment) {
           ErrorInlineViewManager errorInlineViewManager = ((AbstractWindowFragment)castComponent).getErrorInlineViewManager();
           if (errorInlineViewManager != null) {
               errorInlineViewManager.onDestroy();
           }
        }
    }

    private void showErrorMessage(String message, boolean withTitle) {
        if (castComponent instanceof AbstractWindowFragment) {
            ErrorInlineViewManager errorInlineViewManager = ((AbstractWindowFragment)castComponent).getErrorInlineViewManager();
            // true hides the title and my-downloads views before the error is shown.
            if (withTitle) {
                errorInlineViewManager.setTitleVisibility(View.GONE);
                errorInlineViewManager.setMyDownloadsVisibility(View.GONE);
            }
            errorInlineViewManager.onError(message, new OnErrorDisplayActions() {
                @Override
                public void onRetryClicked() {
                    // Retry restarts loading only while the presenter is still bound.
                    if (model != null) {
                        model.start();
                    }
                }

                @Override
                public void gotoMyDownload() {
                    NavigationToMyDownload.gotoMyDownload(
                            castComponent.getFragmentNavigation(),
                            ((AbstractWindowFragment) castComponent).getActivity());
                }
            });
        }
    }

    private void dismissErrorMessage() {
        if (castComponent instanceof AbstractWindowFragment) {
            ErrorInlineViewManager errorInlineViewManager = ((AbstractWindowFragment) castComponent).getErrorInlineViewManager();
            errorInlineViewManager.dismiss();
        }
    }

    @Override
    public void onNoUpcomingSchedules(LiveScheduleCollectionContentRow collectionItem) {
        if (isDestroyed) {
            return;
        }
        // A stream that was never registered is added here as true.
        upcomingNoSchedulesMap.put(collectionItem.getStreamName(), true);
        boolean hasNoScheduleForAll = true;
        // ANDs every stream's flag, stopping at the first false. Example: {A:false, B:true}, then
        // a report for A gives {A:true, B:true}, so the error appears.
        for (String key : upcomingNoSchedulesMap.keySet()) {
            hasNoScheduleForAll = hasNoScheduleForAll & upcomingNoSchedulesMap.get(key);
            if (!hasNoScheduleForAll) {
                break;
            }
        }
        if (hasNoScheduleForAll) {
            showErrorMessage(erorrMessage, true);
        }
    }

    @Override
    public void onUpcomingRotatorVisible(String streamName, int position) {
        boolean visible = false;
        // Scans the upcoming-row presenters until one whose view is VISIBLE is found, then passes
        // 2 to the adapter's header visibility setter.
        List<ContentMvpContract.Presenter> upcomingPresenters = getView().getAdapter().getPresenters(
                ContentRowType.LIVE_LINEAR_UP_COMING);
        for (ContentMvpContract.Presenter p: upcomingPresenters) {
            visible |= (p.getView().getVisibility() == View.VISIBLE);
            if (visible){
                 break;
            }
        }
        getView().getAdapter().setScreenHeaderVisibility(2);
    }

    private void trackNewRelic() {
        // Milliseconds between onPreNetwork and onPostNetwork, narrowed to int and passed for both
        // time fields of the event.
        int loadingTime = (int)(loadEndTime - loadStartTime);
        RotatorScreenLoadEvent event = new RotatorScreenLoadEvent(loadingTime,
                loadingTime, screenAlias, screenName, numberOfRotators, 0, true);
        // The application context lets the broadcast outlive this screen's context. Only
        // in-process receivers registered for the "RotatorScreenLoad" action get the event under
        // "EventData".
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(
                context.getApplicationContext());
        Intent in = new Intent("RotatorScreenLoad");
        in.putExtra("EventData", event);
        lbm.sendBroadcast(in);
    }

    @Override
    public void onAppScreenNavLinkLoaded(ScreenContentCallback.RenderAs renderAs, String contentNavLink) {

    }

    @Override
    public void onGenreContentLoaded(List<MobileLink> collectionItemList) {

    }
}
