/*
 * Supplies the network configuration provider. Each get reads an AppConfig and the GraphQL
 * endpoint string from their separate providers and passes both to
 * AwlCoreModule.provideBondNetworkConfigProvider.
 */
package evdanix.awl.core.dagger;

import bond.core.BondNetworkConfigProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import evdanix.awl.core.application.AppConfig;
import javax.inject.Provider;

public final class AwlCoreModule_ProvideBondNetworkConfigProviderFactory implements Factory<BondNetworkConfigProvider> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<String> graphqlEndpointProvider;

  public AwlCoreModule_ProvideBondNetworkConfigProviderFactory(Provider<AppConfig> appConfigProvider, Provider<String> graphqlEndpointProvider) {
    this.appConfigProvider = appConfigProvider;
    this.graphqlEndpointProvider = graphqlEndpointProvider;
  }

  @Override
  public BondNetworkConfigProvider get() {
    // AppConfig is resolved first, so anything it needs is built before the endpoint is read. A
    // null result from the module throws a NullPointerException.
    return provideBondNetworkConfigProvider(appConfigProvider.get(), graphqlEndpointProvider.get());
  }

  public static AwlCoreModule_ProvideBondNetworkConfigProviderFactory create(Provider<AppConfig> appConfigProvider, Provider<String> graphqlEndpointProvider) {
    return new AwlCoreModule_ProvideBondNetworkConfigProviderFactory(appConfigProvider, graphqlEndpointProvider);
  }

  public static BondNetworkConfigProvider provideBondNetworkConfigProvider(AppConfig appConfig, String graphqlEndpoint) {
    return Preconditions.checkNotNullFromProvides(AwlCoreModule.INSTANCE.provideBondNetworkConfigProvider(appConfig, graphqlEndpoint));
  }
}
