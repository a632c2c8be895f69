/*
 * Supplies SubscriptionRepo instances from the same six dependencies, in the same order, as
 * BDURepo_Factory. These are an OkHttp client builder, a Retrofit builder, app configuration, an
 * authenticator, a logout interceptor and a bearer authorization interceptor. Providers are stored
 * at construction and resolved only when get() runs. newInstance then passes the resolved values
 * to the SubscriptionRepo constructor.
 */
package evdanix.awl.repositories;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.network.core.interceptors.AuthorizationBearerInterceptor;
import evdanix.awl.network.core.interceptors.LogOutInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class SubscriptionRepo_Factory implements Factory<SubscriptionRepo> {
  /**
   * The builder instance comes from the provider as is. If that provider returns a shared builder,
   * changes made by the repository are visible wherever else it is used.
   */
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AwlAuthAuthenticator> authenticatorProvider;

  private final Provider<LogOutInterceptor> logOutInterceptorProvider;

  private final Provider<AuthorizationBearerInterceptor> bearerInterceptorProvider;

  public SubscriptionRepo_Factory(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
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
   * The provider.get() calls run left to right. A failure in one skips the rest and constructs no
   * SubscriptionRepo, and each successful call constructs a new one.
   */
  @Override
  public SubscriptionRepo get() {
    return newInstance(httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), authenticatorProvider.get(), logOutInterceptorProvider.get(), bearerInterceptorProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the provider parameters in the same order.
   */
  public static SubscriptionRepo_Factory create(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<AwlAuthAuthenticator> authenticatorProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<AuthorizationBearerInterceptor> bearerInterceptorProvider) {
    return new SubscriptionRepo_Factory(httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, authenticatorProvider, logOutInterceptorProvider, bearerInterceptorProvider);
  }

  /**
   * Direct construction from resolved values with no checks. get() also goes through here, so a
   * change to the constructor call only needs to be made in this one place.
   */
  public static SubscriptionRepo newInstance(OkHttpClient.Builder httpClientBuilder,
      Retrofit.Builder retrofitBuilder, AppConfig appConfig, AwlAuthAuthenticator authenticator,
      LogOutInterceptor logOutInterceptor, AuthorizationBearerInterceptor bearerInterceptor) {
    return new SubscriptionRepo(httpClientBuilder, retrofitBuilder, appConfig, authenticator, logOutInterceptor, bearerInterceptor);
  }
}
