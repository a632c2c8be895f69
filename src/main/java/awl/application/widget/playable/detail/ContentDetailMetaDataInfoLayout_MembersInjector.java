/*
 * Injects the brandConfiguration field of ContentDetailMetaDataInfoLayout. A Provider is stored
 * through the constructor or create, and each injectMembers call reads a value from it and assigns
 * that value to the field.
 */
package awl.application.widget.playable.detail;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;

import javax.inject.Provider;

public final class ContentDetailMetaDataInfoLayout_MembersInjector implements MembersInjector<ContentDetailMetaDataInfoLayout> {
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public ContentDetailMetaDataInfoLayout_MembersInjector(
      Provider<BrandConfiguration> brandConfigurationProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  public static MembersInjector<ContentDetailMetaDataInfoLayout> create(
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new ContentDetailMetaDataInfoLayout_MembersInjector(brandConfigurationProvider);
  }

  @Override
  public void injectMembers(ContentDetailMetaDataInfoLayout instance) {
    // Queries the provider again on each call, so scoping decides whether the instance is shared.
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
  }

  /**
   * Assigns the given value directly, bypassing the stored provider.
   */
  public static void injectBrandConfiguration(ContentDetailMetaDataInfoLayout instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
