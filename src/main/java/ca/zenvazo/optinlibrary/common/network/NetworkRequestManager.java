package ca.zenvazo.optinlibrary.common.network;

import android.content.Context;

import ca.zenvazo.optinlibrary.common.utils.LogUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;

import java.util.List;

/**
 * Wrapper around a {@link RequestQueue} and processes networks on its own thread. Facilitates request queuing,
 * request caching, and response parsing/delivery in a single place.
 */
public final class NetworkRequestManager {

    /** Single instance of {@link RequestQueue} used throughout the library */
    private static RequestQueue mRequestQueue;

    /** Single instance of {@link RetryPolicy} used throughout the library */
    private static RetryPolicy sRetryPolicy;

    /** Initializes this instance of {@link RequestQueue} */
    public static synchronized void init(Context context, long connectionTimeoutMs) {
        LogUtils.LOGD(VolleyLog.TAG, "init() called with: context = [" + context + "], " +
                "connectionTimeoutMs = [" + connectionTimeoutMs + "]");
        // Only the first call configures the queue; the timeout passed in any later call is
        // ignored and only a warning is logged.
        if (mRequestQueue == null) {
            // Creating the queue starts its dispatcher threads, which live for the rest of the
            // process.
            mRequestQueue = Volley.newRequestQueue(context);
            // Arguments are the timeout, zero retries and a backoff multiplier of 1, so each
            // request is tried exactly once. A timeout above Integer.MAX_VALUE wraps when narrowed
            // to int.
            sRetryPolicy = new DefaultRetryPolicy(Long.valueOf(connectionTimeoutMs).intValue(), 0, 1f);
        } else {
            LogUtils.LOGW(VolleyLog.TAG, "init: Already called");
        }
    }

    /** Initializes this instance of {@link RequestQueue} */
    public static synchronized void init(Context context) {
        // 30000 ms is a 30 second timeout.
        init(context, 30000L);
    }

    /**
     * Adds {@code requests} to this instances of {@link RequestQueue}. Requests added using this method will make use
     * of the configuration specified in {@link #init(Context) init}.
     *
     * @param requests requests to add to the queue
     */
    public static void addRequests(List<Request> requests) {
        addRequests(true, requests);
    }

    /**
     * Adds {@code requests} to this instances of {@link RequestQueue}. Requests added using this method will make use
     * of the configuration specified in {@link #init(Context) init}.
     *
     * @param shouldCache whether the request(s) should use {@link Request#setShouldCache(boolean) cache}
     * @param requests requests to add to the queue
     */
    public static void addRequests(boolean shouldCache, List<Request> requests) {
        // A null list throws here; null entries inside it are skipped further down.
        addRequests(shouldCache, requests.toArray(new Request[requests.size()]));
    }

    /**
     * Adds {@code requests} to this instances of {@link RequestQueue}. Requests added using this method will make use
     * of the configuration specified in {@link #init(Context) init}.
     *
     * @param requests requests to add to the queue
     */
    public static void addRequests(Request... requests) {
        addRequests(true, requests);
    }

    /**
     * Adds {@code requests} to this instances of {@link RequestQueue}. Requests added using this method will make use
     * of the configuration specified in {@link #init(Context) init}.
     *
     * @param shouldCache whether the request(s) should use {@link Request#setShouldCache(boolean) cache}
     * @param requests requests to add to the queue
     */
    public static void addRequests(boolean shouldCache, Request... requests) {
        // Adding requests before init() is a hard error rather than a silent drop.
        if (mRequestQueue != null) {
            for (Request request : requests) {
                // Null entries are skipped so that one missing request does not stop the rest of
                // the batch.
                if (request != null) {
                    request.setShouldCache(shouldCache);
                    if (!shouldCache) {
                        // Also drops any stored response for this key, so a later cached request
                        // for the same URL cannot be served that older data.
                        mRequestQueue.getCache().remove(request.getCacheKey());
                    }
                    // Overwrites any retry policy set on the request, so every request uses the
                    // single timeout chosen in init().
                    request.setRetryPolicy(sRetryPolicy);
                    // Requests run asynchronously; results come back through each request's own
                    // listeners.
                    mRequestQueue.add(request);
                }
            }
        } else {
            throw new RuntimeException("Request queue is null; Did you forget to call init()?");
        }
    }

    /** Cancels {@code request} */
    public static void removeRequest(Request request) {
        // A null request throws; once cancelled, the request delivers no response.
        request.cancel();
    }

    /** Clears the cache of this instance of {@link RequestQueue} */
    public static void reset() {
        if (mRequestQueue != null) {
            // Only the cache is cleared; the queue, the retry policy and any in-flight requests
            // are kept.
            mRequestQueue.getCache().clear();
        }
    }
}
