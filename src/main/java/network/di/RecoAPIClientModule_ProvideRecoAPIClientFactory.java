/*
 * Supplies a RecoApiClient by passing a network config, a BondApiAuthManager and an analytics
 * LogTarget to RecoAPIClientModule.INSTANCE.provideRecoAPIClient. The three providers are stored
 * at construction and each is queried on every get(), in the order config, auth manager, log
 * target. This factory keeps no client between calls. The static provideRecoAPIClient lets callers
 * pass ready values without going through providers.
 */
package network.di;

import zenvazo.log.LogTarget;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.data.apiclients.AwlNetworkConfig;
import network.data.apiclients.reco.RecoApiClient;

public final class RecoAPIClientModule_ProvideRecoAPIClientFactory implements Factory<RecoApiClient> {
  private final Provider<AwlNetworkConfig> awlNetworkConfigProvider;

  private final Provider<BondApiAuthManager> authManagerProvider;

  /**
   * The analytics log target is handed on as the client's third argument.
   */
  private final Provider<LogTarget> analyticsLogTargetProvider;

  public RecoAPIClientModule_ProvideRecoAPIClientFactory(
      Provider<AwlNetworkConfig> awlNetworkConfigProvider,
      Provider<BondApiAuthManager> authManagerProvider,
      Provider<LogTarget> analyticsLogTargetProvider) {
    this.awlNetworkConfigProvider = awlNetworkConfigProvider;
    this.authManagerProvider = authManagerProvider;
    this.analyticsLogTargetProvider = analyticsLogTargetProvider;
  }

  @Override
  public RecoApiClient get() {
    return provideRecoAPIClient(awlNetworkConfigProvider.get(), authManagerProvider.get(), analyticsLogTargetProvider.get());
  }

  public static RecoAPIClientModule_ProvideRecoAPIClientFactory create(
      Provider<AwlNetworkConfig> awlNetworkConfigProvider,
      Provider<BondApiAuthManager> authManagerProvider,
      Provider<LogTarget> analyticsLogTargetProvider) {
    return new RecoAPIClientModule_ProvideRecoAPIClientFactory(awlNetworkConfigProvider, authManagerProvider, analyticsLogTargetProvider);
  }

  public static RecoApiClient provideRecoAPIClient(AwlNetworkConfig awlNetworkConfig,
      BondApiAuthManager authManager, LogTarget analyticsLogTarget) {
    // A null from the module method stops here with a NullPointerException, so callers never
    // receive a null client.
    return Preconditions.checkNotNullFromProvides(RecoAPIClientModule.INSTANCE.provideRecoAPIClient(awlNetworkConfig, authManager, analyticsLogTarget));
  }
}
