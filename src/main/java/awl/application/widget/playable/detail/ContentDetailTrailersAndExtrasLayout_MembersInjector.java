/*
 * Fills the three injected fields of a ContentDetailTrailersAndExtrasLayout. create, or the
 * constructor, stores one Provider each for brand configuration, language manager and Precious.
 * Each injectMembers call resolves all three and passes the values to static inject methods, which
 * assign the public fields directly in that fixed order. The static methods can also set a single
 * field without a full injection.
 */
package awl.application.widget.playable.detail;

import bond.precious.Precious;

import dagger.MembersInjector;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.LanguageManager;

import javax.inject.Provider;

public final class ContentDetailTrailersAndExtrasLayout_MembersInjector implements MembersInjector<ContentDetailTrailersAndExtrasLayout> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for every dependency
   * again.
   */
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<Precious> preciousProvider;

  /**
   * Stores the providers without null checks. A null provider fails only when injectMembers calls
   * get on it.
   */
  public ContentDetailTrailersAndExtrasLayout_MembersInjector(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Precious> preciousProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.preciousProvider = preciousProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<ContentDetailTrailersAndExtrasLayout> create(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<LanguageManager> languageManagerProvider, Provider<Precious> preciousProvider) {
    return new ContentDetailTrailersAndExtrasLayout_MembersInjector(brandConfigurationProvider, languageManagerProvider, preciousProvider);
  }

  @Override
  public void injectMembers(ContentDetailTrailersAndExtrasLayout instance) {
    // Values are resolved at call time. Whether two layouts share an object depends on what the
    // Provider returns.
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectLanguageManager(instance, languageManagerProvider.get());
    injectPrecious(instance, preciousProvider.get());
  }

  /**
   * Direct assignment with no check. A null argument is stored as null, and a later call
   * overwrites the field.
   */
  public static void injectBrandConfiguration(ContentDetailTrailersAndExtrasLayout instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  public static void injectLanguageManager(ContentDetailTrailersAndExtrasLayout instance,
      LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }

  public static void injectPrecious(ContentDetailTrailersAndExtrasLayout instance,
      Precious precious) {
    instance.precious = precious;
  }
}
