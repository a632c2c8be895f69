/*
 * Creates AccountRepo objects from six provider-supplied dependencies: OkHttp and Retrofit
 * builders, app configuration and three interceptors. get() resolves each provider once per call
 * and passes the values, unchanged and in declaration order, to newInstance, which invokes the
 * constructor. It differs from ApiAccountRepo_Factory in taking a basic-authorization interceptor
 * and no Gson.
 */
package evdanix.awl.repositories.implementations;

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
public final class AccountRepo_Factory implements Factory<AccountRepo> {
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  // Supplies the basic-authorization interceptor. Together with the bearer provider below, it
  // gives the repo both kinds of authorization interceptor.
  private final Provider<ACEAuthorizationBasicInterceptor> basicInterceptorProvider;

  private final Provider<LogOutInterceptor> logOutInterceptorProvider;

  // Bearer interceptor, resolved last. The repo receives it after the logout interceptor in the
  // constructor's parameter list.
  private final Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider;

  public AccountRepo_Factory(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<ACEAuthorizationBasicInterceptor> basicInterceptorProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.basicInterceptorProvider = basicInterceptorProvider;
    this.logOutInterceptorProvider = logOutInterceptorProvider;
    this.bearerInterceptorProvider = bearerInterceptorProvider;
  }

  @Override
  public AccountRepo get() {
    // Makes six provider calls per get(). A failure in any of them propagates before the
    // constructor runs, so no partly built repo is returned.
    return newInstance(httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), basicInterceptorProvider.get(), logOutInterceptorProvider.get(), bearerInterceptorProvider.get());
  }

  public static AccountRepo_Factory create(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<ACEAuthorizationBasicInterceptor> basicInterceptorProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider) {
    return new AccountRepo_Factory(httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, basicInterceptorProvider, logOutInterceptorProvider, bearerInterceptorProvider);
  }

  // Static route for callers or tests that already hold all six values. Arguments must follow the
  // constructor's order, with both builders first.
  public static AccountRepo newInstance(OkHttpClient.Builder httpClientBuilder,
      retrofit2.Retrofit.Builder retrofitBuilder, AppConfig appConfig,
      ACEAuthorizationBasicInterceptor basicInterceptor, LogOutInterceptor logOutInterceptor,
      ACEAuthorizationInterceptor bearerInterceptor) {
    return new AccountRepo(httpClientBuilder, retrofitBuilder, appConfig, basicInterceptor, logOutInterceptor, bearerInterceptor);
  }
}
