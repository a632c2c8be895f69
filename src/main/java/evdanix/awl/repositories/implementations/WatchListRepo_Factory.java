/*
 * Supplies WatchListRepo objects through Dagger's Factory interface. Five providers are captured
 * when the factory is created and are read only inside get(), once each per call. Their values are
 * passed to newInstance, which always calls the WatchListRepo constructor, so every request
 * produces a new repository object.
 */
package evdanix.awl.repositories.implementations;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.network.core.ACEAuthorizationInterceptor;
import evdanix.awl.network.core.LogOutInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class WatchListRepo_Factory implements Factory<WatchListRepo> {
  /**
   * The five provider fields follow the parameter order of the WatchListRepo constructor, which
   * get() and newInstance both rely on.
   */
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LogOutInterceptor> logOutInterceptorProvider;

  private final Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider;

  public WatchListRepo_Factory(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider) {
    // Stores the providers as given; nothing checks them for null, so a missing one throws only
    // when get() uses it.
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.logOutInterceptorProvider = logOutInterceptorProvider;
    this.bearerInterceptorProvider = bearerInterceptorProvider;
  }

  @Override
  public WatchListRepo get() {
    // The providers are called in field order, left to right; if any call throws, the later
    // providers are skipped and no WatchListRepo is created.
    return newInstance(httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), logOutInterceptorProvider.get(), bearerInterceptorProvider.get());
  }

  public static WatchListRepo_Factory create(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider) {
    // Same effect as the constructor, exposed as a static method taking the same five providers.
    return new WatchListRepo_Factory(httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, logOutInterceptorProvider, bearerInterceptorProvider);
  }

  public static WatchListRepo newInstance(OkHttpClient.Builder httpClientBuilder,
      Retrofit.Builder retrofitBuilder, AppConfig config, LogOutInterceptor logOutInterceptor,
      ACEAuthorizationInterceptor bearerInterceptor) {
    // Constructs a WatchListRepo directly from values the caller already holds, without any
    // providers.
    return new WatchListRepo(httpClientBuilder, retrofitBuilder, config, logOutInterceptor, bearerInterceptor);
  }
}
