/*
 * Supplies a RetrofitServiceSmartId built by the module's provideRetrofitServiceSmartId from the
 * AppConfig alone. get() resolves the AppConfig and delegates, and the static method takes an
 * AppConfig directly.
 */
package awl.application.viewmodel.di;

import awl.application.network.RetrofitServiceSmartId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.AppConfig;

import javax.inject.Provider;

public final class HomePageViewModelModule_ProvideRetrofitServiceSmartIdFactory implements Factory<RetrofitServiceSmartId> {
  private final Provider<AppConfig> appConfigProvider;

  public HomePageViewModelModule_ProvideRetrofitServiceSmartIdFactory(
      Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RetrofitServiceSmartId get() {
    // Unlike the redirect-URL service, no builder provider is involved here; AppConfig is the only
    // input, resolved once per call.
    return provideRetrofitServiceSmartId(appConfigProvider.get());
  }

  public static HomePageViewModelModule_ProvideRetrofitServiceSmartIdFactory create(
      Provider<AppConfig> appConfigProvider) {
    return new HomePageViewModelModule_ProvideRetrofitServiceSmartIdFactory(appConfigProvider);
  }

  public static RetrofitServiceSmartId provideRetrofitServiceSmartId(AppConfig appConfig) {
    // A null from the module throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(HomePageViewModelModule.INSTANCE.provideRetrofitServiceSmartId(appConfig));
  }
}
