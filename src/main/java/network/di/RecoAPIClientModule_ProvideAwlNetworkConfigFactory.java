/*
 * Builds an AwlNetworkConfig by handing the Urls from its provider to
 * RecoAPIClientModule.INSTANCE.provideAwlNetworkConfig. get() fetches Urls again on each call, and
 * this factory caches nothing. Each call therefore yields whatever the module returns for that
 * input.
 */
package network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.data.apiclients.AwlNetworkConfig;

public final class RecoAPIClientModule_ProvideAwlNetworkConfigFactory implements Factory<AwlNetworkConfig> {
  private final Provider<AwlNetworkConfig.Urls> urlsConfigProvider;

  public RecoAPIClientModule_ProvideAwlNetworkConfigFactory(
      Provider<AwlNetworkConfig.Urls> urlsConfigProvider) {
    this.urlsConfigProvider = urlsConfigProvider;
  }

  @Override
  public AwlNetworkConfig get() {
    return provideAwlNetworkConfig(urlsConfigProvider.get());
  }

  public static RecoAPIClientModule_ProvideAwlNetworkConfigFactory create(
      Provider<AwlNetworkConfig.Urls> urlsConfigProvider) {
    return new RecoAPIClientModule_ProvideAwlNetworkConfigFactory(urlsConfigProvider);
  }

  public static AwlNetworkConfig provideAwlNetworkConfig(AwlNetworkConfig.Urls urlsConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // rather than passing null on.
    return Preconditions.checkNotNullFromProvides(RecoAPIClientModule.INSTANCE.provideAwlNetworkConfig(urlsConfig));
  }
}
