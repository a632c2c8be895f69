package axis.android.sdk.service;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * REST client base: holds the OkHttp and Retrofit builders the api services are created from.
 */
public class ApiClient {

    private OkHttpClient.Builder okBuilder;
    private Retrofit.Builder adapterBuilder;

    public ApiClient() {
        okBuilder = new OkHttpClient.Builder();
    }

    /**
     * Starts the OkHttp builder from the given client's settings.
     */
    public void configureFromOkclient(OkHttpClient okClient) {
        this.okBuilder = okClient.newBuilder();
    }

    public OkHttpClient.Builder getOkBuilder() {
        return okBuilder;
    }

    public Retrofit.Builder getAdapterBuilder() {
        return adapterBuilder;
    }

    public void setAdapterBuilder(Retrofit.Builder adapterBuilder) {
        this.adapterBuilder = adapterBuilder;
    }

    public <S> S createService(Class<S> serviceClass) {
        return adapterBuilder
                .client(okBuilder.build())
                .build()
                .create(serviceClass);
    }
}
