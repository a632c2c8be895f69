/*
 * Creates ACELoginRepo objects from five provider-supplied dependencies: OkHttp and Retrofit
 * builders, app configuration, a JWT token manager and a basic-authorization interceptor. create
 * stores the providers. get() resolves them in declaration order and passes the results to
 * newInstance, which calls the constructor. Unlike AccountRepo_Factory, it takes a token manager
 * and no logout or bearer interceptor.
 */
package evdanix.awl.repositories.implementations;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.network.core.ACEAuthorizationBasicInterceptor;
import evdanix.awl.network.core.IJwtTokenManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ACELoginRepo_Factory implements Factory<ACELoginRepo> {
  // Supplies a builder rather than a finished client. OkHttpClient.Builder is mutable, so whether
  // the repo's changes to it are seen elsewhere depends on whether this provider returns a shared
  // builder.
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<IJwtTokenManager> tokenManagerProvider;

  private final Provider<ACEAuthorizationBasicInterceptor> basicInterceptorProvider;

  public ACELoginRepo_Factory(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<ACEAuthorizationBasicInterceptor> basicInterceptorProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.basicInterceptorProvider = basicInterceptorProvider;
  }

  @Override
  public ACELoginRepo get() {
    // All five providers are called on each get(), so every call makes a new repo with whatever
    // the providers return at that moment.
    return newInstance(httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), tokenManagerProvider.get(), basicInterceptorProvider.get());
  }

  public static ACELoginRepo_Factory create(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<ACEAuthorizationBasicInterceptor> basicInterceptorProvider) {
    return new ACELoginRepo_Factory(httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, tokenManagerProvider, basicInterceptorProvider);
  }

  public static ACELoginRepo newInstance(OkHttpClient.Builder httpClientBuilder,
      retrofit2.Retrofit.Builder retrofitBuilder, AppConfig appConfig,
      IJwtTokenManager tokenManager, ACEAuthorizationBasicInterceptor basicInterceptor) {
    return new ACELoginRepo(httpClientBuilder, retrofitBuilder, appConfig, tokenManager, basicInterceptor);
  }
}
