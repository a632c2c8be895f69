/*
 * Works out a user's decision state for an Android app and reports it to a listener: a background
 * run reads the stored state, fetches a sub ID over mobile data if none is cached, asks a remote
 * endpoint with a GET request when the stored state is undecided, and opens OptInActivity if the
 * answer is still undecided. getDecisionState moves the work to a background thread, where
 * getDecisionStateInternal starts a LoadingTask whose listener fills mDecisionStateHolder, then
 * blocks on latches released by the task callbacks and by onActivityResult. The single instance
 * holds the config, the holders, the pending Volley requests and the latches, so the host must
 * call setConfig first and forward onActivityResult and onActivityStop. postDecisionStateToRemote
 * sends a chosen state, with up to three attempts.
 */
package ca.zenvazo.optinlibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import ca.zenvazo.optinlibrary.activities.OptInActivity;
import ca.zenvazo.optinlibrary.common.async.HandlerHelper;
import ca.zenvazo.optinlibrary.common.async.Holder;
import ca.zenvazo.optinlibrary.common.async.LoadingTask;
import ca.zenvazo.optinlibrary.common.network.NetworkRequestManager;
import ca.zenvazo.optinlibrary.common.network.requests.JsonRequest;
import ca.zenvazo.optinlibrary.common.network.requests.XmlRequest;
import ca.zenvazo.optinlibrary.common.utils.DeviceUtils;
import ca.zenvazo.optinlibrary.common.utils.LogUtils;
import ca.zenvazo.optinlibrary.common.utils.NetworkUtils;
import ca.zenvazo.optinlibrary.config.OptInConfig;
import ca.zenvazo.optinlibrary.exceptions.InvalidDecisionStateException;
import ca.zenvazo.optinlibrary.helpers.PreferenceHelper;
import ca.zenvazo.optinlibrary.network.NetworkRequestBuilder;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Singleton instance class that exposes all public methods
 */
public final class OptIn {

    private static final String TAG = LogUtils.makeLogTag(OptIn.class);

    /**
     * Milliseconds in one day (24 × 60 × 60 × 1000 = 86,400,000), held as a long so the expiry
     * product in onTaskStarted is computed in long arithmetic.
     */
    public static final long TOTAL_MS_IN_24HRS = 86400000L;

    @SuppressWarnings("unused")
    public enum DecisionState {
        /**
         * Each constant's string equals its name, which is what toString returns and what from()
         * matches against.
         */
        OPTED_IN("OPTED_IN"), OPTED_OUT("OPTED_OUT"), NOT_APPROPRIATE("NOT_APPROPRIATE"), UNDECIDED("UNDECIDED");

        final String mDecisionState;
        DecisionState(String decisionState) {
            mDecisionState = decisionState;
        }

        @Override
        public final String toString() {
            return mDecisionState;
        }

        /**
         * Matches case-insensitively against each constant, so "opted_out" gives OPTED_OUT; a null
         * or unknown string matches nothing and throws InvalidDecisionStateException.
         */
        public static DecisionState from(String string) throws InvalidDecisionStateException {
            for (DecisionState decisionState : values()) {
                if (decisionState.mDecisionState.equalsIgnoreCase(string)) {
                    return decisionState;
                }
            }
            throw new InvalidDecisionStateException(
                "Failed to convert string value \"" + string + "\" to a suitable DecisionState"
            );
        }
    }

    @SuppressWarnings({"unused" })
    public interface OptInListener {
        void onDecisionStateResponse(DecisionState decisionState);

        void onOptInActivityOpened();
    }

    /**
     * Holder idiom: INSTANCE is built when LazyLoader is first initialised, which happens on the
     * first getInstance call, and the JVM's class initialisation runs that exactly once even under
     * concurrent callers.
     */
    private static final class LazyLoader {

        private static final OptIn INSTANCE = new OptIn();
    }

    public static OptIn getInstance() {
        return LazyLoader.INSTANCE;
    }

    private OptIn(){ }

    /**
     * volatile because it is set from the caller's thread and read on the background thread and in
     * the task listener.
     */
    private volatile OptInConfig mConfig;
    private volatile OptInListener mOptInListenerCallback;

    /**
     * Result slot for the current run: starts as NOT_APPROPRIATE and is written by onTaskStarted,
     * onTaskError and onActivityResult; getDecisionState reads whatever was written last.
     */
    Holder<DecisionState> mDecisionStateHolder = new Holder<>(DecisionState.NOT_APPROPRIATE);

