package awl.application.row.live.upcoming;

import android.content.Context;
import android.text.TextUtils;

import awl.application.AwlApplication;
import awl.application.app.base.NetworkComponent;
import awl.application.mvp.OnDataFetchedListener;
import awl.application.row.AbstractContentModel;
import awl.application.util.CapiDateUtil;

import bond.precious.Precious;
import bond.precious.callback.live.LiveChannelScheduleCallback;
import bond.precious.model.content.ContentRowItem;
import bond.precious.model.live.LiveScheduleContentRowItem;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches a channel's live schedule for the range given by CapiDateUtil. It keeps the items in the
 * callback so callers can take them one at a time.
 */
public class LiveUpcomingContentModel extends AbstractContentModel<List<LiveScheduleContentRowItem>> {

    /** Callback holding the fetched schedule items */
    private final LiveChannelSchedulesCallbackImpl callback = new LiveChannelSchedulesCallbackImpl();

    /** REFRESH INTERVAL to dictate when a call to GetSchedule occurs */
    private RefreshInterval refreshInterval = RefreshInterval.REFRESH_UP_ON_REMOVAL;

    private String channelCode;

    private String destination;

    public LiveUpcomingContentModel(Precious liveProxy, NetworkComponent networkComponent
            , OnDataFetchedListener<List<LiveScheduleContentRowItem>> dataFetchedListener) {
        super(liveProxy, networkComponent, dataFetchedListener);
    }

    @Override
    public void start() {
        super.start();

        // If the application context is no longer available, no request is made and onPreNetwork
        // is not called.
        Context context = AwlApplication.applicationContext.get();
        if (context == null) {
            return;
        }

        LiveUpcomingContentModelEntryPoint entryPoint = EntryPointAccessors.fromApplication(context
                , LiveUpcomingContentModelEntryPoint.class);

        CapiDateUtil capiDateUtil = entryPoint.capiDateUtil();
        Precious precious = entryPoint.precious();
        // A request is made only with a non-empty channel code and an available date utility.
        // Otherwise start only runs the base start.
        if(!TextUtils.isEmpty(channelCode) && capiDateUtil != null) {

            // Index 0 is the range start and index 1 the range end, passed in that order.
            String[] startEndTimes = capiDateUtil.getLiveScheduleRange();

            if(networkComponent != null) {
                networkComponent.onPreNetwork();
            }

            // The request handle is kept in future, which holds the most recent request.
            future = precious.getLiveChannelSchedules(destination, channelCode,
                    startEndTimes[0], startEndTimes[1], callback);
        }
    }

    /**
     * Get the ChannelCode
     * @return String ChannelCode
     */
    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Set ChannelCode for this instance
     * @param code String
     */
    public void setChannelCode(String code) {
        channelCode = code;
    }

    /**
     * Set the Destination to pass to Precious
     * @param destination String instance
     */
    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * Replaces the held items with the given ones. Each item must be a LiveScheduleContentRowItem,
     * and a null list throws.
     */
    public void setItems(List<ContentRowItem> items) {

        callback.items.clear();
        for(ContentRowItem item : items) {
            callback.items.add((LiveScheduleContentRowItem) item);
        }
    }

    /**
     * Allow the Consuming Object to manipulate the Refresh Interval
     * This will determine what logic to fire in {@link #getAndRemoveCurrentItem()}
     * which will in turn trigger the next call to Precious
     * @param interval {@link RefreshInterval} type
     */
    public void setRefreshInterval(RefreshInterval interval) {
        // A null interval falls back to the default, so refreshInterval is never null.
        if(null == interval) {
            refreshInterval = RefreshInterval.REFRESH_UP_ON_REMOVAL;
        } else {
            refreshInterval = interval;
        }
    }

    /**
     * Pops the head item. When none is left, start is called to fetch again and null is returned.
     */
    public LiveScheduleContentRowItem getAndRemoveCurrentItem() {
        if(!callback.items.isEmpty()) {
            return callback.items.remove(0);
        }

        // Logic to trigger next Live Schedule call
        // Based on the RefreshInterval
        switch (refreshInterval) {

            case REFRESH_WHEN_FOUR_ITEMS_AVAILABLE:
                if (callback.items.size() <= 4) {
                    start();
                }
                break;

            case REFRESH_UP_ON_REMOVAL:
            default:
                start();
        }

        return null;
    }

    /**
     * Peeks at the head item without removing it; returns null when empty.
     */
    public LiveScheduleContentRowItem getNextUpcomingItem() {
        if(!callback.items.isEmpty()) {
            return callback.items.get(0);
        }

        return null;
    }

    /**
     * Setup the {@link LiveChannelScheduleCallback} for this class so that
     * internally a list of LiveScheduleContentRowItem can be held.
     * When this list is reduced to zero, another schedule call will occur
     */
    private class LiveChannelSchedulesCallbackImpl implements LiveChannelScheduleCallback {

        private List<LiveScheduleContentRowItem> items = new ArrayList<>();

        @Override
        public void onRequestSuccess(List<LiveScheduleContentRowItem> data) {
            // Only a non-empty result replaces the held items; an empty or null result goes out as
            // error 8075. The held list is a separate copy, so the listener may change data
            // without affecting it.
            if(data != null && !data.isEmpty()) {

                items.clear();
                items.addAll(data);

                onDataFetchedListener.onDataFetched(data);
            } else {
                onRequestError(8075, "No Live Schedules"
                        , null);
                return;
            }

            if(networkComponent != null) {
                networkComponent.onPostNetwork();
            }
        }

        @Override
        public void onRequestError(int errorCode, String errorMessage, Throwable throwable) {
            // Each error is passed to the listener before network-end is signalled.
            onDataFetchedListener.onDataFetchFail(errorCode, errorMessage, throwable);
            if(networkComponent != null) {
                networkComponent.onPostNetwork();
            }
        }
    }

    /**
     * <p> Enum type to determine if the {@link LiveUpcomingContentModel} can start {@link Precious#getLiveChannelSchedules(String, String, String, String, LiveChannelScheduleCallback)}
     * at the first removal or when there is a certain amount of items in the {@link LiveChannelSchedulesCallbackImpl List} instance </p>
     */
    public enum RefreshInterval {
        /**
         * Default Refresh interval - call {@link Precious#getLiveChannelSchedules(String, String, String, String, LiveChannelScheduleCallback)} each time
         * {@link #getAndRemoveCurrentItem()} finds no item left
         */
        REFRESH_UP_ON_REMOVAL,

        /**
         * Call {@link Precious#getLiveChannelSchedules(String, String, String, String, LiveChannelScheduleCallback)} only when
         * the internal {@link LiveChannelSchedulesCallbackImpl#items} member holds four or fewer items
         */
        REFRESH_WHEN_FOUR_ITEMS_AVAILABLE
    }

    interface LiveUpcomingContentModelEntryPoint {
        CapiDateUtil capiDateUtil();
        Precious precious();
    }
}
