/*
 * Creates ACEGraphQLRepo objects from a Precious client, a brand configuration and a ShoeQl
 * instance, each fetched from a provider. get() resolves all three and forwards them to
 * newInstance, which calls the repo constructor.
 */
package evdanix.awl.repositories.implementations;

import bond.precious.Precious;
import bond.shoeql.ShoeQl;

import dagger.internal.Factory;

import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ACEGraphQLRepo_Factory implements Factory<ACEGraphQLRepo> {
  private final Provider<Precious> preciousProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<ShoeQl> shoeQlProvider;

  public ACEGraphQLRepo_Factory(Provider<Precious> preciousProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<ShoeQl> shoeQlProvider) {
    this.preciousProvider = preciousProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.shoeQlProvider = shoeQlProvider;
  }

  @Override
  public ACEGraphQLRepo get() {
    // Each call resolves the providers in the order precious, brand configuration, shoeQl and
    // constructs a new repo. No instance is kept between calls.
    return newInstance(preciousProvider.get(), brandConfigurationProvider.get(), shoeQlProvider.get());
  }

  public static ACEGraphQLRepo_Factory create(Provider<Precious> preciousProvider,
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<ShoeQl> shoeQlProvider) {
    return new ACEGraphQLRepo_Factory(preciousProvider, brandConfigurationProvider, shoeQlProvider);
  }

  // Parameter order must match the ACEGraphQLRepo constructor. All three types differ, so a
  // mismatch fails to compile.
  public static ACEGraphQLRepo newInstance(Precious precious, BrandConfiguration brandConfiguration,
      ShoeQl shoeQl) {
    return new ACEGraphQLRepo(precious, brandConfiguration, shoeQl);
  }
}
