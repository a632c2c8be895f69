/*
 * Provides ProfileRepoImpl to Dagger by combining six providers: HTTP and Retrofit builders,
 * AppConfig, an AwlAuthAuthenticator, a LogOutInterceptor and an AuthorizationBearerInterceptor.
 * create captures the providers, get() resolves them in declaration order, and newInstance
 * forwards the values unchanged to the constructor. Unlike the login factory, it takes a bearer
 * interceptor, an authenticator and a log-out interceptor instead of a basic interceptor and a
 * token manager.
 */
package evdanix.awl.repositories.implementations;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.network.core.interceptors.AuthorizationBearerInterceptor;
import evdanix.awl.network.core.interceptors.LogOutInterceptor;
import evdanix.awl.repositories.AwlAuthAuthenticator;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ProfileRepoImpl_Factory implements Factory<ProfileRepoImpl> {
  /**
   * A builder, not a built client, so the repository receives a client configuration it can still
   * change.
   */
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * The authenticator and both interceptors are resolved on each get(), so their binding scopes
   * decide whether repositories share them.
   */
  private final Provider<AwlAuthAuthenticator> authenticatorProvider;

  private final Provider<LogOutInterceptor> logOutInterceptorProvider;

  private final Provider<AuthorizationBearerInterceptor> bearerInterceptorProvider;

  public ProfileRepoImpl_Factory(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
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

  @Override
  public ProfileRepoImpl get() {
    // Six provider calls run in the constructor's argument order. If any provider throws, no
    // repository is built.
    return newInstance(httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), authenticatorProvider.get(), logOutInterceptorProvider.get(), bearerInterceptorProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static ProfileRepoImpl_Factory create(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<AwlAuthAuthenticator> authenticatorProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<AuthorizationBearerInterceptor> bearerInterceptorProvider) {
    return new ProfileRepoImpl_Factory(httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, authenticatorProvider, logOutInterceptorProvider, bearerInterceptorProvider);
  }

  /**
   * Can be called directly with concrete instances instead of providers.
   */
  public static ProfileRepoImpl newInstance(OkHttpClient.Builder httpClientBuilder,
      Retrofit.Builder retrofitBuilder, AppConfig appConfig, AwlAuthAuthenticator authenticator,
      LogOutInterceptor logOutInterceptor, AuthorizationBearerInterceptor bearerInterceptor) {
    return new ProfileRepoImpl(httpClientBuilder, retrofitBuilder, appConfig, authenticator, logOutInterceptor, bearerInterceptor);
  }
}
