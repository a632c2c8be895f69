/*
 * Model for the live rotator screen. It asks Precious for live screen contents for an alias over a
 * date range taken from CapiDateUtil, and passes preload rows, individual loaded rows and errors
 * to the listener. start and stop bracket the request with the network component's pre- and
 * post-network calls. destroy clears every reference, so start, stop and isCancelled must not be
 * called after it. On preload, the callback also logs a screen-viewed analytics event and updates
 * the current screen title.
 */
package awl.application.screen.live;

import android.content.Context;

import androidx.annotation.Nullable;

import awl.application.AwlApplication;
import awl.application.app.base.NetworkComponent;
import awl.application.mvp.OnRotatorScreenDataFetchedListener;
import awl.application.mvp.RotatorScreenMvpContract;
import awl.application.util.CapiDateUtil;

import bond.precious.Precious;
import bond.precious.callback.screen.ScreenContentCallback;
import bond.precious.model.SimpleScreenContentRow;
import bond.raace.model.AdUnit;
import bond.raace.model.MobileLink;
import bond.raace.model.MobileScreen;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

import evdanix.awl.analytics.AnalyticsEventLogger;
import evdanix.awl.analytics.CurrentScreen;
import evdanix.awl.analytics.Tag;
import evdanix.awl.extensions.Ext;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class RotatorLiveScreenModel implements RotatorScreenMvpContract.Model<SimpleScreenContentRow> {
    private final String alias;
    private boolean isUserAuthorized;
    /**
     * Handle to the in-flight request; it stays null until start issues one.
     */
    private Future future;
    private NetworkComponent networkComponent;
    private Precious precious;
    private OnRotatorScreenDataFetchedListener onLiveScreenDataFetchedListener;

    RotatorLiveScreenModel(String alias, Precious precious, NetworkComponent networkComponent, boolean isUserAuthorized, OnRotatorScreenDataFetchedListener onLiveScreenDataFetchedListener) {
        this.alias = alias;
        this.networkComponent = networkComponent;
        this.precious = precious;
        this.onLiveScreenDataFetchedListener = onLiveScreenDataFetchedListener;
        this.isUserAuthorized = isUserAuthorized;
    }

    @Override
    public void start() {
        // Called before the context check, so when the context is gone no request is made and
        // post-network only runs on stop.
        networkComponent.onPreNetwork();
        Context context = AwlApplication.applicationContext.get();
        if (null == context) {
            return;
        }
        // The model is not itself injected, so it reaches CapiDateUtil through the Hilt entry
        // point declared below.
        CapiDateUtil capiDateUtil = EntryPointAccessors.fromApplication(context,
                RotatorLiveScreenModelEntryPoint.class).capiDateUtil();
        // Element 0 is passed as the range start and element 1 as the range end.
        final String[] dateRangeArray = capiDateUtil.getLiveScheduleRange();
        future = precious.getLiveScreenContents("contentid", alias, dateRangeArray[0], dateRangeArray[1], new LiveCollectionContentCallbackImpl(onLiveScreenDataFetchedListener), isUserAuthorized);
    }

    @Override
    public void stop() {
        // Cancels with interruption, but only when a request exists and is not already cancelled;
        // post-network runs either way.
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
        }
        networkComponent.onPostNetwork();
    }

    @Override
    public void destroy() {
        stop();
        networkComponent = null;
        precious = null;
        future = null;
        onLiveScreenDataFetchedListener = null;
    }

    @Override
    public boolean isCancelled() {
        // Requires that start has issued a request, since future is null before that and after
        // destroy.
        return future.isCancelled();
    }

    /**
     * Adapts Precious screen callbacks to the rotator listener: preload rows and per-row results
     * go to the listener, errors go through with their status code, message and throwable.
     */
    public static class LiveCollectionContentCallbackImpl implements ScreenContentCallback {

        private final List<SimpleScreenContentRow> data = new ArrayList<>();
        private final OnRotatorScreenDataFetchedListener dataFetchedListener;

        LiveCollectionContentCallbackImpl(OnRotatorScreenDataFetchedListener dataFetchedListener) {
            this.dataFetchedListener = dataFetchedListener;
        }

        @Override
        public void onScreenPreload(List<SimpleScreenContentRow> preLoadPlaceholderRows, MobileScreen<?> mobileScreen) {
            this.dataFetchedListener.onScreenPreload(preLoadPlaceholderRows);
            logAnalytics(mobileScreen);
        }

        @Override
        public void onRequestSuccess(List<SimpleScreenContentRow> data) {

        }

        @Override
        public void onScreenRowContentLoaded(SimpleScreenContentRow data) {
            this.dataFetchedListener.onDataFetched(data);
        }

        @Override
        public void onRequestError(int statusCode, String message, Throwable throwable) {
            this.dataFetchedListener.onDataFetchFail(statusCode, message, throwable);
        }

        @Override
        public void onSecondaryNavTitle(RenderAs type, @Nullable String title) {

        }

        @Override
        public void onSecondaryNavLinks(List<MobileLink> links) {

        }

        /**
         * A missing ad unit yields empty title and page type. The last argument is the current
         * screen title read before it is replaced below, so the event carries the title that was
         * set before this screen.
         */
        private void logAnalytics(MobileScreen mobileScreen) {
            // View Screen tag
            AdUnit adUnit = mobileScreen.adUnit;
            android.content.Context context = AwlApplication.applicationContext.get();
            if (null == context) {
                return;
            }
            String screenAnalyticsTitle = adUnit == null ? "" : adUnit.getAnalyticsTitle();
            String adUnitPageType = adUnit == null ? "" : adUnit.getPageType();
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
                    new Tag.CUSTOM(Ext.orDef(screenAnalyticsTitle)),
                    adUnitPageType,
                    new Tag.CUSTOM(Ext.orDef(screenAnalyticsTitle)),
                    null,
                    null,
                    CurrentScreen.INSTANCE.getTitle()
            );

            CurrentScreen.INSTANCE.setTitle(adUnit != null ? adUnit.getAnalyticsTitle() : "");
        }
    }
    /**
     * Lets this non-injected model obtain CapiDateUtil from the application's singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface RotatorLiveScreenModelEntryPoint {
        CapiDateUtil capiDateUtil();
    }
}
