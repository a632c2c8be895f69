/*
 * Loads a live screen's channel rows and their schedules on a worker thread, and reports the
 * outcome through the callback by posting to the handler. run fetches the screen JSON and pauses
 * until the listener has parsed it, then drops duplicate video streams from the first collection
 * by axis key. Each kept stream becomes one or more rows, and streams with no ids of their own
 * need a regional lookup keyed by postal code, which run waits on before moving on. Each row with
 * a tag name then gets a schedule request, and a semaphore shared with the schedule callbacks
 * counts finished requests so that the callback which brings the count back to full posts success
 * or error.
 */
package bond.precious.runnable.live;

import android.os.Handler;
import android.text.TextUtils;

import zenvazo.network.AbstractNetworkRequestListener;

import bond.BondApiClientProvider;
import bond.SimpleBondApiClient;
import bond.core.BondProvider;
import bond.core.jwt.JwtPayload;
import bond.precious.PreciousNetworkRequestListener;
import bond.precious.callback.PreciousCallback;
import bond.precious.callback.live.LiveChannelScheduleCallback;
import bond.precious.callback.live.LiveCollectionContentCallback;
import bond.precious.model.live.LiveScheduleCollectionContentRow;
import bond.precious.model.live.LiveScheduleContentRowItem;
import bond.precious.runnable.PreciousRunnable;
import bond.raace.RaaceApiClient;
import bond.raace.model.MobileLinearVideoElement;
import bond.raace.model.MobileScreen;
import bond.raace.model.MobileVideoStream;

import ca.zenvazo.lib.bond.api.capi.CapiApiClient;
import ca.zenvazo.lib.bond.api.capi.CapiContent;
import ca.zenvazo.lib.bond.api.capi.CapiContents;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Semaphore;

import retrofit2.Call;
import retrofit2.Response;

/**
 * run pauses with doWait after each blocking request, and the listeners call doNotifyAll to let it
 * continue.
 */
public class LiveScreenContentRunnable extends PreciousRunnable<LiveCollectionContentCallback> {

    private final String namespace;
    private final String alias;
    private final String startTime;
    private final String endTime;

    /**
     * Rows in screen order, kept in a Vector, whose methods are synchronized, because listeners
     * add to it and schedule callbacks read its size.
     */
    private final List<LiveScheduleCollectionContentRow> rows = new Vector<>();

    /**
     * Only ever changed from false to true, by a schedule success, and it decides whether
     * finalizeCallbacks posts the rows or error 8075.
     */
    private boolean hasAtLeastOneSuccessfulApiCall = false;

    /**
     * Set when a regional lookup fails; its error has then already been posted.
     */
    private volatile boolean regionalLookupFailed = false;

