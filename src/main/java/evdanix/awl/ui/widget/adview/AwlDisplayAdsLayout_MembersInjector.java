/*
 * Sets the brandConfiguration field of an AwlDisplayAdsLayout from a stored Provider.
 * injectMembers pulls a value from that provider on each call and hands it to the static setter.
 * Callers that already hold a BrandConfiguration can call the static setter directly.
 */
package evdanix.awl.ui.widget.adview;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

public final class AwlDisplayAdsLayout_MembersInjector implements MembersInjector<AwlDisplayAdsLayout> {
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public AwlDisplayAdsLayout_MembersInjector(
      Provider<BrandConfiguration> brandConfigurationProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  public static MembersInjector<AwlDisplayAdsLayout> create(
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new AwlDisplayAdsLayout_MembersInjector(brandConfigurationProvider);
  }

  @Override
  public void injectMembers(AwlDisplayAdsLayout instance) {
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
  }

  public static void injectBrandConfiguration(AwlDisplayAdsLayout instance,
      BrandConfiguration brandConfiguration) {
    // This is a direct field write, so brandConfiguration must not be private in
    // AwlDisplayAdsLayout.
    instance.brandConfiguration = brandConfiguration;
  }
}
