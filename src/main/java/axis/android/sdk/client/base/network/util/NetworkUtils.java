/*
 * Static helpers for the networking layer. They read the carrier name and connection type from
 * Android system services and unpack an AxisApiException into service-error values. They also turn
 * a failed Retrofit Response into an AxisApiException, add TLS 1.1/1.2 to an OkHttp builder on
 * older devices, and normalise a base URL. The error helpers are layered: getAxisServiceError
 * extracts the wrapped error, getServiceErrorWithResponse pairs it with a mapped HttpResponseCode,
 * and getServiceError and getErrorResponse narrow that pair. Each of them returns null when the
 * throwable is not an AxisApiException, so callers must null-check. No state is kept, and the
 * private constructor blocks instantiation.
 */
package axis.android.sdk.client.base.network.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import axis.android.sdk.client.base.exception.AxisApiException;
import axis.android.sdk.client.base.exception.AxisConvertResponseException;
import axis.android.sdk.client.base.network.AxisServiceError;
import axis.android.sdk.client.base.network.HttpResponseCode;
import axis.android.sdk.client.base.network.error.TlsSocketFactory;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.Tuple3;
import axis.android.sdk.common.util.ControlAssistance;
import axis.android.sdk.common.util.JsonUtilsKt;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ServiceError;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public final class NetworkUtils {
    /**
     * Fallback returned by getNetworkCarrier and getNetworkType when no operator name or no active
     * network is available.
     */
    private static final String NO_NETWORK_CARRIER = "None";

    private NetworkUtils() {
    }

    /**
     * Returns the fallback when the TelephonyManager service is missing or
     * StringUtils.isNullOrEmpty flags the operator name; otherwise the operator name is read a
     * second time and returned.
     */
    public static String getNetworkCarrier(Context context) {
        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        return telephonyManager != null
                ? (StringUtils.isNullOrEmpty(telephonyManager.getNetworkOperatorName()) ? NO_NETWORK_CARRIER : telephonyManager.getNetworkOperatorName())
                : NO_NETWORK_CARRIER;
    }

    /**
     * Returns NO_NETWORK_CARRIER when there is no active network; otherwise returns the platform
     * type name, so a mobile connection keeps a name such as MOBILE while WIFI is rewritten as
     * WiFi.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork == null ? NO_NETWORK_CARRIER : formatNetworkType(activeNetwork);
    }

    private static String formatNetworkType(NetworkInfo activeNetwork) {
        String networkType = activeNetwork.getTypeName();
        return networkType.equals("WIFI") ? "WiFi" : networkType;
    }

    /**
     * Only AxisApiException carries an AxisServiceError; any other throwable, and null, yields
     * null.
     */
    public static AxisServiceError getAxisServiceError(Throwable e) {
        if (e instanceof AxisApiException) {
            return ((AxisApiException) e).getAxisServiceError();
        }
        return null;
    }

    /**
     * Pairs the service error with the HttpResponseCode mapped from its integer code. The pair's
     * first element may still be null, and getErrorResponse checks for that separately.
     */
    public static Pair<ServiceError, HttpResponseCode> getServiceErrorWithResponse(Throwable e) {

        AxisServiceError axisServiceError = getAxisServiceError(e);

        if (axisServiceError != null) {
            return new Pair<>(axisServiceError.getServiceError(),
                    getResponseCode(axisServiceError.getResponseCode()));
        }
        return null;
    }

    public static ServiceError getServiceError(Throwable e) {
        Pair<ServiceError, HttpResponseCode> serviceErrorResponse = getServiceErrorWithResponse(e);
        if (serviceErrorResponse != null) {
            return serviceErrorResponse.first;
        }
        return null;
    }

    /**
     * Flattens the error into message, numeric service code and mapped HTTP code. Returns null
     * when there is no AxisServiceError or it holds no ServiceError.
     */
    public static Tuple3<String, Integer, HttpResponseCode> getErrorResponse(Throwable e) {
        Pair<ServiceError, HttpResponseCode> serviceErrorResponse = getServiceErrorWithResponse(e);
        if (serviceErrorResponse != null && serviceErrorResponse.first != null) {
            return Tuple3.create(serviceErrorResponse.first.getMessage(),
                    serviceErrorResponse.first.getCode(),
                    serviceErrorResponse.second);
        }
        return null;
    }

    /**
     * Maps a raw status to the HttpResponseCode enum. A status that fromInteger does not recognise
     * is logged and mapped to UNIDENTIFIED_RESPONSE, so the result is never null.
     */
    public static HttpResponseCode getResponseCode(int httpResponseCode) {
        HttpResponseCode responseCode = HttpResponseCode.fromInteger(httpResponseCode);
        if (responseCode != null) {
            return responseCode;
        } else {
            AxisLogger.instance().e(MessageFormat.format("UNIDENTIFIED_RESPONSE : {0}", httpResponseCode));
            return HttpResponseCode.UNIDENTIFIED_RESPONSE;
        }
    }

    /**
     * Enables TLS 1.1/1.2 on Android versions below API level 22.
     */
    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        // Below API 22 the builder gets a TlsSocketFactory-wrapped socket factory plus connection
        // specs; on API 22 and above it is returned untouched.
        if (Build.VERSION.SDK_INT < 22) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null arguments initialise the context with the platform default key managers,
                // trust managers and random source.
                sslContext.init(null, null, null);
                X509TrustManager x509TrustManager = createTrustManager();
                // OkHttp's sslSocketFactory overload needs a trust manager, so without one the
                // builder is returned with neither the factory nor the specs changed.
                if (x509TrustManager == null) {
                    AxisLogger.instance().e("X509TrustManager is null");
                    return client;
                }
                client.sslSocketFactory(new TlsSocketFactory(sslContext.getSocketFactory()), x509TrustManager);

                // The list sets OkHttp's spec preference: first the MODERN_TLS variant limited to
                // TLS 1.2 and 1.1, then COMPATIBLE_TLS, then CLEARTEXT so plain http URLs remain
                // usable.
                ConnectionSpec legacyTls = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1)
                        .build();

                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(legacyTls);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                client.connectionSpecs(specs);
            } catch (Exception exc) {
                AxisLogger.instance().e("OkHttpTLSCompat", "Error while setting TLS 1.1/1.2", exc);
            }
        }

        return client;
    }

    /**
     * Builds the platform default X509TrustManager from the default algorithm and the system key
     * store, selected by passing a null KeyStore. Returns null if the algorithm or key store is
     * unavailable. If the factory yields anything other than exactly one X509TrustManager, the
     * IllegalStateException propagates to the caller because the catch does not cover it.
     */
    @Nullable
    public static X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException(
                        "Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (NoSuchAlgorithmException | KeyStoreException exc) {
            AxisLogger.instance().e("Could not create Trust manager", exc);
        }

        return null;
    }

    /**
     * Builds an AxisApiException from the raw HTTP status, the error body's message and the
     * request URL. Any exception during conversion is logged and returned wrapped in an
     * AxisConvertResponseException, so this method returns an exception instead of throwing one.
     */
    public static Exception convertResponseToAxisException(Response response) {
        try {
            ServiceError serviceError = new ServiceError()
                    .code(getErrorResponseCode(response))
                    .message(getErrorResponseMessage(response));

            AxisServiceError axisServiceError = new AxisServiceError(serviceError,
                    getErrorResponseCode(response),
                    getResponsePath(response));
            return new AxisApiException(axisServiceError);
        } catch (Exception e) {
            AxisLogger.instance().e("Failed to convert a response to the AxisApiException",
                    e);
            return new AxisConvertResponseException(
                    "Failed to convert a response to the AxisApiException",
                    e);
        }
    }

    /**
     * Returns the error response code if present in the exception or 0 if not present.
     *
     * @param e the exception
     * @return the HTTP error response code
     */
    public static int getErrorResponseCode(Throwable e) {
        // Only a Retrofit HttpException carries a status; any other throwable gives 0, which is
        // not a real HTTP code.
        if (e instanceof HttpException) {
            return ((HttpException) e).code();
        }

        return 0;
    }

    /**
     * A non-null URL that ControlAssistance.isValidUrl accepts gets a trailing slash if missing: a
     * value ending in api/v1 becomes api/v1/, while api/v1/ is kept as is. Input that
     * StringUtils.isNull flags, or that fails isValidUrl, is logged and returned unchanged.
     */
    public static String validateBaseUrl(String baseUrl) {
        if (!StringUtils.isNull(baseUrl)) {
            if (ControlAssistance.isValidUrl(baseUrl)) {
                return baseUrl.endsWith("/")
                        ? baseUrl
                        : baseUrl + "/";
            } else {
                AxisLogger.instance().e("Invalid Base Url");
            }
        } else {
            AxisLogger.instance().e("Base Url should not be empty");
        }

        return baseUrl;
    }

    /**
     * Status of the underlying OkHttp response; it is used both as the ServiceError code and as
     * the AxisServiceError response code.
     */
    private static int getErrorResponseCode(Response response) {
        return response.raw().code();
    }

    /**
     * Reads the error body as JSON and takes its message key. If the body is absent, unreadable or
     * not JSON, or the lookup yields null, the reason phrase of the raw response is used instead.
     */
    private static String getErrorResponseMessage(Response response) {
        String httpMessage = null;

        try {
            if (response.errorBody() != null) {
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                httpMessage = JsonUtilsKt.getStringKey(jsonObject, "message");
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

        return httpMessage == null
                ? response.raw().message()
                : httpMessage;
    }

    /**
     * Full URL of the request that produced the response, stored as the error's path.
     */
    private static String getResponsePath(Response response) {
        return response.raw().request().url().toString();
    }
}
