/*
 * Sets the BrandConfiguration field on a FeaturedItemLayout from a provider. The instance method
 * draws a fresh value from the provider on each call, while the static helper assigns a given
 * value directly.
 */
package awl.application.row.featured;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

public final class FeaturedItemLayout_MembersInjector implements MembersInjector<FeaturedItemLayout> {
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public FeaturedItemLayout_MembersInjector(Provider<BrandConfiguration> brandConfigurationProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  public static MembersInjector<FeaturedItemLayout> create(
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new FeaturedItemLayout_MembersInjector(brandConfigurationProvider);
  }

  @Override
  public void injectMembers(FeaturedItemLayout instance) {
    // provider.get() is called on every injection, so the provider decides whether instances share
    // one BrandConfiguration.
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
  }

  public static void injectBrandConfiguration(FeaturedItemLayout instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
