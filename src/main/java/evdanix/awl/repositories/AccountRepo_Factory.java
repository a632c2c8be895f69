/*
 * Supplies AccountRepo instances built from an OkHttp client builder, a Retrofit builder, app
 * configuration, basic and bearer authorization interceptors, an authenticator and a logout
 * interceptor. The seven providers are stored at construction and resolved only inside get().
 * get() passes one value from each provider to newInstance, which calls the AccountRepo
 * constructor.
 */
package evdanix.awl.repositories;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.network.core.interceptors.AuthorizationBasicInterceptor;
import evdanix.awl.network.core.interceptors.AuthorizationBearerInterceptor;
import evdanix.awl.network.core.interceptors.LogOutInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AccountRepo_Factory implements Factory<AccountRepo> {
  /**
   * OkHttp and Retrofit builders are mutable. Whatever instance the provider returns goes straight
   * to the repository, so if the provider hands out a shared builder, changes the repository makes
   * to it are seen by every other holder.
   */
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthorizationBasicInterceptor> basicInterceptorProvider;

  /**
   * AwlAuthAuthenticator_Factory implements Factory of this type and is therefore a Provider, so
   * an instance of it can be passed here.
   */
  private final Provider<AwlAuthAuthenticator> authenticatorProvider;

  private final Provider<LogOutInterceptor> logOutInterceptorProvider;

  private final Provider<AuthorizationBearerInterceptor> bearerInterceptorProvider;

  public AccountRepo_Factory(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<AuthorizationBasicInterceptor> basicInterceptorProvider,
      Provider<AwlAuthAuthenticator> authenticatorProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<AuthorizationBearerInterceptor> bearerInterceptorProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.basicInterceptorProvider = basicInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.logOutInterceptorProvider = logOutInterceptorProvider;
    this.bearerInterceptorProvider = bearerInterceptorProvider;
  }

  /**
   * Resolves the seven providers left to right. An exception from any of them stops the call
   * before AccountRepo is constructed.
   */
  @Override
  public AccountRepo get() {
    return newInstance(httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), basicInterceptorProvider.get(), authenticatorProvider.get(), logOutInterceptorProvider.get(), bearerInterceptorProvider.get());
  }

  public static AccountRepo_Factory create(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<AuthorizationBasicInterceptor> basicInterceptorProvider,
      Provider<AwlAuthAuthenticator> authenticatorProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<AuthorizationBearerInterceptor> bearerInterceptorProvider) {
    return new AccountRepo_Factory(httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, basicInterceptorProvider, authenticatorProvider, logOutInterceptorProvider, bearerInterceptorProvider);
  }

  /**
   * Construction path for callers that already hold resolved values. It adds no checks and passes
   * every argument, null or not, to the constructor in the same order.
   */
  public static AccountRepo newInstance(OkHttpClient.Builder httpClientBuilder,
      Retrofit.Builder retrofitBuilder, AppConfig appConfig,
      AuthorizationBasicInterceptor basicInterceptor, AwlAuthAuthenticator authenticator,
      LogOutInterceptor logOutInterceptor, AuthorizationBearerInterceptor bearerInterceptor) {
    return new AccountRepo(httpClientBuilder, retrofitBuilder, appConfig, basicInterceptor, authenticator, logOutInterceptor, bearerInterceptor);
  }
}
