/*
 * Named HTTP status codes with a reverse lookup from int, built once in a SparseArray at class
 * load.
 */
package axis.android.sdk.client.base.network;

import android.util.SparseArray;

public enum HttpResponseCode {
    SUCCESS_OK(200),
    SUCCESS_WITH_MESSAGE(204),
    BAD_REQUEST(400),
    /**
     * Shares 400 with BAD_REQUEST. The lookup loop runs in declaration order, so the later put
     * wins and fromInteger(400) returns TOKEN_EXPIRED.
     */
    TOKEN_EXPIRED(400),
    INVALID_ACCESS_TOKEN(401),
    FORBIDDEN(403),
    NOT_FOUND(404),
    REQUEST_TIME_OUT(408),
    DEVICE_EXISTS(409),
    REMOVED(410),
    UNSUPPORTED_MEDIA_TYPE(415),
    INVALID_PIN_CODE(460),
    INTERNAL_SERVER_ERROR(500),
    BAD_GATEWAY(502),
    SERVICE_UNAVAILABLE(503),
    GATEWAY_TIMEOUT(504),
    UNKNOWN_ERROR(520),
    UNIDENTIFIED_RESPONSE(9999);

    private final int value;
    private static final SparseArray<HttpResponseCode> lookup = new SparseArray<>();

    static {
        for (HttpResponseCode httpResponseCode : HttpResponseCode.values()) {
            lookup.put(httpResponseCode.getValue(), httpResponseCode);
        }
    }

    /**
     * Returns null for null input or an unlisted code. For example, fromInteger(418) gives null,
     * not UNIDENTIFIED_RESPONSE.
     */
    public static HttpResponseCode fromInteger(Integer responseCodeInt) {
        if (responseCodeInt != null && lookup.get(responseCodeInt) != null) {
            return lookup.get(responseCodeInt);
        }
        return null;
    }

    HttpResponseCode(int httpResponseCode) {
        this.value = httpResponseCode;
    }

    /**
     * Returns the numeric string, for example "404", not the constant name.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public int getValue() {
        return value;
    }
}
