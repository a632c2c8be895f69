/*
 * Dagger members injector for AnalyticsHelper. injectMembers takes one instance from each Provider
 * and assigns them to the package-private languageManager and brandConfiguration fields. The
 * static inject methods set a single field directly, and create builds the injector from the two
 * providers.
 */
package awl.application.analytics;

import awl.core.LanguageManager;
import awl.core.application.BrandConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsHelper_MembersInjector implements MembersInjector<AnalyticsHelper> {
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public AnalyticsHelper_MembersInjector(
      Provider<LanguageManager> languageManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  public static MembersInjector<AnalyticsHelper> create(
      Provider<LanguageManager> languageManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new AnalyticsHelper_MembersInjector(languageManagerProvider, brandConfigurationProvider);
  }

  @Override
  public void injectMembers(AnalyticsHelper instance) {
    // The providers are queried on every injectMembers call, so whether the same instances come
    // back depends on their binding scope.
    injectLanguageManager(instance, languageManagerProvider.get());
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
  }

  public static void injectLanguageManager(AnalyticsHelper instance, LanguageManager languageManager) {
    instance.languageManager = languageManager;
  }

  public static void injectBrandConfiguration(
      AnalyticsHelper instance, BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
