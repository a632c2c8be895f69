/*
 * Builds SubscriptionRepo objects through Dagger's Factory interface. The constructor stores five
 * providers without resolving them; get() asks each one for a value, in field order, and hands the
 * results to newInstance. Because newInstance always runs the SubscriptionRepo constructor, every
 * get() returns a new repository object.
 */
package evdanix.awl.repositories.implementations;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.network.core.ACEAuthorizationInterceptor;
import evdanix.awl.network.core.LogOutInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SubscriptionRepo_Factory implements Factory<SubscriptionRepo> {
  /**
   * Each provider is queried afresh on every get(), so the factory itself holds no resolved
   * dependency between calls.
   */
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LogOutInterceptor> logOutInterceptorProvider;

  private final Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider;

  public SubscriptionRepo_Factory(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider) {
    // Plain assignment with no null checks; a null provider fails only when get() reaches it.
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.logOutInterceptorProvider = logOutInterceptorProvider;
    this.bearerInterceptorProvider = bearerInterceptorProvider;
  }

  @Override
  public SubscriptionRepo get() {
    // Left-to-right evaluation calls the HTTP client builder provider first and the bearer
    // interceptor provider last; an exception at any step leaves no SubscriptionRepo built.
    return newInstance(httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), logOutInterceptorProvider.get(), bearerInterceptorProvider.get());
  }

  public static SubscriptionRepo_Factory create(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider) {
    // Static alternative to the constructor with the same five providers and the same result.
    return new SubscriptionRepo_Factory(httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, logOutInterceptorProvider, bearerInterceptorProvider);
  }

  public static SubscriptionRepo newInstance(OkHttpClient.Builder httpClientBuilder,
      Retrofit.Builder retrofitBuilder, AppConfig config, LogOutInterceptor logOutInterceptor,
      ACEAuthorizationInterceptor bearerInterceptor) {
    // Builds a SubscriptionRepo from resolved values, with no provider lookups.
    return new SubscriptionRepo(httpClientBuilder, retrofitBuilder, config, logOutInterceptor, bearerInterceptor);
  }
}
