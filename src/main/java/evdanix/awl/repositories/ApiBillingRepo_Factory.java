/*
 * Supplies ApiBillingRepo instances from an OkHttp client builder, a Retrofit builder, app
 * configuration, a BondApiAuthManager, basic and bearer authorization interceptors, an
 * authenticator and a logout interceptor. Providers are only stored at construction. get()
 * resolves one value from each and hands the set to newInstance, which calls the ApiBillingRepo
 * constructor. The factory holds no other state and creates a new repository on every get().
 */
package evdanix.awl.repositories;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.network.core.interceptors.AuthorizationBasicInterceptor;
import evdanix.awl.network.core.interceptors.AuthorizationBearerInterceptor;
import evdanix.awl.network.core.interceptors.LogOutInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiBillingRepo_Factory implements Factory<ApiBillingRepo> {
  /**
   * Both builder types are mutable. The repository receives whatever builder instance the provider
   * returns, so a shared builder would carry its changes to every other user of it.
   */
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * BondApiAuthManager is the one dependency this factory has that AccountRepo_Factory lacks. It
   * sits fourth, between appConfig and the basic interceptor, in the constructor, create, get()
   * and newInstance, and all four must stay in step.
   */
  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  private final Provider<AuthorizationBasicInterceptor> basicInterceptorProvider;

  private final Provider<AwlAuthAuthenticator> authenticatorProvider;

  private final Provider<LogOutInterceptor> logOutInterceptorProvider;

  private final Provider<AuthorizationBearerInterceptor> bearerInterceptorProvider;

  public ApiBillingRepo_Factory(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<AuthorizationBasicInterceptor> basicInterceptorProvider,
      Provider<AwlAuthAuthenticator> authenticatorProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<AuthorizationBearerInterceptor> bearerInterceptorProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.basicInterceptorProvider = basicInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.logOutInterceptorProvider = logOutInterceptorProvider;
    this.bearerInterceptorProvider = bearerInterceptorProvider;
  }

  /**
   * The eight provider.get() calls run left to right, so a failure in one leaves the later
   * providers untouched and builds no repository.
   */
  @Override
  public ApiBillingRepo get() {
    return newInstance(httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), bondApiAuthManagerProvider.get(), basicInterceptorProvider.get(), authenticatorProvider.get(), logOutInterceptorProvider.get(), bearerInterceptorProvider.get());
  }

  /**
   * Static equivalent of the constructor that takes the providers in the same order.
   */
  public static ApiBillingRepo_Factory create(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<AuthorizationBasicInterceptor> basicInterceptorProvider,
      Provider<AwlAuthAuthenticator> authenticatorProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<AuthorizationBearerInterceptor> bearerInterceptorProvider) {
    return new ApiBillingRepo_Factory(httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, bondApiAuthManagerProvider, basicInterceptorProvider, authenticatorProvider, logOutInterceptorProvider, bearerInterceptorProvider);
  }

  /**
   * Builds the repository directly from resolved values, bypassing every provider. get() routes
   * through here, so this is the single place the constructor is called.
   */
  public static ApiBillingRepo newInstance(OkHttpClient.Builder httpClientBuilder,
      Retrofit.Builder retrofitBuilder, AppConfig appConfig, BondApiAuthManager bondApiAuthManager,
      AuthorizationBasicInterceptor basicInterceptor, AwlAuthAuthenticator authenticator,
      LogOutInterceptor logOutInterceptor, AuthorizationBearerInterceptor bearerInterceptor) {
    return new ApiBillingRepo(httpClientBuilder, retrofitBuilder, appConfig, bondApiAuthManager, basicInterceptor, authenticator, logOutInterceptor, bearerInterceptor);
  }
}