    /**
     * Replaced with a fresh count-1 latch at the start of each run; onTaskFinished and onTaskError
     * count it down.
     */
    private CountDownLatch mWaitForLoadingTaskCountDownLatch;
    /**
     * Created only when the activity is launched; onActivityResult counts it down.
     */
    private CountDownLatch mWaitForActivityResultCountDownLatch;
    /**
     * Cleared to null at the start of each loading task; while it is null, requests send the sub
     * ID instead of an mdn.
     */
    private final Holder<String> mPhoneNumberHolder = new Holder<>(null);

    @SuppressWarnings("unused")
    public void onActivityStop() {
        LogUtils.LOGD(TAG, "onActivityStop() called");
        if (mGetDecisionStateRequest != null) {
            LogUtils.LOGD(TAG, "onActivityStop: Cancelling getDecisionStateRequest");
            mGetDecisionStateRequest.cancel();
            // Clearing the reference keeps a later stop from cancelling the same request again.
            mGetDecisionStateRequest = null;
            if (mWaitForNetworkResponseCountDownLatch != null) {
                mWaitForNetworkResponseCountDownLatch.countDown();
            }
        }
        if (mGetBispRequest != null) {
            LogUtils.LOGD(TAG, "onActivityStop: Cancelling getBispRequest");
            mGetBispRequest.cancel();
            mGetBispRequest = null;
            if (mWaitForNetworkResponseCountDownLatch != null) {
                mWaitForNetworkResponseCountDownLatch.countDown();
            }
        }
    }

    @SuppressWarnings("unused")
    public void setConfig(OptInConfig config) {
        LogUtils.LOGD(TAG, "setConfig() called with: config = [" + config + "]");
        mConfig = config;
    }

    /** The config last set; not synchronized, as getDecisionState holds the lock while OptInActivity reads it. */
    public OptInConfig getConfig() {
        return mConfig;
    }

