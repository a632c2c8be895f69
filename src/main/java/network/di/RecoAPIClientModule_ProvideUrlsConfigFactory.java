/*
 * Derives an AwlNetworkConfig.Urls from AppConfig by calling
 * RecoAPIClientModule.INSTANCE.provideUrlsConfig. The resulting type is the input that
 * provideAwlNetworkConfig expects. AppConfig is fetched from its provider on each get().
 */
package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.AppConfig;

import javax.inject.Provider;

import network.data.apiclients.AwlNetworkConfig;

public final class RecoAPIClientModule_ProvideUrlsConfigFactory implements Factory<AwlNetworkConfig.Urls> {
  private final Provider<AppConfig> appConfigProvider;

  public RecoAPIClientModule_ProvideUrlsConfigFactory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AwlNetworkConfig.Urls get() {
    return provideUrlsConfig(appConfigProvider.get());
  }

  public static RecoAPIClientModule_ProvideUrlsConfigFactory create(
      Provider<AppConfig> appConfigProvider) {
    return new RecoAPIClientModule_ProvideUrlsConfigFactory(appConfigProvider);
  }

  public static AwlNetworkConfig.Urls provideUrlsConfig(AppConfig appConfig) {
    // A null Urls from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RecoAPIClientModule.INSTANCE.provideUrlsConfig(appConfig));
  }
}
