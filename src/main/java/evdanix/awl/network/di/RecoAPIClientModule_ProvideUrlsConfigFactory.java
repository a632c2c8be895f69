/*
 * Derives AwlNetworkConfig.Urls from the application's AppConfig via RecoAPIClientModule, forming
 * the first link before RecoAPIClientModule_ProvideAwlNetworkConfigFactory.
 */
package evdanix.awl.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.AppConfig;
import evdanix.awl.network.data.apiclients.AwlNetworkConfig;

import javax.inject.Provider;

public final class RecoAPIClientModule_ProvideUrlsConfigFactory implements Factory<AwlNetworkConfig.Urls> {
  private final Provider<AppConfig> appConfigProvider;

  public RecoAPIClientModule_ProvideUrlsConfigFactory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AwlNetworkConfig.Urls get() {
    // AppConfig is fetched from its provider on each call rather than kept, so the provider's
    // scoping decides whether repeated calls see the same AppConfig.
    return provideUrlsConfig(appConfigProvider.get());
  }

  public static RecoAPIClientModule_ProvideUrlsConfigFactory create(
      Provider<AppConfig> appConfigProvider) {
    return new RecoAPIClientModule_ProvideUrlsConfigFactory(appConfigProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static AwlNetworkConfig.Urls provideUrlsConfig(AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(RecoAPIClientModule.INSTANCE.provideUrlsConfig(appConfig));
  }
}
