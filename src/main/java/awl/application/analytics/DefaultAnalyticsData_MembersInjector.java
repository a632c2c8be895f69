/*
 * Dagger members injector for DefaultAnalyticsData. injectMembers resolves one LanguageManager and
 * one BrandConfiguration from its providers and writes them into the package-private fields. The
 * static inject methods each assign a single field, and create wraps the two providers.
 */
package awl.application.analytics;

import awl.core.LanguageManager;
import awl.core.application.BrandConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefaultAnalyticsData_MembersInjector
    implements MembersInjector<DefaultAnalyticsData> {
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public DefaultAnalyticsData_MembersInjector(
      Provider<LanguageManager> languageManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  public static MembersInjector<DefaultAnalyticsData> create(
      Provider<LanguageManager> languageManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new DefaultAnalyticsData_MembersInjector(languageManagerProvider, brandConfigurationProvider);
  }

  @Override
  public void injectMembers(DefaultAnalyticsData instance) {
    // The providers are queried on every injectMembers call, so whether they return shared
    // instances depends on their bindings.
    injectLanguageManager(instance, languageManagerProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
  }

  public static void injectLanguageManager(DefaultAnalyticsData instance, LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }

  public static void injectBrandConfiguration(
      DefaultAnalyticsData instance, BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
