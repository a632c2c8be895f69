/*
 * Builds the base OkHttpClient.Builder for the SDK. It adds a connectivity check, then Stetho
 * network inspection and full body logging only in debuggable apps, a 10 MB disk cache under the
 * app cache directory, and 30-second connect, read and write timeouts. The configured builder is
 * passed through NetworkUtils.enableTls12OnPreLollipop. Each getOkHttpClient call creates a new
 * builder with new interceptor and Cache instances.
 */
package axis.android.sdk.client.base.network;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.ControlAssistance;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

@Singleton
public class AxisHttpClient {

    private static final String TAG = AxisHttpClient.class.getSimpleName();
    /**
     * Supplies the cache directory, the debuggable flag and the context for connectivity checks.
     */
    public final Application application;

    public AxisHttpClient(Application application) {
        this.application = application;
    }

    public OkHttpClient.Builder getOkHttpClient() {
        // Read once per call; it decides both whether Stetho is added and the log level.
        boolean debuggable = isDebuggable();
        OkHttpClient.Builder baseBuilder = new OkHttpClient.Builder()
                .addInterceptor(getNetworkConnectionInterceptor());
        if (debuggable) {
            // Registered as a network interceptor, so Stetho sees the request and response as
            // exchanged over the connection.
            baseBuilder.addNetworkInterceptor(new StethoInterceptor());
        }
        // What enableTls12OnPreLollipop returns for the fully configured builder is the builder
        // handed back to callers.
        OkHttpClient.Builder httpClientBuilder = NetworkUtils.enableTls12OnPreLollipop(baseBuilder
                .addInterceptor(getLoggingInterceptor(debuggable
                        ? HttpLoggingInterceptor.Level.BODY
                        : HttpLoggingInterceptor.Level.NONE))
                .cache(provideCache(application))
                .connectTimeout(ApiConstants.DEFAULT_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(ApiConstants.DEFAULT_READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(ApiConstants.DEFAULT_WRITE_TIMEOUT, TimeUnit.MILLISECONDS));

        return httpClientBuilder;
    }

    private boolean isDebuggable() {
        ApplicationInfo info = application.getApplicationInfo();
        // A null ApplicationInfo counts as not debuggable; otherwise the FLAG_DEBUGGABLE bit
        // decides.
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public Interceptor getLoggingInterceptor(HttpLoggingInterceptor.Level loggingLevel) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(loggingLevel);
        return loggingInterceptor;
    }

    /**
     * Creates a 10,485,760-byte cache in "http-cache" under getCacheDir. Any exception is logged
     * and null is returned, so client construction continues without a cache.
     */
    private Cache provideCache(Application application) {
        Cache cache = null;
        try {
            cache = new Cache(new File(application.getCacheDir(), "http-cache"), ApiConstants.CACHE_SIZE * 1024 * 1024);
        } catch (Exception e) {
            AxisLogger.instance().e(TAG, "Could not create cache", e);
        }
        return cache;
    }

    private Interceptor provideCacheInterceptor() {
        return chain -> {
            Response response = chain.proceed(chain.request());

            // re-write response header to force use of cache
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxAge(ApiConstants.CACHE_MAX_AGE, TimeUnit.MINUTES)
                    .build();
            return response.newBuilder()
                    .header(ApiConstants.CACHE_CONTROL, cacheControl.toString())
                    .build();
        };
    }

    private Interceptor getOfflineCacheInterceptor(Application application) {
        return chain -> {
            Request request = chain.request();

            try {
                if (!ControlAssistance.isNetworkAvailable(application)) {
                    CacheControl cacheControl = new CacheControl.Builder()
                            .maxStale(ApiConstants.CACHE_MAX_STALE, TimeUnit.DAYS)
                            .build();

                    request = request.newBuilder()
                            .cacheControl(cacheControl)
                            .build();
                }
            } catch (Exception e) {
                AxisLogger.instance().e(TAG, e.getMessage(), e);
            }
            return chain.proceed(request);
        };
    }

    private Interceptor getNetworkConnectionInterceptor() {
        return chain -> {
            Request request = chain.request();
            // When ControlAssistance reports no network, the request is never sent and
            // NoConnectivityException reaches the caller instead.
            if (!ControlAssistance.isNetworkAvailable(application)) {
                throw new NoConnectivityException();
            }
            return chain.proceed(request);
        };
    }
}
