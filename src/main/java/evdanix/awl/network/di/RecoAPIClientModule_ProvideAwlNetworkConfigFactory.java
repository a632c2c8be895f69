/*
 * Turns an AwlNetworkConfig.Urls value into an AwlNetworkConfig through RecoAPIClientModule. The
 * Urls can come from RecoAPIClientModule_ProvideUrlsConfigFactory, and the resulting config can in
 * turn feed RecoAPIClientModule_ProvideRecoAPIClientFactory.
 */
package evdanix.awl.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.network.data.apiclients.AwlNetworkConfig;

import javax.inject.Provider;

public final class RecoAPIClientModule_ProvideAwlNetworkConfigFactory implements Factory<AwlNetworkConfig> {
  private final Provider<AwlNetworkConfig.Urls> urlsConfigProvider;

  public RecoAPIClientModule_ProvideAwlNetworkConfigFactory(
      Provider<AwlNetworkConfig.Urls> urlsConfigProvider) {
    this.urlsConfigProvider = urlsConfigProvider;
  }

  @Override
  public AwlNetworkConfig get() {
    // Each call re-queries the Urls provider and calls the module again, because this factory
    // caches nothing.
    return provideAwlNetworkConfig(urlsConfigProvider.get());
  }

  public static RecoAPIClientModule_ProvideAwlNetworkConfigFactory create(
      Provider<AwlNetworkConfig.Urls> urlsConfigProvider) {
    return new RecoAPIClientModule_ProvideAwlNetworkConfigFactory(urlsConfigProvider);
  }

  /**
   * A null from the module fails fast with NullPointerException.
   */
  public static AwlNetworkConfig provideAwlNetworkConfig(AwlNetworkConfig.Urls urlsConfig) {
    return Preconditions.checkNotNullFromProvides(RecoAPIClientModule.INSTANCE.provideAwlNetworkConfig(urlsConfig));
  }
}
