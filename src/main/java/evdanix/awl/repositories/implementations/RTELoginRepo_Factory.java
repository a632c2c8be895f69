/*
 * Produces RTELoginRepo objects through Dagger's Factory interface. In place of the log-out and
 * bearer interceptors used by several factories here, it takes a JWT token manager and a
 * basic-authorization interceptor. Its five providers are read once per get(), and the values go
 * to the RTELoginRepo constructor through newInstance, so each call yields a new repository
 * object.
 */
package evdanix.awl.repositories.implementations;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.network.core.ACEAuthorizationBasicInterceptor;
import evdanix.awl.network.core.IJwtTokenManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RTELoginRepo_Factory implements Factory<RTELoginRepo> {
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Typed by the IJwtTokenManager interface, so whatever implementation the provider returns is
   * passed on unchanged to RTELoginRepo.
   */
  private final Provider<IJwtTokenManager> tokenManagerProvider;

  private final Provider<ACEAuthorizationBasicInterceptor> basicInterceptorProvider;

  public RTELoginRepo_Factory(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<ACEAuthorizationBasicInterceptor> basicInterceptorProvider) {
    // Only stores references; a null provider goes undetected until get() calls it.
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.basicInterceptorProvider = basicInterceptorProvider;
  }

  @Override
  public RTELoginRepo get() {
    // Providers are called left to right in field order, and an exception from any of them stops
    // the call before RTELoginRepo is constructed.
    return newInstance(httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), tokenManagerProvider.get(), basicInterceptorProvider.get());
  }

  public static RTELoginRepo_Factory create(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<ACEAuthorizationBasicInterceptor> basicInterceptorProvider) {
    // Static equivalent of the constructor, taking the same five providers in the same order.
    return new RTELoginRepo_Factory(httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, tokenManagerProvider, basicInterceptorProvider);
  }

  public static RTELoginRepo newInstance(OkHttpClient.Builder httpClientBuilder,
      Retrofit.Builder retrofitBuilder, AppConfig config, IJwtTokenManager tokenManager,
      ACEAuthorizationBasicInterceptor basicInterceptor) {
    // Builds the repository directly from resolved values, which lets a caller supply its own
    // token manager and interceptor without providers.
    return new RTELoginRepo(httpClientBuilder, retrofitBuilder, config, tokenManager, basicInterceptor);
  }
}
