package ca.zenvazo.optinlibrary.common.network.requests;

import ca.zenvazo.optinlibrary.common.utils.LogUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Basic request that parses network response into {@link JsonElement}
 */
public class JsonRequest extends BaseRequest<JsonElement> {

    /**
     * Creates a new json request with the given method.
     *
     * @param method        the request {@link Method} to use
     * @param url           URL to fetch the JSON at
     * @param requestBody   the body to send with this request
     * @param contentType   content type of the web request body
     * @param requestHeaders headers to send along with this request
     * @param listener      Listener to receive the {@link JsonElement} response
     * @param errorListener Error listener, or null to ignore errors
     */
    public JsonRequest(int method, String url, String requestBody, String contentType,
                       Map<String, String> requestHeaders, Response.Listener<JsonElement> listener,
                       Response.ErrorListener errorListener) {
        // The content type applies only to the request body; the response is always parsed as
        // JSON.
        super(method, url, requestBody, contentType, requestHeaders, listener, errorListener);
    }

    /**
     * Creates a new GET JSON request.
     *
     * @param url           URL to fetch the JSON at
     * @param requestHeaders headers to send along with this request
     * @param listener      Listener to receive the {@link JsonElement} response
     * @param errorListener Error listener, or null to ignore errors
     */
    public JsonRequest(String url, Map<String, String> requestHeaders, Response.Listener<JsonElement> listener,
                       Response.ErrorListener errorListener) {
        // A GET sends no body and no content type.
        this(Method.GET, url, null, null, requestHeaders, listener, errorListener);
    }

    @Override
    protected Response<JsonElement> parseNetworkResponse(NetworkResponse response) {
        InputStreamReader json = null;
        try {
            // Only this exact header name is looked up.
            String encoding = response.headers.get("Content-Encoding");
            // A substring match, so values such as "x-gzip" also count as gzip.
            boolean needsGzip = encoding != null && encoding.toLowerCase().contains("gzip");
            InputStream is = new ByteArrayInputStream(response.data);
            // The charset comes from the Content-Type header; Volley falls back to ISO-8859-1 when
            // none is given.
            json = new InputStreamReader(needsGzip ? new GZIPInputStream(is) : is,
                    HttpHeaderParser.parseCharset(response.headers));
            // Malformed JSON or a bad gzip stream throws here and is handled by the catch below.
            JsonElement jsonElement = new JsonParser().parse(json);
            if (jsonElement == null) {
                throw new NullPointerException("Json response is null");
            }
            // Cache headers from the response decide how long Volley may reuse this entry when
            // caching is enabled.
            return Response.success(jsonElement, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // Any parse or decompression failure is reported to the error listener with the raw
            // response attached, never as a crash.
            LogUtils.LOGE(TAG, "Failed to generate valid json from response", e);
            return Response.error(new VolleyError(response));
        } finally {
            if (json != null) {
                try {
                    json.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
