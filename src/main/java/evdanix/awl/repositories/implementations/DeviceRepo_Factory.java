/*
 * Produces DeviceRepo objects for Dagger's Factory interface. Five providers are captured at
 * construction and left untouched until get(), which takes one value from each and passes them to
 * newInstance. newInstance always invokes the DeviceRepo constructor, so repeated get() calls give
 * distinct repository objects.
 */
package evdanix.awl.repositories.implementations;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.network.core.ACEAuthorizationInterceptor;
import evdanix.awl.network.core.LogOutInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DeviceRepo_Factory implements Factory<DeviceRepo> {
  /**
   * Holding providers defers every lookup to get(); nothing is resolved when the factory itself is
   * created.
   */
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LogOutInterceptor> logOutInterceptorProvider;

  private final Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider;

  public DeviceRepo_Factory(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider) {
    // No argument is validated, so a null provider goes unnoticed until get() calls it and throws
    // a NullPointerException.
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.logOutInterceptorProvider = logOutInterceptorProvider;
    this.bearerInterceptorProvider = bearerInterceptorProvider;
  }

  @Override
  public DeviceRepo get() {
    // Arguments are evaluated left to right, so the HTTP client builder provider is asked first
    // and the bearer interceptor provider last; a failure partway stops before any DeviceRepo
    // exists.
    return newInstance(httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), logOutInterceptorProvider.get(), bearerInterceptorProvider.get());
  }

  public static DeviceRepo_Factory create(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider) {
    // Same outcome as calling the constructor with these five providers.
    return new DeviceRepo_Factory(httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, logOutInterceptorProvider, bearerInterceptorProvider);
  }

  public static DeviceRepo newInstance(OkHttpClient.Builder httpClientBuilder,
      Retrofit.Builder retrofitBuilder, AppConfig config, LogOutInterceptor logOutInterceptor,
      ACEAuthorizationInterceptor bearerInterceptor) {
    // Direct construction from ready values, used by get() and open to callers that hold the
    // dependencies themselves.
    return new DeviceRepo(httpClientBuilder, retrofitBuilder, config, logOutInterceptor, bearerInterceptor);
  }
}
