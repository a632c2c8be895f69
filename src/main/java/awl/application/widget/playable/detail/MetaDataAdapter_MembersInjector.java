/*
 * Supplies a MetaDataAdapter with its BrandConfiguration by writing the field directly.
 * injectMembers takes a value from the provider on each call, and the static method lets callers
 * pass one in themselves.
 */
package awl.application.widget.playable.detail;

import awl.core.application.BrandConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MetaDataAdapter_MembersInjector implements MembersInjector<MetaDataAdapter> {
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public MetaDataAdapter_MembersInjector(Provider<BrandConfiguration> brandConfigurationProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  public static MembersInjector<MetaDataAdapter> create(
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new MetaDataAdapter_MembersInjector(brandConfigurationProvider);
  }

  @Override
  public void injectMembers(MetaDataAdapter instance) {
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
  }

  public static void injectBrandConfiguration(MetaDataAdapter instance,
      BrandConfiguration brandConfiguration) {
    // A direct write, so the field must be visible within this package.
    instance.brandConfiguration = brandConfiguration;
  }
}
