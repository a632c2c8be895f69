/*
 * Produces the RecoApiClient by handing a network config and the auth manager to
 * RecoAPIClientModule's singleton. It is the last link of a chain in which AppConfig yields Urls,
 * Urls yield AwlNetworkConfig, and that config plus AwlAuthManager yield the client, each step
 * through its own factory. The same AwlAuthManager type also feeds
 * AwlNetworkModule_ProvideAwlNetworkFactory.
 */
package evdanix.awl.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.network.data.apiclients.AwlNetworkConfig;
import evdanix.awl.network.data.apiclients.reco.RecoApiClient;
import evdanix.awl.network.data.auth.AwlAuthManager;

import javax.inject.Provider;

public final class RecoAPIClientModule_ProvideRecoAPIClientFactory implements Factory<RecoApiClient> {
  private final Provider<AwlNetworkConfig> awlNetworkConfigProvider;

  private final Provider<AwlAuthManager> authManagerProvider;

  public RecoAPIClientModule_ProvideRecoAPIClientFactory(
      Provider<AwlNetworkConfig> awlNetworkConfigProvider,
      Provider<AwlAuthManager> authManagerProvider) {
    this.awlNetworkConfigProvider = awlNetworkConfigProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public RecoApiClient get() {
    // The config provider is resolved before the auth manager, and both are fetched anew on every
    // get().
    return provideRecoAPIClient(awlNetworkConfigProvider.get(), authManagerProvider.get());
  }

  public static RecoAPIClientModule_ProvideRecoAPIClientFactory create(
      Provider<AwlNetworkConfig> awlNetworkConfigProvider,
      Provider<AwlAuthManager> authManagerProvider) {
    return new RecoAPIClientModule_ProvideRecoAPIClientFactory(awlNetworkConfigProvider, authManagerProvider);
  }

  public static RecoApiClient provideRecoAPIClient(AwlNetworkConfig awlNetworkConfig,
      AwlAuthManager authManager) {
    return Preconditions.checkNotNullFromProvides(RecoAPIClientModule.INSTANCE.provideRecoAPIClient(awlNetworkConfig, authManager));
  }
}
