/*
 * Dagger factory for ApiHandler. get() reads one instance from each of the three providers and
 * passes them to the constructor. The static create and newInstance methods offer wiring and
 * direct construction without a factory instance. This factory caches nothing, so each get()
 * returns a new ApiHandler.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.client.account.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHandler_Factory implements Factory<ApiHandler> {
  private final Provider<AxisHttpClient> httpClientProvider;

  private final Provider<AxisRetrofit> retrofitProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ApiHandler_Factory(
      Provider<AxisHttpClient> httpClientProvider,
      Provider<AxisRetrofit> retrofitProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.httpClientProvider = httpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ApiHandler get() {
    // Providers are read on each get() call, in constructor argument order.
    return new ApiHandler(
        httpClientProvider.get(), retrofitProvider.get(), sessionManagerProvider.get());
  }

  public static ApiHandler_Factory create(
      Provider<AxisHttpClient> httpClientProvider,
      Provider<AxisRetrofit> retrofitProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ApiHandler_Factory(httpClientProvider, retrofitProvider, sessionManagerProvider);
  }

  /**
   * Builds the handler from dependencies the caller already holds; the constructor still runs
   * createAdapter.
   */
  public static ApiHandler newInstance(
      AxisHttpClient httpClient, AxisRetrofit retrofit, SessionManager sessionManager) {
    return new ApiHandler(httpClient, retrofit, sessionManager);
  }
}