    @SuppressWarnings("unused")
    public void getDecisionState(final Activity activity, final OptInListener callback) {
        LogUtils.LOGD(TAG, "getDecisionState() called with: activity = [" + activity + "], callback = [" + callback + "]");

        // Stored so the background run can later post onOptInActivityOpened to this same callback.
        mOptInListenerCallback = callback;

        // Without a config there is nothing to query, so the listener gets NOT_APPROPRIATE on the
        // UI thread and no background work starts.
        if (mConfig == null) {
            LogUtils.LOGE(TAG, "getDecisionState: Configuration is null; did you forget to call setConfig()?");

            HandlerHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onDecisionStateResponse(DecisionState.NOT_APPROPRIATE);
                }
            });

            return;
        }

        // The run blocks on latches and network waits, so it must not run on the UI thread.
        HandlerHelper.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                getDecisionStateInternal(activity);

                HandlerHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Read only after getDecisionStateInternal returns, so the value reflects
                        // the task outcome and any activity result.
                        DecisionState decisionState = mDecisionStateHolder.get();
                        LogUtils.LOGD(TAG, "getDecisionState: Returning = [" + decisionState + "]");
                        callback.onDecisionStateResponse(decisionState);
                    }
                });
            }
        });
    }

    /**
     * Holds the instance lock for the whole run, including both latch waits. Concurrent runs
     * queue behind it.
     */
    private synchronized void getDecisionStateInternal(Activity activity) {

        Application application = activity.getApplication();

        // Re-initialised on every run with the config's timeout, so a config changed by setConfig
        // takes effect on the next call.
        NetworkRequestManager.init(application, mConfig.getConnectionTimeoutMs());

        // Made before the task starts so that the listener's callbacks count down this run's latch
        // rather than an earlier one.
        mWaitForLoadingTaskCountDownLatch = new CountDownLatch(1);

        LoadingTask.execute(application, mConfig.getConnectionTimeoutMs(), mLoadingTaskListener);

        try {
            // Released by onTaskFinished or onTaskError. A cancelled task can trigger both, and
            // the extra count-down is harmless.
            mWaitForLoadingTaskCountDownLatch.await();
        } catch (InterruptedException e) {
            LogUtils.LOGE(TAG, "getDecisionState: Interrupted while waiting for task to complete", e);
        }

        // Only UNDECIDED leads to the activity; a stored OPTED_IN, for example, returns straight
        // to the caller.
        if (mDecisionStateHolder.get() == DecisionState.UNDECIDED) {
            mWaitForActivityResultCountDownLatch = new CountDownLatch(1);

            Intent optInIntent = new Intent(activity, OptInActivity.class);
            optInIntent.putExtra("OptInActivity.OPTIN_CONFIG", mConfig);
            // This request code must equal the 256 that onActivityResult checks, or the wait below
            // is never released.
            int requestCode = 256;

            activity.startActivityForResult(optInIntent, requestCode);

            HandlerHelper.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mOptInListenerCallback.onOptInActivityOpened();
                }
            });

            try {
                // Blocks until the host forwards the result to onActivityResult; if interrupted,
                // the run reports NOT_APPROPRIATE.
                mWaitForActivityResultCountDownLatch.await();
            } catch (InterruptedException e) {
                LogUtils.LOGE(TAG, "getDecisionState: Interrupted while waiting for activity result to complete", e);
                mDecisionStateHolder.set(DecisionState.NOT_APPROPRIATE);
            }
        }
    }

    /**
     * Returns null when the SIM is not ready, cellular data is off, the request fails or it is
     * cancelled. Otherwise it returns the response body as a string.
     */
    private String getSubIdFromRemoteBisp(final Application application) {
        LogUtils.LOGD(TAG, "getSubIdFromRemoteBisp() called with: application = [" + application + "]");

        final Holder<String> subIdHolder = new Holder<>(null);

        if (DeviceUtils.isSimCardReady(application) && NetworkUtils.isCellularDataConnectionEnabled(application)) {

            final CountDownLatch waitForNetworkResponse = new CountDownLatch(1);
            // Published so that onActivityStop can release this wait if it cancels the request.
            mWaitForNetworkResponseCountDownLatch = waitForNetworkResponse;

            NetworkRequestManager.addRequests(
                mGetBispRequest = NetworkRequestBuilder.getBispRequest(
                    mConfig.getBispUrl(),
                    new Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {
                            LogUtils.LOGD(TAG, "getSubIdFromRemoteBisp: Request went successfully. Response = [" + response + "]");

                            subIdHolder.set(response);
                            waitForNetworkResponse.countDown();
                            // Unbinding after each outcome returns the process to its default
                            // network once the lookup ends.
                            NetworkUtils.unBindMobileProcess(application);
                        }
                    },
                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            LogUtils.LOGD(TAG, "getSubIdFromRemoteBisp: Error response from server = [" + error.getMessage() + "]", error);

                            waitForNetworkResponse.countDown();
                            NetworkUtils.unBindMobileProcess(application);
                        }
                    }
                )
            );

            try {
                // Waits without a timeout; one of the listeners above or onActivityStop releases it.
                waitForNetworkResponse.await();
            } catch (InterruptedException e) {
                LogUtils.LOGE(TAG, "getSubIdFromRemoteBisp: Interrupted while waiting for network call to complete", e);
                NetworkUtils.unBindMobileProcess(application);
            }
        }

        String subId = subIdHolder.get();

        LogUtils.LOGD(TAG, "getSubIdFromRemoteBisp: Returning = [" + subId + "]");

        return subId;
    }

    private DecisionState getDecisionStateFromRemoteInternal(
        final Application application, final String phoneNumber, final String subId) {

        LogUtils.LOGD(TAG, "getDecisionStateFromRemote() called with: application = [" + application + "]");

        String url = mConfig.getDecisionStateUrl() + "?" +
            "userUUID=" + DeviceUtils.getUniqueDeviceId(application) +
            ((phoneNumber != null) ? "&mdn=" + phoneNumber : "&subId2=" + subId);

        LogUtils.LOGD(TAG, "getDecisionStateFromRemote: url = [" + url + "]");

        final CountDownLatch waitForNetworkResponse = new CountDownLatch(1);
        mWaitForNetworkResponseCountDownLatch = waitForNetworkResponse;

        // Defaults to NOT_APPROPRIATE, which is the result on an error response, an interrupt or a
        // cancel from onActivityStop.
        final Holder<DecisionState> decisionStateHolder = new Holder<>(DecisionState.NOT_APPROPRIATE);

        NetworkRequestManager.addRequests(
            mGetDecisionStateRequest = NetworkRequestBuilder.getDecisionStateRequest(
                url,
                mConfig.getAuthToken(),
                new Response.Listener<DecisionState>() {

                    @Override
                    public void onResponse(DecisionState response) {
                        LogUtils.LOGD(TAG, "getDecisionStateFromRemote: Request went successfully. Response = [" + response + "]");

                        decisionStateHolder.set(response);

                        // In the FREE flow, any answer other than OPTED_IN is turned into
                        // UNDECIDED so that the activity opens, and nothing is stored. Otherwise
                        // only OPTED_IN and OPTED_OUT are saved, which resets the stored decision
                        // timestamp used for expiry.
                        if (mConfig.getFlowType() == OptInConfig.FlowType.FREE && response != DecisionState.OPTED_IN) {
                            LogUtils.LOGD(TAG, "getDecisionStateFromRemote: flowType = [" + OptInConfig.FlowType.FREE + "] and " +
                                "decisionState = [" + response + "]; switching decisionState = [" + DecisionState.UNDECIDED + "]");
                            decisionStateHolder.set(DecisionState.UNDECIDED);
                        } else if (response == DecisionState.OPTED_IN || response == DecisionState.OPTED_OUT) {
                            PreferenceHelper.setLastDecisionState(application, response);
                        }

                        waitForNetworkResponse.countDown();
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtils.LOGD(TAG, "getDecisionStateFromRemote: Error response from server = [" + error.getMessage() + "]", error);

                        waitForNetworkResponse.countDown();
                    }
                }
            )
        );

        try {
            waitForNetworkResponse.await();
        } catch (InterruptedException e) {
            LogUtils.LOGE(TAG, "getDecisionStateFromRemote: Interrupted while waiting for network call to complete", e);
        }

        DecisionState decisionState = decisionStateHolder.get();

        LogUtils.LOGD(TAG, "getDecisionStateFromRemote: Returning = [" + decisionState + "]");
        return decisionState;
    }

    @SuppressWarnings("unused")
    public DecisionState getDecisionStateFromRemote(Application application, String mdn) {
        throw new IllegalStateException("Cannot call this method for this build type");
    }

    /**
     * Sends {"userUUID": device id, "mdn" or "subId2": value, "decisionState": name} as the body.
     * It blocks the calling thread until an attempt succeeds or all three fail, and returns
     * whether a success response arrived.
     */
    private boolean postDecisionStateToRemoteInternal(final Context context, final String phoneNumber, final DecisionState decisionState) {
        String url = mConfig.getDecisionStateUrl();
        String authToken = mConfig.getAuthToken();
        boolean flowIsFree = mConfig.getFlowType() == OptInConfig.FlowType.FREE;
        String subId = PreferenceHelper.getSubId(context);

        String body;

        final AtomicBoolean postSucceeded = new AtomicBoolean(false);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userUUID", DeviceUtils.getUniqueDeviceId(context));

        if (phoneNumber != null) {
            jsonObject.addProperty("mdn", phoneNumber);
        } else {
            // The sub ID is read from preferences, where onTaskStarted stored it.
            jsonObject.addProperty("subId2", subId);
        }
        jsonObject.addProperty("decisionState", decisionState.toString());

        body = jsonObject.toString();

        LogUtils.LOGD(TAG, "postDecisionStateToRemote: url = [" + url + "], body = [" + body + "]");

        int retries = 3;

        // Each attempt gets its own latch and retry flag, so a late callback from an earlier
        // attempt cannot affect the current one.
        for (int i = 1; i <= retries; i++) {

            final AtomicBoolean attemptRetry = new AtomicBoolean(false);
            LogUtils.LOGW(TAG, "postDecisionStateToRemote: Attempting " + i + " of 3");

            final CountDownLatch waitForNetworkResponse = new CountDownLatch(1);

            NetworkRequestManager.addRequests(
                NetworkRequestBuilder.postDecisionStateRequest(
                    url,
                    body,
                    authToken,
                    new Response.Listener<Void>() {

                        @Override
                        public void onResponse(Void response) {
                            LogUtils.LOGD(TAG, "postDecisionStateToRemote: Request went successfully");

                            // Stored only on a success response, so the local state matches what
                            // the server accepted.
                            PreferenceHelper.setLastDecisionState(context, decisionState);

                            postSucceeded.set(true);

                            waitForNetworkResponse.countDown();
                        }
                    },
                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            LogUtils.LOGD(TAG, "postDecisionStateToRemote: Error response from server = [" + error.getMessage() + "]", error);

                            attemptRetry.set(true);

                            waitForNetworkResponse.countDown();
                        }
                    }
                )
            );

            try {
                waitForNetworkResponse.await();
            } catch (InterruptedException e) {
                LogUtils.LOGE(TAG, "getDecisionStateFromRemote: Interrupted while waiting for network call to complete", e);
            }

            // A success leaves the flag false and ends the loop. An interrupted wait also leaves
            // it false, so the loop ends with postSucceeded possibly still false.
            if (!attemptRetry.get()) {
                LogUtils.LOGD(TAG, "postDecisionStateToRemote: Post call succeeded; breaking out of attempt loop");
                break;
            } else if (i == retries) {
                LogUtils.LOGW(TAG, "postDecisionStateToRemote: Max attempts of 3 reached!");

                if (flowIsFree) {
                    PreferenceHelper.setLastDecisionState(context, decisionState);
                } else {
                    PreferenceHelper.resetLastDecisionState(context);
                }
            }
        }

        LogUtils.LOGW(TAG, "postDecisionStateToRemote: Returning = [" + postSucceeded.get() + "]");

        return postSucceeded.get();
    }

    /**
     * Requires setConfig to have been called, since the config's timeout and URLs are read
     * directly. It uses the phone number from the last loading task.
     */
    public boolean postDecisionStateToRemote(Context context, DecisionState decisionState) {
        LogUtils.LOGD(TAG, "postDecisionStateToRemote() called with: context = [" + context + "], decisionState = [" + decisionState + "]");
        NetworkRequestManager.init(context, mConfig.getConnectionTimeoutMs());
        return postDecisionStateToRemoteInternal(context, mPhoneNumberHolder.get(), decisionState);
    }

    @SuppressWarnings("unused")
    public boolean postDecisionStateToRemote(Context context, String mdn, DecisionState decisionState) {
        LogUtils.LOGD(TAG, "postDecisionStateToRemote() called with: context = [" + context + "], mdn = [" + mdn + "], decisionState = [" + decisionState + "]");
        throw new IllegalStateException("Cannot call this method for this build type");
    }

    /**
     * Kept so that onActivityStop can cancel the in-flight request.
     */
    private XmlRequest mGetBispRequest;
    private JsonRequest mGetDecisionStateRequest;
    /**
     * volatile because it is set on the background thread and read by onActivityStop on the
     * caller's thread.
     */
    private volatile CountDownLatch mWaitForNetworkResponseCountDownLatch;

    /**
     * Runs the whole lookup inside onTaskStarted. Every path either writes mDecisionStateHolder or
     * cancels the task and reports an error, after which the latch is released.
     */
    private final LoadingTask.LoadingTaskListener mLoadingTaskListener = new LoadingTask.LoadingTaskListener() {
        @Override
        public Void onTaskStarted(final LoadingTask task) {
            LogUtils.LOGD(TAG, "onTaskStarted() called with: task = [" + task + "]");

            // With no network, the task is cancelled and onTaskError is posted to the UI thread,
            // which sets NOT_APPROPRIATE and releases the waiting run.
            if (!NetworkUtils.haveNetworkConnection(task.getApplication())) {
                task.cancel(true);

                HandlerHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onTaskError(task, new IllegalStateException("No network connection"));
                    }
                });
            }

            // Checked after each guard so that a cancelled task stops before any further network
            // work.
            if (task.isCancelled()) {
                return null;
            }

            if (mConfig == null) {
                task.cancel(true);

                HandlerHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onTaskError(task, new IllegalStateException("Config is null"));
                    }
                });
            }

            if (task.isCancelled()) {
                return null;
            }

            mPhoneNumberHolder.set(null);

            String subId = PreferenceHelper.getSubId(task.getApplication());

            // A cached sub ID skips the mobile-data lookup entirely.
            if (subId == null) {
                // The process is unbound from mobile data once the lookup ends. If binding or the lookup
                // throws, the sub ID falls back to null and the task is cancelled below.
                if (NetworkUtils.isWifiConnectionActive(task.getApplication())) {
                    try {
                        // WiFi is active; bind the process to mobile data to fetch the sub ID
                        NetworkUtils.bindMobileProcess(task.getApplication());
                        subId = getSubIdFromRemoteBisp(task.getApplication());

                    } catch (Exception e) {
                        subId = null;
                        LogUtils.LOGE(TAG, "bindMobileProcess: exception thrown when binding mobile network.", e);
                    } finally {
                        NetworkUtils.unBindMobileProcess(task.getApplication());
                    }
                } else if (NetworkUtils.isCellularConnectionActive(task.getApplication()) && mPhoneNumberHolder.get() == null) {
                    subId = getSubIdFromRemoteBisp(task.getApplication());
                }
            }

            // A GET needs either an mdn or a sub ID; with neither, the task ends as
            // NOT_APPROPRIATE through onTaskError.
            if (mPhoneNumberHolder.get() == null && subId == null) {
                task.cancel(true);

                HandlerHelper.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onTaskError(task, new IllegalStateException("Do not have a valid subId or mdn # needed to make /GET call to determine decision state."));
                    }
                });
            }

            if (task.isCancelled()) {
                return null;
            }

            // Caches the sub ID so later runs and postDecisionStateToRemote can read it.
            PreferenceHelper.setSubId(task.getApplication(), subId);

            long deltaTimestamp = System.currentTimeMillis() - PreferenceHelper.getLastDecisionStateTimestamp(task.getApplication());
            // For example, 7 expiry days gives 7 × 86,400,000 = 604,800,000 ms. A state saved 8
            // days ago has a delta of 691,200,000 ms, which is at least that, so the stored state
            // is reset.
            long expiryDaysMs = mConfig.getDecisionStateExpiryDays() * TOTAL_MS_IN_24HRS;

            if (deltaTimestamp >=  expiryDaysMs) {
                LogUtils.LOGD(TAG, "onTaskStarted: deltaTimestamp[" + deltaTimestamp + "] > expiryDaysMs[" + expiryDaysMs + "]");
                PreferenceHelper.resetLastDecisionState(task.getApplication());
            }

            DecisionState decisionState = PreferenceHelper.getLastDecisionState(task.getApplication());

            // Only an UNDECIDED stored state triggers the remote GET; any other stored state is
            // returned as is.
            if (decisionState == DecisionState.UNDECIDED) {
                mDecisionStateHolder.set(getDecisionStateFromRemoteInternal(task.getApplication(), mPhoneNumberHolder.get(), subId));
            } else {
                mDecisionStateHolder.set(decisionState);
            }

            LogUtils.LOGD(TAG, "onTaskStarted: mDecisionStateHolder set to = [" + mDecisionStateHolder.get() + "]");

            return null;
        }

        @Override
        public void onTaskFinished(LoadingTask task) {
            LogUtils.LOGD(TAG, "onTaskFinished() called with: task = [" + task + "]");
            if (mWaitForLoadingTaskCountDownLatch != null) {
                mWaitForLoadingTaskCountDownLatch.countDown();
            }
        }

        @Override
        public void onTaskError(LoadingTask task, Throwable reason) {
            LogUtils.LOGE(TAG, "onTaskError() called with: task = [" + task + "], reason = [" + reason + "]");

            // An error always overrides any partial result with NOT_APPROPRIATE before the waiting
            // run is released.
            mDecisionStateHolder.set(DecisionState.NOT_APPROPRIATE);

            if (mWaitForLoadingTaskCountDownLatch != null) {
                mWaitForLoadingTaskCountDownLatch.countDown();
            }
        }

        @Override
        public void onTaskTimedOut(LoadingTask task) {
            // A timeout takes the same path as any other error.
            onTaskError(task, new Throwable("Timed out"));
        }
    };

    /**
     * The host activity must forward its results here. For request code 256, the latch is counted
     * down on every outcome, so the blocked background run always resumes.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 256) {
            try {
                if (intent == null) {
                    throw new NullPointerException("onActivityResult: Data is null");
                }

                // Reads the extra under the key the activity is expected to set. A null intent is
                // caught below and yields NOT_APPROPRIATE, as does a null extra.
                DecisionState decisionState = (DecisionState)intent.getExtras().get("OptInActivity.OPTIN_DECISION");

                if (decisionState == null) {
                    throw new InvalidDecisionStateException("onActivityResult: DecisionState is null");
                } else {
                    LogUtils.LOGD(TAG, "onActivityResult: DecisionState set to = [" + decisionState + "]");
                    mDecisionStateHolder.set(decisionState);
                }

            } catch (NullPointerException | InvalidDecisionStateException e) {
                LogUtils.LOGE(TAG, "onActivityResult: Failed to get a valid decision state; " +
                    "Defaulting to DecisionState = [" + DecisionState.NOT_APPROPRIATE + "]", e);
                mDecisionStateHolder.set(DecisionState.NOT_APPROPRIATE);
            }

            if (mWaitForActivityResultCountDownLatch != null) {
                mWaitForActivityResultCountDownLatch.countDown();
            }
        } else {
            LogUtils.LOGW(TAG, "onActivityResult: Request Code is not for OptIn :: [256]");
        }
    }

    @SuppressWarnings("unused")
    public String getPhoneNumber() {
        return mPhoneNumberHolder.get();
    }

}
