/*
 * Supplies ProfileRepo objects through Dagger's Factory interface. Five providers are stored on
 * construction and consulted only inside get(), one call each, and the values go to newInstance.
 * newInstance always runs the ProfileRepo constructor, so every get() creates a new repository
 * object.
 */
package evdanix.awl.repositories.implementations;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.network.core.ACEAuthorizationInterceptor;
import evdanix.awl.network.core.LogOutInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProfileRepo_Factory implements Factory<ProfileRepo> {
  /**
   * The field order matches the argument order used in get(), newInstance and the ProfileRepo
   * constructor, so reordering one requires reordering all of them.
   */
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LogOutInterceptor> logOutInterceptorProvider;

  private final Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider;

  public ProfileRepo_Factory(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider) {
    // No validation happens here; a null provider is only noticed when get() calls it and a
    // NullPointerException is thrown.
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.logOutInterceptorProvider = logOutInterceptorProvider;
    this.bearerInterceptorProvider = bearerInterceptorProvider;
  }

  @Override
  public ProfileRepo get() {
    // The providers are called left to right on each invocation, and an exception from one of them
    // aborts the call before ProfileRepo is constructed.
    return newInstance(httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), logOutInterceptorProvider.get(), bearerInterceptorProvider.get());
  }

  public static ProfileRepo_Factory create(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider) {
    // Static counterpart to the constructor, with identical parameters and effect.
    return new ProfileRepo_Factory(httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, logOutInterceptorProvider, bearerInterceptorProvider);
  }

  public static ProfileRepo newInstance(OkHttpClient.Builder httpClientBuilder,
      Retrofit.Builder retrofitBuilder, AppConfig config, LogOutInterceptor logOutInterceptor,
      ACEAuthorizationInterceptor bearerInterceptor) {
    // Builds a ProfileRepo from already resolved dependencies, without going through any provider.
    return new ProfileRepo(httpClientBuilder, retrofitBuilder, config, logOutInterceptor, bearerInterceptor);
  }
}
