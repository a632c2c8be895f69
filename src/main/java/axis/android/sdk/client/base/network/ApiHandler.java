/*
 * Singleton ApiClient subclass that sets up the inherited OkHttp and Retrofit builders from the
 * injected AxisHttpClient and AxisRetrofit, then creates service interfaces on top of them. The
 * constructor calls createAdapter. That method applies the base client, adds auth, base-URL,
 * timeout and unavailability interceptors, and installs the Retrofit builder. createService then
 * builds from those builders.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.common.network.interceptors.ConnectionTimeoutInterceptor;
import axis.android.sdk.common.network.interceptors.ServiceUnavailableInterceptor;
import axis.android.sdk.service.ApiClient;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.ConnectionPool;

import retrofit2.Retrofit;

@Singleton
public class ApiHandler extends ApiClient {

    private final AxisHttpClient httpClient;
    private final AxisRetrofit retrofit;
    private final SessionManager sessionManager;

    @Inject
    public ApiHandler(AxisHttpClient httpClient,
                      AxisRetrofit retrofit,
                      SessionManager sessionManager) {
        this.httpClient = httpClient;
        this.retrofit = retrofit;
        this.sessionManager = sessionManager;
        // This must run before createService, because createService relies on the adapter builder
        // set here.
        createAdapter();
    }

    public Retrofit.Builder createAdapter() {
        configureFromOkclient(httpClient.getOkHttpClient().build());
        setupInterceptors();
        setAdapterBuilder(retrofit.getRetrofitBuilder());
        return getAdapterBuilder();
    }

    private void setupInterceptors() {
        // One pool is shared by the client and by both the timeout and unavailability
        // interceptors, so those interceptors act on the same connections the client uses.
        ConnectionPool connectionPool = new ConnectionPool();
        // Application interceptors run in the order they are added: auth first, then base-URL
        // selection, then the two connection-pool interceptors.
        getOkBuilder()
                .connectionPool(connectionPool)
                .addInterceptor(new AuthInterceptor(sessionManager))
                .addInterceptor(new BaseUrlSelectionInterceptor(retrofit.getBaseUrl(), retrofit.getBaseUrlCdn()))
                .addInterceptor(new ConnectionTimeoutInterceptor(connectionPool))
                .addInterceptor(new ServiceUnavailableInterceptor(connectionPool));
    }

    /**
     * Each call builds a new OkHttpClient and Retrofit from the current builders.
     */
    @Override
    public <S> S createService(Class<S> serviceClass) {
        return getAdapterBuilder()
                .client(getOkBuilder().build())
                .build()
                .create(serviceClass);
    }
}
