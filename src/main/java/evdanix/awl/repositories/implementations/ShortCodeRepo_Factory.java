/*
 * Creates ShortCodeRepo objects through Dagger's Factory interface from four providers: client
 * builder, Retrofit builder, app configuration and basic-authorization interceptor. It takes no
 * log-out interceptor. Each get() resolves the four providers and passes their values to the
 * ShortCodeRepo constructor through newInstance, so repeated calls give separate repository
 * objects.
 */
package evdanix.awl.repositories.implementations;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.network.core.ACEAuthorizationBasicInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ShortCodeRepo_Factory implements Factory<ShortCodeRepo> {
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * The only interceptor this factory supplies, and it goes last in every argument list here to
   * match the ShortCodeRepo constructor.
   */
  private final Provider<ACEAuthorizationBasicInterceptor> basicInterceptorProvider;

  public ShortCodeRepo_Factory(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<ACEAuthorizationBasicInterceptor> basicInterceptorProvider) {
    // No null checks; missing providers only show up when get() dereferences them.
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.basicInterceptorProvider = basicInterceptorProvider;
  }

  @Override
  public ShortCodeRepo get() {
    // The four providers are evaluated left to right on every call; if one throws, construction is
    // abandoned.
    return newInstance(httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), basicInterceptorProvider.get());
  }

  public static ShortCodeRepo_Factory create(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<ACEAuthorizationBasicInterceptor> basicInterceptorProvider) {
    // Behaves exactly like the constructor with these four providers.
    return new ShortCodeRepo_Factory(httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, basicInterceptorProvider);
  }

  public static ShortCodeRepo newInstance(OkHttpClient.Builder httpClientBuilder,
      Retrofit.Builder retrofitBuilder, AppConfig config,
      ACEAuthorizationBasicInterceptor basicInterceptor) {
    // Lets callers that already hold the four dependencies build a ShortCodeRepo without any
    // provider.
    return new ShortCodeRepo(httpClientBuilder, retrofitBuilder, config, basicInterceptor);
  }
}
