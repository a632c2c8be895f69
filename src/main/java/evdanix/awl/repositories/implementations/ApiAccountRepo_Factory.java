/*
 * Creates ApiAccountRepo objects from six provider-supplied dependencies: OkHttp and Retrofit
 * builders, app configuration, a logout interceptor, a bearer interceptor and a Gson instance.
 * create stores the providers. get() resolves them in declaration order and passes the results to
 * newInstance, which calls the constructor. Unlike AccountRepo_Factory, it takes Gson and no
 * basic-authorization interceptor.
 */
package evdanix.awl.repositories.implementations;

import com.google.gson.Gson;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppConfig;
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
public final class ApiAccountRepo_Factory implements Factory<ApiAccountRepo> {
  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LogOutInterceptor> logOutInterceptorProvider;

  private final Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider;

  // The Gson instance is forwarded to the repo; this class neither configures it nor uses it.
  private final Provider<Gson> gsonProvider;

  // Keeps only the providers. Nothing is resolved until get() is called, so building the factory
  // creates no dependency.
  public ApiAccountRepo_Factory(Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider,
      Provider<Gson> gsonProvider) {
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.logOutInterceptorProvider = logOutInterceptorProvider;
    this.bearerInterceptorProvider = bearerInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiAccountRepo get() {
    // Provider calls run left to right on each get(). Any exception from one of them stops
    // construction, and every successful call makes a new repo.
    return newInstance(httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), logOutInterceptorProvider.get(), bearerInterceptorProvider.get(), gsonProvider.get());
  }

  public static ApiAccountRepo_Factory create(
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider,
      Provider<Gson> gsonProvider) {
    return new ApiAccountRepo_Factory(httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, logOutInterceptorProvider, bearerInterceptorProvider, gsonProvider);
  }

  // Allows construction without providers. The fully qualified retrofit2.Retrofit.Builder
  // parameter is the same type as the imported Retrofit.Builder.
  public static ApiAccountRepo newInstance(OkHttpClient.Builder httpClientBuilder,
      retrofit2.Retrofit.Builder retrofitBuilder, AppConfig appConfig,
      LogOutInterceptor logOutInterceptor, ACEAuthorizationInterceptor bearerInterceptor,
      Gson gson) {
    return new ApiAccountRepo(httpClientBuilder, retrofitBuilder, appConfig, logOutInterceptor, bearerInterceptor, gson);
  }
}
