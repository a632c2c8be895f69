/*
 * Provides a ShoeQl client built from a GraphQL endpoint string and an auth manager. Both are
 * taken from providers on each get() call and handed to BondPreciousModule.provideShoeQl.
 */
package bond.precious.dagger;

import bond.core.BondApiAuthManager;
import bond.shoeql.ShoeQl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BondPreciousModule_ProvideShoeQlFactory implements Factory<ShoeQl> {
  /**
   * The endpoint is typed only as String, so this factory takes whatever String binding the
   * component wires in and does no check on its value.
   */
  private final Provider<String> graphQlEndpointProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  public BondPreciousModule_ProvideShoeQlFactory(Provider<String> graphQlEndpointProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    this.graphQlEndpointProvider = graphQlEndpointProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
  }

  @Override
  public ShoeQl get() {
    return provideShoeQl(graphQlEndpointProvider.get(), bondApiAuthManagerProvider.get());
  }

  public static BondPreciousModule_ProvideShoeQlFactory create(
      Provider<String> graphQlEndpointProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    return new BondPreciousModule_ProvideShoeQlFactory(graphQlEndpointProvider, bondApiAuthManagerProvider);
  }

  public static ShoeQl provideShoeQl(String graphQlEndpoint,
      BondApiAuthManager bondApiAuthManager) {
    // A null ShoeQl from the module method makes checkNotNullFromProvides throw here.
    return Preconditions.checkNotNullFromProvides(BondPreciousModule.INSTANCE.provideShoeQl(graphQlEndpoint, bondApiAuthManager));
  }
}
