/*
 * Supplies BDURepo instances from an OkHttp client builder, a Retrofit builder, app configuration,
 * an authenticator, a logout interceptor and a bearer authorization interceptor. Unlike
 * AccountRepo_Factory, it takes no basic authorization interceptor. The six providers are stored
 * at construction and resolved only in get(), which passes their values through newInstance to the
 * BDURepo constructor.
 */
package evdanix.awl.repositories;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.network.core.interceptors.AuthorizationBearerInterceptor;
import evdanix.awl.network.core.interceptors.LogOutInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BDURepo_Factory implements Factory<BDURepo> {
  /**
   * The builder passed on is whatever the provider returns. Because builders are mutable, a shared
   * instance would expose this repository's changes to other holders.
   */
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AwlAuthAuthenticator> authenticatorProvider;

  private final Provider<LogOutInterceptor> logOutInterceptorProvider;

  private final Provider<AuthorizationBearerInterceptor> bearerInterceptorProvider;

  public BDURepo_Factory(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<AwlAuthAuthenticator> authenticatorProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<AuthorizationBearerInterceptor> bearerInterceptorProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.logOutInterceptorProvider = logOutInterceptorProvider;
    this.bearerInterceptorProvider = bearerInterceptorProvider;
  }

  /**
   * Resolves the six providers left to right. An exception from any of them stops the call before
   * BDURepo is built, and each successful call creates a new repository.
   */
  @Override
  public BDURepo get() {
    return newInstance(httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), authenticatorProvider.get(), logOutInterceptorProvider.get(), bearerInterceptorProvider.get());
  }

  public static BDURepo_Factory create(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<AwlAuthAuthenticator> authenticatorProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<AuthorizationBearerInterceptor> bearerInterceptorProvider) {
    return new BDURepo_Factory(httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, authenticatorProvider, logOutInterceptorProvider, bearerInterceptorProvider);
  }

  /**
   * Lets callers with resolved values build BDURepo without providers. Arguments reach the
   * constructor unchanged and in the same order.
   */
  public static BDURepo newInstance(OkHttpClient.Builder httpClientBuilder,
      Retrofit.Builder retrofitBuilder, AppConfig appConfig,
      AwlAuthAuthenticator authenticator, LogOutInterceptor logOutInterceptor,
      AuthorizationBearerInterceptor bearerInterceptor) {
    return new BDURepo(httpClientBuilder, retrofitBuilder, appConfig, authenticator, logOutInterceptor, bearerInterceptor);
  }
}
