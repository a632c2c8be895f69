/*
 * Builds ACEGraphQLRepoImpl objects for Dagger from three providers, which hold a Precious, a
 * BrandConfiguration and a ShoeQl. create only wraps the providers. Each later get() resolves all
 * three and passes them to newInstance, which is the one place that calls the constructor.
 */
package evdanix.awl.repositories.implementations;

import bond.precious.Precious;
import bond.shoeql.ShoeQl;

import dagger.internal.Factory;

import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

public final class ACEGraphQLRepoImpl_Factory implements Factory<ACEGraphQLRepoImpl> {
  private final Provider<Precious> preciousProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<ShoeQl> shoeQlProvider;

  public ACEGraphQLRepoImpl_Factory(Provider<Precious> preciousProvider,
      Provider<BrandConfiguration> brandConfigurationProvider, Provider<ShoeQl> shoeQlProvider) {
    this.preciousProvider = preciousProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.shoeQlProvider = shoeQlProvider;
  }

  @Override
  public ACEGraphQLRepoImpl get() {
    // Providers are resolved on each call, in constructor argument order. This class keeps no
    // cache, so whether dependencies are shared depends only on how their bindings are scoped.
    return newInstance(preciousProvider.get(), brandConfigurationProvider.get(), shoeQlProvider.get());
  }

  public static ACEGraphQLRepoImpl_Factory create(Provider<Precious> preciousProvider,
      Provider<BrandConfiguration> brandConfigurationProvider, Provider<ShoeQl> shoeQlProvider) {
    return new ACEGraphQLRepoImpl_Factory(preciousProvider, brandConfigurationProvider, shoeQlProvider);
  }

  /**
   * Static, so other code can build the repository from values it already has, without any
   * Provider.
   */
  public static ACEGraphQLRepoImpl newInstance(Precious precious,
      BrandConfiguration brandConfiguration, ShoeQl shoeQl) {
    return new ACEGraphQLRepoImpl(precious, brandConfiguration, shoeQl);
  }
}
