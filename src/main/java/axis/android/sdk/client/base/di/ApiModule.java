/*
 * Builds the main API's network objects from two URLs kept exactly as given: the HTTP client from
 * the Application, the Retrofit setup from the URLs, and an ApiHandler that joins those two with
 * the SessionManager, plus a main-thread Handler.
 */
package axis.android.sdk.client.base.di;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Network bindings of the main API: the base URL and the CDN base URL given by the app.
 */
@Module
public class ApiModule {
    private final String baseUrl;
    private final String baseCdnUrl;

    public ApiModule(String baseUrl, String baseCdnUrl) {
        this.baseUrl = baseUrl;
        this.baseCdnUrl = baseCdnUrl;
    }

    @Provides
    @Singleton
    AxisHttpClient providesAxisHttpClient(Application application) {
        return new AxisHttpClient(application);
    }

    @Provides
    @Singleton
    AxisRetrofit providesAxisRetrofit() {
        // The URLs are passed through NetworkUtils.validateBaseUrl inside AxisRetrofit, not here.
        return new AxisRetrofit(baseUrl, baseCdnUrl);
    }

    @Provides
    @Singleton
    ApiHandler providesApiHandler(AxisHttpClient httpClient, AxisRetrofit retrofit,
                                  SessionManager sessionManager) {
        return new ApiHandler(httpClient, retrofit, sessionManager);
    }

    /**
     * Not scoped, so each injection gets its own Handler, all posting to the main looper.
     */
    @Provides
    Handler providesHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
