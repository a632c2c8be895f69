/*
 * Supplies a UseCaseRedirectURL by giving the module's provideUseCaseRedirectURL a
 * RetrofitServiceRedirectURL and the AppConfig. get() resolves both providers on each call and
 * delegates, and the static method accepts both values directly.
 */
package awl.application.viewmodel.di;

import awl.application.network.RetrofitServiceRedirectURL;
import awl.application.repos.usecases.UseCaseRedirectURL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.AppConfig;

import javax.inject.Provider;

public final class HomePageViewModelModule_ProvideUseCaseRedirectURLFactory implements Factory<UseCaseRedirectURL> {
  /**
   * The field is named apiRedirectURLProvider but yields a RetrofitServiceRedirectURL, the same
   * type the redirect-URL service factory supplies.
   */
  private final Provider<RetrofitServiceRedirectURL> apiRedirectURLProvider;

  private final Provider<AppConfig> appConfigProvider;

  public HomePageViewModelModule_ProvideUseCaseRedirectURLFactory(
      Provider<RetrofitServiceRedirectURL> apiRedirectURLProvider,
      Provider<AppConfig> appConfigProvider) {
    this.apiRedirectURLProvider = apiRedirectURLProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public UseCaseRedirectURL get() {
    // The service is resolved before the AppConfig, so a failure in the service provider stops the
    // call before AppConfig is touched.
    return provideUseCaseRedirectURL(apiRedirectURLProvider.get(), appConfigProvider.get());
  }

  public static HomePageViewModelModule_ProvideUseCaseRedirectURLFactory create(
      Provider<RetrofitServiceRedirectURL> apiRedirectURLProvider,
      Provider<AppConfig> appConfigProvider) {
    return new HomePageViewModelModule_ProvideUseCaseRedirectURLFactory(apiRedirectURLProvider, appConfigProvider);
  }

  public static UseCaseRedirectURL provideUseCaseRedirectURL(
      RetrofitServiceRedirectURL apiRedirectURL, AppConfig appConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HomePageViewModelModule.INSTANCE.provideUseCaseRedirectURL(apiRedirectURL, appConfig));
  }
}
