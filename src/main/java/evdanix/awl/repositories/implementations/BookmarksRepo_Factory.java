/*
 * Creates BookmarksRepo objects for Dagger's Factory interface from six stored providers, one of
 * them a Precious provider that the other repository factories here do not take. The providers are
 * only read inside get(), which pulls one value from each and forwards them to newInstance.
 * Because newInstance always calls the BookmarksRepo constructor, each get() yields a separate
 * repository object.
 */
package evdanix.awl.repositories.implementations;

import bond.precious.Precious;

import dagger.internal.Factory;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.network.core.ACEAuthorizationInterceptor;
import evdanix.awl.network.core.LogOutInterceptor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class BookmarksRepo_Factory implements Factory<BookmarksRepo> {
  /**
   * Listed first because the BookmarksRepo constructor takes the Precious value before the HTTP
   * and Retrofit builders, and get() and newInstance keep that same parameter order.
   */
  private final Provider<Precious> preciousProvider;

  private final Provider<OkHttpClient.Builder> httpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LogOutInterceptor> logOutInterceptorProvider;

  private final Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider;

  public BookmarksRepo_Factory(Provider<Precious> preciousProvider,
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider) {
    // Only references are stored here; nothing is checked for null, so a missing provider surfaces
    // as an exception on the first get() instead of at construction.
    this.preciousProvider = preciousProvider;
    this.httpClientBuilderProvider = httpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
    this.logOutInterceptorProvider = logOutInterceptorProvider;
    this.bearerInterceptorProvider = bearerInterceptorProvider;
  }

  @Override
  public BookmarksRepo get() {
    // The six provider calls happen left to right in field order on every invocation; an exception
    // from any provider stops the chain before BookmarksRepo is constructed.
    return newInstance(preciousProvider.get(), httpClientBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get(), logOutInterceptorProvider.get(), bearerInterceptorProvider.get());
  }

  public static BookmarksRepo_Factory create(Provider<Precious> preciousProvider,
      Provider<OkHttpClient.Builder> httpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<AppConfig> appConfigProvider,
      Provider<LogOutInterceptor> logOutInterceptorProvider,
      Provider<ACEAuthorizationInterceptor> bearerInterceptorProvider) {
    // Equivalent to the constructor, taking the same six providers in the same order.
    return new BookmarksRepo_Factory(preciousProvider, httpClientBuilderProvider, retrofitBuilderProvider, appConfigProvider, logOutInterceptorProvider, bearerInterceptorProvider);
  }

  public static BookmarksRepo newInstance(Precious precious,
      OkHttpClient.Builder httpClientBuilder, Retrofit.Builder retrofitBuilder, AppConfig config,
      LogOutInterceptor logOutInterceptor, ACEAuthorizationInterceptor bearerInterceptor) {
    // Takes resolved values, so a repository can be built here with no providers at all.
    return new BookmarksRepo(precious, httpClientBuilder, retrofitBuilder, config, logOutInterceptor, bearerInterceptor);
  }
}
