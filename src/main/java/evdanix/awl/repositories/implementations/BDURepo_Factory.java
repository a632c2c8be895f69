/*
 * Builds BDURepo objects on demand through Dagger's Factory interface. It stores five providers
 * when it is built and reads none of them until get() is called. Each get() pulls one value from
 * every provider and hands them to newInstance, which calls the BDURepo constructor, so every
 * request returns a new repository object.
 */
package evdanix.awl.repositories.implementations;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.network.core.ACEAuthorizationInterceptor;
import evdanix.awl.network.core.LogOutInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BDURepo_Factory implements Factory<BDURepo> {
  /**
   * Providers are kept instead of resolved values so that each get() asks them again; the
   * constructor does no null check, so a null provider fails only when get() dereferences it.
   */
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LogOutInterceptor> logOutInterceptorProvider;

  private final Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider;

  public BDURepo_Factory(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.logOutInterceptorProvider = logOutInterceptorProvider;
    this.bearerInterceptorProvider = bearerInterceptorProvider;
  }

  @Override
  public BDURepo get() {
    // Java evaluates these arguments left to right, so the providers are called in field order; if
    // one of them throws, the later ones are never called and no BDURepo is created.
    return newInstance(httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), logOutInterceptorProvider.get(), bearerInterceptorProvider.get());
  }

  public static BDURepo_Factory create(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider) {
    // Has the same effect as the public constructor and gives callers a static entry point that
    // takes the same five providers in the same order.
    return new BDURepo_Factory(httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, logOutInterceptorProvider, bearerInterceptorProvider);
  }

  public static BDURepo newInstance(OkHttpClient.Builder httpClientBuilder,
      Retrofit.Builder retrofitBuilder, AppConfig config, LogOutInterceptor logOutInterceptor,
      ACEAuthorizationInterceptor bearerInterceptor) {
    // Needs no providers, so a caller that already holds the five values can build a BDURepo
    // directly.
    return new BDURepo(httpClientBuilder, retrofitBuilder, config, logOutInterceptor, bearerInterceptor);
  }
}
