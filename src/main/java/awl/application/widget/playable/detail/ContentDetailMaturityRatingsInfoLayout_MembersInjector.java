/*
 * Injects the single brandConfiguration field of ContentDetailMaturityRatingsInfoLayout. The
 * constructor or create stores a Provider, and each injectMembers call fetches a value from it and
 * writes that value into the field.
 */
package awl.application.widget.playable.detail;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

public final class ContentDetailMaturityRatingsInfoLayout_MembersInjector implements MembersInjector<ContentDetailMaturityRatingsInfoLayout> {
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public ContentDetailMaturityRatingsInfoLayout_MembersInjector(
      Provider<BrandConfiguration> brandConfigurationProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  public static MembersInjector<ContentDetailMaturityRatingsInfoLayout> create(
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new ContentDetailMaturityRatingsInfoLayout_MembersInjector(brandConfigurationProvider);
  }

  @Override
  public void injectMembers(ContentDetailMaturityRatingsInfoLayout instance) {
    // get() is called on every injection, so repeated calls may assign different instances if the
    // provider is unscoped.
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
  }

  /**
   * Can be called directly to set the field without a provider.
   */
  public static void injectBrandConfiguration(ContentDetailMaturityRatingsInfoLayout instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
