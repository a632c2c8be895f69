/*
 * Dagger member injector for PromoTeaserItemLayout. It holds a Provider of BrandConfiguration and,
 * on injectMembers, takes one value from it and writes it into the view's brandConfiguration
 * field.
 */
package awl.application.row.carousel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

public final class PromoTeaserItemLayout_MembersInjector implements MembersInjector<PromoTeaserItemLayout> {
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public PromoTeaserItemLayout_MembersInjector(Provider<BrandConfiguration> brandConfigurationProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  public static MembersInjector<PromoTeaserItemLayout> create(
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new PromoTeaserItemLayout_MembersInjector(brandConfigurationProvider);
  }

  @Override
  public void injectMembers(PromoTeaserItemLayout instance) {
    // Calls get() on every injection, so each view receives whatever the provider yields at that
    // moment.
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
  }

  /**
   * Static so it can assign the field directly; this requires the field to be non-private.
   */
  @InjectedFieldSignature("awl.application.row.carousel.PromoTeaserItemLayout.brandConfiguration")
  public static void injectBrandConfiguration(PromoTeaserItemLayout instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
