/*
 * Creates ApiBillingRepo objects from seven provider-supplied dependencies: OkHttp and Retrofit
 * builders, app configuration, a BondApiAuthManager, and basic-authorization, logout and bearer
 * interceptors. create stores the providers. get() resolves all seven in declaration order and
 * hands them to newInstance, which calls the constructor. It combines the three interceptors that
 * AccountRepo_Factory uses with the BondApiAuthManager.
 */
package evdanix.awl.repositories.implementations;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.network.core.ACEAuthorizationBasicInterceptor;
import evdanix.awl.network.core.ACEAuthorizationInterceptor;
import evdanix.awl.network.core.LogOutInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiBillingRepo_Factory implements Factory<ApiBillingRepo> {
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  // Supplies the BondApiAuthManager, which goes fourth in the constructor, between the app
  // configuration and the interceptors.
  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  private final Provider<ACEAuthorizationBasicInterceptor> basicInterceptorProvider;

  private final Provider<LogOutInterceptor> logOutInterceptorProvider;

  private final Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider;

  // Only stores references to the providers. No dependency is created until get() runs.
  public ApiBillingRepo_Factory(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<ACEAuthorizationBasicInterceptor> basicInterceptorProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.basicInterceptorProvider = basicInterceptorProvider;
    this.logOutInterceptorProvider = logOutInterceptorProvider;
    this.bearerInterceptorProvider = bearerInterceptorProvider;
  }

  @Override
  public ApiBillingRepo get() {
    // Makes seven provider calls per get(), left to right. If any of them throws, no repo is
    // built, and each successful call returns a new ApiBillingRepo.
    return newInstance(httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), bondApiAuthManagerProvider.get(), basicInterceptorProvider.get(), logOutInterceptorProvider.get(), bearerInterceptorProvider.get());
  }

  public static ApiBillingRepo_Factory create(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<ACEAuthorizationBasicInterceptor> basicInterceptorProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider) {
    return new ApiBillingRepo_Factory(httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, bondApiAuthManagerProvider, basicInterceptorProvider, logOutInterceptorProvider, bearerInterceptorProvider);
  }

  // Static route for callers that already hold all seven values. The three interceptor parameters
  // have distinct types, so passing them in the wrong order is a compile error.
  public static ApiBillingRepo newInstance(OkHttpClient.Builder httpClientBuilder,
      retrofit2.Retrofit.Builder retrofitBuilder, AppConfig appConfig,
      BondApiAuthManager bondApiAuthManager, ACEAuthorizationBasicInterceptor basicInterceptor,
      LogOutInterceptor logOutInterceptor, ACEAuthorizationInterceptor bearerInterceptor) {
    return new ApiBillingRepo(httpClientBuilder, retrofitBuilder, appConfig, bondApiAuthManager, basicInterceptor, logOutInterceptor, bearerInterceptor);
  }
}
