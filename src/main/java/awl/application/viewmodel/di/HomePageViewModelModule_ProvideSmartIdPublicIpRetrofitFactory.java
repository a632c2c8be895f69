/*
 * Supplies a plain Retrofit instance, not a service interface, built by the module's
 * provideSmartIdPublicIpRetrofit from a Retrofit.Builder and the AppConfig. get() resolves both
 * providers and delegates, and the static method takes both values directly.
 */
package awl.application.viewmodel.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.AppConfig;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomePageViewModelModule_ProvideSmartIdPublicIpRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AppConfig> appConfigProvider;

  public HomePageViewModelModule_ProvideSmartIdPublicIpRetrofitFactory(
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<AppConfig> appConfigProvider) {
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is resolved before the AppConfig; if the builder provider hands out a shared
    // builder, any settings the module applies to it are still there on the next call.
    return provideSmartIdPublicIpRetrofit(retrofitBuilderProvider.get(), appConfigProvider.get());
  }

  public static HomePageViewModelModule_ProvideSmartIdPublicIpRetrofitFactory create(
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<AppConfig> appConfigProvider) {
    return new HomePageViewModelModule_ProvideSmartIdPublicIpRetrofitFactory(retrofitBuilderProvider, appConfigProvider);
  }

  public static Retrofit provideSmartIdPublicIpRetrofit(Retrofit.Builder retrofitBuilder,
      AppConfig appConfig) {
    // A null Retrofit from the module throws a NullPointerException here instead of being handed
    // to whatever depends on it.
    return Preconditions.checkNotNullFromProvides(HomePageViewModelModule.INSTANCE.provideSmartIdPublicIpRetrofit(retrofitBuilder, appConfig));
  }
}
