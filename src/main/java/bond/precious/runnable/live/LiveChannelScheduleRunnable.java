/*
 * Fetches a channel's affiliate schedule for a time window from the CAPI client and delivers it to
 * a LiveChannelScheduleCallback. run builds a client with no authorization and passes the request
 * parameters together with an inner listener to getChannelAffiliateSchedules. The listener turns
 * each returned schedule item into a LiveScheduleContentRowItem. Each success, empty result or
 * failure is posted to the runnable's Handler, so the callback runs on that handler's thread, and
 * each listener invocation posts exactly one onRequestSuccess or onRequestError.
 */
package bond.precious.runnable.live;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenvazo.capi.affiliates.CapiChannelAffiliateSchedule;
import zenvazo.capi.affiliates.CapiChannelAffiliateSchedules;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.live.LiveChannelScheduleCallback;
import bond.precious.model.ErrorCodes;
import bond.precious.model.live.LiveScheduleContentRowItem;
import bond.precious.runnable.PreciousRunnable;

import ca.zenvazo.lib.bond.api.capi.CapiApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LiveChannelScheduleRunnable extends PreciousRunnable<LiveChannelScheduleCallback> {
    /**
     * Request parameters passed unchanged to getChannelAffiliateSchedules; channelCode is also put
     * into the error message, so a null code appears there as "null".
     */
    private final String destination;
    private final String channelCode;
    private final String startTime;
    private final String endTime;

    public LiveChannelScheduleRunnable(@NonNull String destination,
                                       @Nullable String channelCode,
                                       @Nullable String startTime,
                                       @Nullable String endTime,
                                       @NonNull BondProvider bondProvider,
                                       @NonNull BondApiClientProvider apiClientProvider,
                                       @NonNull LiveChannelScheduleCallback callback,
                                       @NonNull Handler handler) {
        super(bondProvider, apiClientProvider, callback, handler);
        this.destination = destination;
        this.channelCode = channelCode;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        super.run();
        Handler handler = getHandler();
        // AuthorizationMethod.NONE means the schedule request is sent without any authorization.
        CapiApiClient mCapiClient = getBondApiClientProvider().newCapiInstance(SimpleBondApiClient.AuthorizationMethod.NONE);
        CapiLiveChannelAffiliateScheduleCallback capiLiveChannelCallback = new CapiLiveChannelAffiliateScheduleCallback(handler, getCallback());
        // run does not wait for a result; the outcome reaches the callback only through
        // capiLiveChannelCallback.
        mCapiClient.getChannelAffiliateSchedules(destination, channelCode, startTime, endTime, capiLiveChannelCallback);
    }

    private class CapiLiveChannelAffiliateScheduleCallback extends PreciousNetworkRequestListener<CapiChannelAffiliateSchedules> {
        /**
         * Holds the body of the latest response; onSuccess overwrites it each time and resets it
         * to null when the response itself is null.
         */
        private CapiChannelAffiliateSchedules schedules;

        CapiLiveChannelAffiliateScheduleCallback(Handler handler, PreciousCallback preciousCallback) {
            super(handler, preciousCallback);
        }

        @Override
        public void onSuccess(Call<CapiChannelAffiliateSchedules> call, @Nullable Response<CapiChannelAffiliateSchedules> response) {
            final List rowItems;

            if (response != null) {
                schedules = response.body();
            } else {
                schedules = null;
            }

            // A null body, a null item list or an empty list all count as an empty schedule and
            // are reported as ErrorCodes.GENERIC, not as a success with zero rows; for example a
            // body with items = [] leads to onRequestError.
            if (schedules == null || schedules.items == null || schedules.items.isEmpty()) {
                LiveChannelScheduleRunnable.this.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        final String errorMessage = "Live Screen Schedule with channel errorCode = " + channelCode + " is empty.";
                        LiveChannelScheduleRunnable.this.getCallback().onRequestError(ErrorCodes.GENERIC, errorMessage, null);
                    }
                });
            } else {
                // Each schedule item becomes one row, in the same order, so three items yield a
                // list of three rows.
                rowItems = new ArrayList<>();
                for (CapiChannelAffiliateSchedule affiliateSchedule : schedules.items) {
                    LiveScheduleContentRowItem liveScheduleContentRowItem = new LiveScheduleContentRowItem(affiliateSchedule);
                    rowItems.add(liveScheduleContentRowItem);
                }

                // rowItems is not modified after this post, so the handler thread reads the
                // complete list.
                LiveChannelScheduleRunnable.this.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        LiveChannelScheduleRunnable.this.getCallback().onRequestSuccess(rowItems);

                    }
                });
            }
        }

        @Override
        public void onFailure(Call<CapiChannelAffiliateSchedules> call, Response<CapiChannelAffiliateSchedules> response, Throwable throwable) {
            // The base failure handling runs first, then the same message as the empty case is
            // posted, so the callback cannot tell a failed request from an empty schedule by its
            // message.
            super.onFailure(call, response, throwable);
            LiveChannelScheduleRunnable.this.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    final String errorMessage = "Live Screen Schedule with channel errorCode = " + channelCode + " is empty.";
                    LiveChannelScheduleRunnable.this.getCallback().onRequestError(ErrorCodes.GENERIC, errorMessage, null);
                }
            });
        }
    }
}
