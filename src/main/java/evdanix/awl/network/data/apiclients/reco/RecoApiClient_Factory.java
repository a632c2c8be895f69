/*
 * Supplies RecoApiClient instances from providers of the network configuration and the auth
 * manager. get pulls one value from each provider and passes both to newInstance, which calls the
 * constructor directly. create only wraps the two providers in a new factory.
 */
package evdanix.awl.network.data.apiclients.reco;

import dagger.internal.Factory;

import evdanix.awl.network.data.apiclients.AwlNetworkConfig;
import evdanix.awl.network.data.auth.AwlAuthManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecoApiClient_Factory implements Factory<RecoApiClient> {
  private final Provider<AwlNetworkConfig> awlNetworkConfigProvider;

  private final Provider<AwlAuthManager> authManagerProvider;

  public RecoApiClient_Factory(Provider<AwlNetworkConfig> awlNetworkConfigProvider,
      Provider<AwlAuthManager> authManagerProvider) {
    this.awlNetworkConfigProvider = awlNetworkConfigProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public RecoApiClient get() {
    // Both providers are queried on every call, configuration first, so each get() builds a new
    // client from the values they return at that moment.
    return newInstance(awlNetworkConfigProvider.get(), authManagerProvider.get());
  }

  public static RecoApiClient_Factory create(
      Provider<AwlNetworkConfig> awlNetworkConfigProvider,
      Provider<AwlAuthManager> authManagerProvider) {
    return new RecoApiClient_Factory(awlNetworkConfigProvider, authManagerProvider);
  }

  public static RecoApiClient newInstance(AwlNetworkConfig awlNetworkConfig,
      AwlAuthManager authManager) {
    return new RecoApiClient(awlNetworkConfig, authManager);
  }
}
