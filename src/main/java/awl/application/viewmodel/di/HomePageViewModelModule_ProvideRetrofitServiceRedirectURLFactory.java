/*
 * Supplies a RetrofitServiceRedirectURL by passing an OkHttpClient.Builder, a Retrofit.Builder and
 * the AppConfig to the module's provideRetrofitServiceRedirectURL. Construction only stores the
 * three providers. Each get() fetches all three and delegates. The static method accepts the three
 * values directly for callers outside the graph.
 */
package awl.application.viewmodel.di;

import awl.application.network.RetrofitServiceRedirectURL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.AppConfig;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HomePageViewModelModule_ProvideRetrofitServiceRedirectURLFactory implements Factory<RetrofitServiceRedirectURL> {
  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  public HomePageViewModelModule_ProvideRetrofitServiceRedirectURLFactory(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<AppConfig> appConfigProvider) {
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RetrofitServiceRedirectURL get() {
    // Both builders are fetched from their providers on every call; whether each call sees a fresh
    // builder or a shared one depends on how those providers are bound, which matters if the
    // module changes the builders it is given.
    return provideRetrofitServiceRedirectURL(okHttpBuilderProvider.get(), retrofitBuilderProvider.get(), appConfigProvider.get());
  }

  public static HomePageViewModelModule_ProvideRetrofitServiceRedirectURLFactory create(
      Provider<OkHttpClient.Builder> okHttpBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<AppConfig> appConfigProvider) {
    return new HomePageViewModelModule_ProvideRetrofitServiceRedirectURLFactory(okHttpBuilderProvider, retrofitBuilderProvider, appConfigProvider);
  }

  public static RetrofitServiceRedirectURL provideRetrofitServiceRedirectURL(
      OkHttpClient.Builder okHttpBuilder, Retrofit.Builder retrofitBuilder,
      AppConfig appConfig) {
    // A null service from the module makes checkNotNullFromProvides throw a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(HomePageViewModelModule.INSTANCE.provideRetrofitServiceRedirectURL(okHttpBuilder, retrofitBuilder, appConfig));
  }
}
