/*
 * Fills the brandConfiguration field of a DisplayAdsLayout that already exists. create wraps a
 * BrandConfiguration provider, and injectMembers fetches a value from it on each call and hands it
 * to the static injectBrandConfiguration, which does the actual write.
 */
package ca.zenvazo.cravetv.row.ads;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "cast"
})
public final class DisplayAdsLayout_MembersInjector implements MembersInjector<DisplayAdsLayout> {
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public DisplayAdsLayout_MembersInjector(Provider<BrandConfiguration> brandConfigurationProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  public static MembersInjector<DisplayAdsLayout> create(
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new DisplayAdsLayout_MembersInjector(brandConfigurationProvider);
  }

  @Override
  public void injectMembers(DisplayAdsLayout instance) {
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
  }

  public static void injectBrandConfiguration(DisplayAdsLayout instance,
      BrandConfiguration brandConfiguration) {
    // Assigns the field directly rather than through a setter, so the field must stay reachable
    // from this package and cannot be private.
    instance.brandConfiguration = brandConfiguration;
  }
}
