/*
 * Holds the body, content type, headers and success listener given at construction and serves them
 * to Volley through final overrides, so subclasses only supply parsing. The parsed result reaches
 * the listener via deliverResponse, while failures go to the error listener passed to the
 * superclass.
 */
package ca.zenvazo.optinlibrary.common.network.requests;

import ca.zenvazo.optinlibrary.common.utils.LogUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Base class of {@link Request request}. This provide useful for common modifications made across different
 * types of {@link Request requests}.
 */
abstract class BaseRequest<T> extends Request<T> {
    /**
     * Built from this instance, so each subclass logs under its own tag.
     */
    protected final String TAG = LogUtils.makeLogTag(this);

    private final String mRequestBody;
    private final String mRequestBodyContentType;
    private final Map<String, String> mRequestHeaders;
    private final Response.Listener<T> mSuccessListener;

    BaseRequest(int method, String url, String requestBody, String requestBodyContentType,
                Map<String, String> requestHeaders, Response.Listener<T> successListener,
                Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mRequestBody = requestBody;
        mRequestBodyContentType = requestBodyContentType;
        mRequestHeaders = requestHeaders;
        mSuccessListener = successListener;
    }

    @Override
    protected final void deliverResponse(T response) {
        // With no success listener, a parsed response is dropped without notice.
        if (mSuccessListener != null) {
            mSuccessListener.onResponse(response);
        }
    }

    @Override
    public final Map<String, String> getHeaders() throws AuthFailureError {
        // The caller's map is returned as is, so later changes to it change the sent headers.
        return mRequestHeaders == null ? new HashMap<String, String>() : mRequestHeaders;
    }

    @Override
    public final byte[] getBody() {
        try {
            // A null body sends no payload; an encoding failure is logged and also yields null.
            return mRequestBody != null ? mRequestBody.getBytes("utf-8") : null;
        } catch (UnsupportedEncodingException e) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s",
                    mRequestBody, "utf-8");
        }
        return null;
    }

    @Override
    public final String getBodyContentType() {
        // A null content type falls back to Volley's default.
        return mRequestBodyContentType == null ? super.getBodyContentType() : mRequestBodyContentType;
    }
}
