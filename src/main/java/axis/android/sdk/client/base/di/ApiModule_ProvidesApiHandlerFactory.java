/*
 * Supplies the ApiHandler by pulling its three dependencies from their providers and handing them
 * to the module. The providers are read afresh on every get(), in the order HTTP client, Retrofit
 * setup, session store, so what each provider returns decides whether instances are shared.
 */
package axis.android.sdk.client.base.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for ApiModule.providesApiHandler().
 */
public final class ApiModule_ProvidesApiHandlerFactory implements Factory<ApiHandler> {
  private final ApiModule module;

  private final Provider<AxisHttpClient> httpClientProvider;

  private final Provider<AxisRetrofit> retrofitProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Keeps the providers, not their values, so nothing is resolved when the factory is built.
   */
  public ApiModule_ProvidesApiHandlerFactory(ApiModule module, Provider<AxisHttpClient> httpClientProvider, Provider<AxisRetrofit> retrofitProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.retrofitProvider = retrofitProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ApiHandler get() {
    return providesApiHandler(module, httpClientProvider.get(), retrofitProvider.get(), sessionManagerProvider.get());
  }

  public static ApiModule_ProvidesApiHandlerFactory create(ApiModule module, Provider<AxisHttpClient> httpClientProvider, Provider<AxisRetrofit> retrofitProvider, Provider<SessionManager> sessionManagerProvider) {
    return new ApiModule_ProvidesApiHandlerFactory(module, httpClientProvider, retrofitProvider, sessionManagerProvider);
  }

  /**
   * Lets a caller that already holds the three objects get an ApiHandler without providers; a null
   * from the module throws NullPointerException with the message below.
   */
  public static ApiHandler providesApiHandler(ApiModule instance, AxisHttpClient httpClient, AxisRetrofit retrofit, SessionManager sessionManager) {
    return Preconditions.checkNotNull(instance.providesApiHandler(httpClient, retrofit, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
