/*
 * Creates RTEGraphQLRepo objects through Dagger's Factory interface from a brand configuration, an
 * RTEGraphQl client and a language manager. Unlike the HTTP-based factories here, it needs no
 * client or Retrofit builders. Each get() resolves all three providers and calls the
 * RTEGraphQLRepo constructor through newInstance, so every call returns a new repository object.
 */
package evdanix.awl.repositories.implementations;

import dagger.internal.Factory;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.LanguageManager;
import evdanix.awl.graphql.RTEGraphQl;

import javax.inject.Provider;

public final class RTEGraphQLRepo_Factory implements Factory<RTEGraphQLRepo> {
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<RTEGraphQl> rteQLProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public RTEGraphQLRepo_Factory(Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<RTEGraphQl> rteQLProvider, Provider<LanguageManager> languageManagerProvider) {
    // The providers are stored without null checks, and none of them is called until get().
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.rteQLProvider = rteQLProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public RTEGraphQLRepo get() {
    // The three providers are called left to right, brand configuration first; if any call throws,
    // no repository is created.
    return newInstance(brandConfigurationProvider.get(), rteQLProvider.get(), languageManagerProvider.get());
  }

  public static RTEGraphQLRepo_Factory create(
      Provider<BrandConfiguration> brandConfigurationProvider, Provider<RTEGraphQl> rteQLProvider,
      Provider<LanguageManager> languageManagerProvider) {
    // Same result as the constructor, taking the three providers in the same order.
    return new RTEGraphQLRepo_Factory(brandConfigurationProvider, rteQLProvider, languageManagerProvider);
  }

  public static RTEGraphQLRepo newInstance(BrandConfiguration brandConfiguration,
      RTEGraphQl rteQL, LanguageManager languageManager) {
    // Builds a repository from values the caller already has, with no providers involved.
    return new RTEGraphQLRepo(brandConfiguration, rteQL, languageManager);
  }
}