    /**
     * namespace and alias pick the screen to load, while startTime and endTime are only passed
     * unchanged to each schedule request.
     */
    public LiveScreenContentRunnable(String namespace, String alias, String startTime, String endTime,
                                     BondProvider bondProvider, BondApiClientProvider bondApiClientProvider,
                                     LiveCollectionContentCallback callback, Handler handler) {
        super(bondProvider, bondApiClientProvider, callback, handler);
        this.namespace = namespace;
        this.alias = alias;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    // ---------------------------------------------------------------------------------------------
    // PreciousRunnable Implementation | Method(s)
    // ---------------------------------------------------------------------------------------------

    @Override
    public void run() {
        super.run();

        final Handler handler = getHandler();
        RaaceApiClient raaceApiClient = getBondApiClientProvider().newRaaceInstance(
                SimpleBondApiClient.AuthorizationMethod.NONE);
        final CapiApiClient capiApiClient = getBondApiClientProvider().newCapiInstance(
                SimpleBondApiClient.AuthorizationMethod.NONE);
        // The listener stores the parsed screen in its mobileScreen field, which run reads once
        // doWait returns.
        LiveCollectionContentsRequestCallback callback =
                new LiveCollectionContentsRequestCallback(handler, getCallback());

        raaceApiClient.getAppScreenContents(namespace, alias, callback);
        // A false result from doWait ends the run with nothing posted to the callback.
        if (!doWait()) return;

        MobileScreen mobileScreen = callback.mobileScreen;
        // A non-successful response leaves mobileScreen null, so that case ends here with error
        // 8075, as does a screen with no collections.
        if (mobileScreen == null || mobileScreen.collections == null || mobileScreen.collections.size() == 0) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    getCallback().onRequestError(8075,
                            "No Live Collection.", null);
                }
            });
            return;
        }

        // Only the first collection is read, and it is taken to be a linear video element.
        MobileLinearVideoElement mobileLinearVideoElement =
                (MobileLinearVideoElement) mobileScreen.collections.get(0);

        if (mobileLinearVideoElement == null || mobileLinearVideoElement.videoStreams == null ||
                mobileLinearVideoElement.videoStreams.length == 0) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    getCallback().onRequestError(8075,
                            "No Live Collection.", null);
                }
            });
            return;
        }

        // Keeps the first stream for each axis key, in input order, and drops a later stream when
        // any kept stream has that key as its axisId or axisCollectionId.
        List<MobileVideoStream> filteredList = new ArrayList<>();

        outerloop:
        for (MobileVideoStream stream : mobileLinearVideoElement.videoStreams) {

            // A stream with both ids 0 is skipped, and the scan goes on. For example, with axis
            // ids (5,0),(0,0),(7,0), 5 and 7 are kept.
            if (stream.axisId == 0 && stream.axisCollectionId == 0) {
                continue;
            }

            // For example, a stream with axisId 0 and axisCollectionId 9 gets key 9, and is
            // dropped if a kept stream has axisId 9 or axisCollectionId 9.
            int axisId = (stream.axisId != 0) ? stream.axisId : stream.axisCollectionId;

            for (MobileVideoStream filteredMobileVideoStream : filteredList) {

                if (filteredMobileVideoStream.axisId == axisId ||
                        filteredMobileVideoStream.axisCollectionId == axisId) {
                    continue outerloop;
                }
            }

            filteredList.add(stream);

        }

        for (MobileVideoStream linearVideoStream : filteredList) {
            // Each kept stream carries the screen's adUnit into the rows built from it.
            linearVideoStream.setAdUnit(mobileScreen.adUnit);

            // A stream with its own axis id, tag id or tag name becomes exactly one row as it is,
            // and only the rest need the regional lookup below.
            if (linearVideoStream.axisId != 0
                    || linearVideoStream.tagId != 0
                    || linearVideoStream.tagName != null) {
                rows.add(new LiveScheduleCollectionContentRow(linearVideoStream));
                continue;
            }

            // Fallback postal code, used when the JWT has no account postal code.
            String postalCode = "m5v";

            // Retrieve the postal from the JWT.
            JwtPayload jwtPayload = getBondProvider().getApiAuthManager().getJwtPayload();

            // If the JWT is available, set the postal code to the one of the account.
            if (jwtPayload != null && jwtPayload.account != null &&
                    jwtPayload.account.postalCode != null) {
                postalCode = jwtPayload.account.postalCode;
            }

            // The lookup is keyed by the stream's axisCollectionId and the postal code, and its
            // listener adds zero or more rows built from this stream before releasing the wait.
            capiApiClient.getRegionalLiveStream("ctv_hub", linearVideoStream.axisCollectionId, postalCode,
                    new AbstractNetworkRequestListener<CapiContents>() {
                        @Override
                        public void onSuccess(Call<CapiContents> call, Response<CapiContents> response) {

                            final CapiContents capiContents = response.body();

                            // A null body or a null item list adds no rows, and run goes on with
                            // the next stream.
                            if (capiContents == null) {
                                doNotifyAll();
                                return;
                            }

                            List<CapiContent> capiContentList = capiContents.getItems();

                            if (capiContentList == null) {
                                doNotifyAll();
                                return;
                            }

                            // Rows are added in order. An item with no id, no name, no tags or no
                            // first tag name is skipped, while the other items still become rows.
                            for (CapiContent capiContent : capiContentList) {

                                int id = capiContent.getId() == null ? 0 : capiContent.getId();
                                String name = capiContent.getName();

                                if (id != 0 && name != null) {

                                    List<CapiContent.Companion.Tag> tags = capiContent.getTags();

                                    if (tags == null || tags.isEmpty()) {
                                        continue;
                                    }

                                    String tagName = tags.get(0).getName();

                                    if (tagName == null) {
                                        continue;
                                    }
                                    rows.add(new LiveScheduleCollectionContentRow(linearVideoStream, id, name, tagName));
                                } else {
                                    continue;
                                }
                            }

                            doNotifyAll();

                        }

                        @Override
                        public void onFailure(Call<CapiContents> call,
                                              Response<CapiContents> response,
                                              final Throwable t) {
                            // The flag is set before the post and doNotifyAll runs only inside the
                            // posted task, so when run wakes the error has already reached the
                            // callback and the check after doWait sees the flag.
                            regionalLookupFailed = true;
                            getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    getCallback().onRequestError(0, "", t);
                                    doNotifyAll();
                                }
                            });
                        }
                    });
            // Each lookup is waited on before the next starts, so the rows it adds keep stream
            // order, and one failed lookup ends the whole run with no schedules requested.
            if (!doWait() || regionalLookupFailed) return;
        }

        /*
        * Load the channel schedule of every row that has a tag name.
        * */
        int channelScheduleCalls = rows.size();
        // The semaphore starts with rows.size() permits. finalizeCallbacks compares availablePermits
        // against it to detect that all schedule calls have finished.
        Semaphore semaphore = new Semaphore(channelScheduleCalls);
        // Rows without a tag name get no schedule request but still count toward rows.size().
        int taggedRows = 0;
        for (LiveScheduleCollectionContentRow taggedRow : rows) {
            if (!TextUtils.isEmpty(taggedRow.getTagName())) {
                taggedRows++;
            }
        }
        // If no row has a tag name, error 8075 is posted and no schedule request is made.
        if (taggedRows == 0) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    getCallback().onRequestError(8075, "No channels loaded", null);
                }
            });
            return;
        }
        // One permit per scheduled row is taken before any request starts; each is given back by
        // the release in LiveChannelScheduleCallbackImpl.
        semaphore.acquireUninterruptibly(taggedRows);

        // Since taggedRows is at most rows.size(), the acquire above never waits; for example,
        // with 3 rows of which 2 are tagged, 1 permit is left after it, and the 2 releases bring
        // the count back to 3, equal to rows.size().
        for (final LiveScheduleCollectionContentRow row : rows) {

            String tagName = row.getTagName();

            if (TextUtils.isEmpty(tagName)) {
                continue;
            }

            LiveChannelScheduleCallback callbackSchedule = new LiveChannelScheduleCallbackImpl(row, semaphore);
            LiveChannelScheduleRunnable liveChannelScheduleRunnable = new LiveChannelScheduleRunnable(
                    tagName,
                    startTime,
                    endTime,
                    getBondProvider(),
                    getBondApiClientProvider(),
                    callbackSchedule,
                    getHandler());
            // run is called directly, so each schedule runnable runs on this thread one after
            // another, and the permit count, not this loop, decides when results are posted.
            liveChannelScheduleRunnable.run();
        }
    }

    /**
     * Listener for the screen request, which receives the body as raw JSON text and parses it
     * itself.
     */
    private class LiveCollectionContentsRequestCallback extends PreciousNetworkRequestListener<String> {

        private MobileScreen<MobileLinearVideoElement> mobileScreen;

        LiveCollectionContentsRequestCallback(Handler handler, PreciousCallback callback) {
            super(handler, callback);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onSuccess(Call<String> call, Response<String> response) {

            // doNotifyAll runs whether or not the response was successful, so run always resumes,
            // and an unsuccessful response simply leaves mobileScreen null.
            if (response.isSuccessful()) {

                Gson gson = LiveScreenContentRunnable.this.getGson();
                String responseStr = response.body();
                // The TypeToken gives Gson the full parameterized type
                // MobileScreen<MobileLinearVideoElement>, which a plain class literal would lose
                // to erasure.
                Type type = new TypeToken<MobileScreen<MobileLinearVideoElement>>() {
                }.getType();

                mobileScreen = gson.fromJson(responseStr, type);
            }

            // Release wait.
            LiveScreenContentRunnable.this.doNotifyAll();
        }

        @Override
        public void onFailure(Call<String> call, Response<String> response, Throwable t) {
            // mobileScreen stays null here, so run also posts error 8075 when it resumes.
            super.onFailure(call, response, t);

            // Release wait.
            LiveScreenContentRunnable.this.doNotifyAll();
        }
    }

    /**
     * Schedule callback for one row, which fills that row's items and gives back one permit to the
     * shared semaphore.
     */
    private class LiveChannelScheduleCallbackImpl implements LiveChannelScheduleCallback {

        private LiveScheduleCollectionContentRow row;
        private Semaphore semaphore;

        LiveChannelScheduleCallbackImpl(LiveScheduleCollectionContentRow row, Semaphore semaphore) {
            this.row = row;
            this.semaphore = semaphore;
        }

        @Override
        public void onRequestSuccess(List<LiveScheduleContentRowItem> items) {
            // The permit is released before finalizeCallbacks runs, so the count it checks
            // includes this call.
            semaphore.release();
            // The row's items are replaced by the schedule, and a null list leaves them empty.
            row.items.clear();
            if (items != null) {
                row.items.addAll(items);
            }
            // OR with true always sets the flag, while onRequestError ORs with false and leaves it
            // as it was.
            hasAtLeastOneSuccessfulApiCall = hasAtLeastOneSuccessfulApiCall | true;
            finalizeCallbacks();
        }

        @Override
        public void onRequestError(int errorCode, String errorMessage, Throwable cause) {
            semaphore.release();
            hasAtLeastOneSuccessfulApiCall = hasAtLeastOneSuccessfulApiCall | false;
            finalizeCallbacks();
        }

        private void finalizeCallbacks() {
            // Run only once all the calls to CAPI has been completed.
            if (semaphore.availablePermits() != rows.size()) return;

            // Success posts the whole rows list, including rows with no tag name and rows whose
            // schedule request failed, which keep their earlier items.
            if (hasAtLeastOneSuccessfulApiCall) {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        getCallback().onRequestSuccess(rows);
                    }
                });
            } else {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        getCallback().onRequestError(8075, "No channels loaded", null);
                    }
                });
            }
        }
    }
}
