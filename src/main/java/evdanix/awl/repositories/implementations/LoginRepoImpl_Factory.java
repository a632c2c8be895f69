/*
 * Wires LoginRepoImpl into Dagger from five providers: an OkHttpClient.Builder, a
 * Retrofit.Builder, AppConfig, an IJwtTokenManager and an AuthorizationBasicInterceptor. create
 * stores the providers, get() resolves each in turn, and newInstance passes them to the
 * constructor in that same order. The factory holds no state besides the providers, so repeated
 * get() calls produce separate repositories.
 */
package evdanix.awl.repositories.implementations;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.network.core.IJwtTokenManager;
import evdanix.awl.network.core.interceptors.AuthorizationBasicInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class LoginRepoImpl_Factory implements Factory<LoginRepoImpl> {
  /**
   * Typed as a builder, so LoginRepoImpl receives an OkHttpClient.Builder it can still configure,
   * not a finished client.
   */
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<IJwtTokenManager> tokenManagerProvider;

  private final Provider<AuthorizationBasicInterceptor> basicInterceptorProvider;

  public LoginRepoImpl_Factory(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<AuthorizationBasicInterceptor> basicInterceptorProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.basicInterceptorProvider = basicInterceptorProvider;
  }

  @Override
  public LoginRepoImpl get() {
    // The argument order here must match newInstance and the constructor. All five providers are
    // queried on every call.
    return newInstance(httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), tokenManagerProvider.get(), basicInterceptorProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static LoginRepoImpl_Factory create(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<AuthorizationBasicInterceptor> basicInterceptorProvider) {
    return new LoginRepoImpl_Factory(httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, tokenManagerProvider, basicInterceptorProvider);
  }

  /**
   * Lets callers that already hold the five instances build the repository without providers.
   */
  public static LoginRepoImpl newInstance(OkHttpClient.Builder httpClientBuilder, Retrofit.Builder retrofitBuilder,
      AppConfig appConfig, IJwtTokenManager tokenManager,
      AuthorizationBasicInterceptor basicInterceptor) {
    return new LoginRepoImpl(httpClientBuilder, retrofitBuilder, appConfig, tokenManager, basicInterceptor);
  }
}
