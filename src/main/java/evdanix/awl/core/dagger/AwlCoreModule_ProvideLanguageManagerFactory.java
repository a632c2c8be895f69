/*
 * Supplies the LanguageManager. Each get reads AppData and BrandConfiguration from their
 * providers, in that order, and passes both to AwlCoreModule.provideLanguageManager.
 */
package evdanix.awl.core.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import evdanix.awl.core.application.AppData;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.LanguageManager;
import javax.inject.Provider;

public final class AwlCoreModule_ProvideLanguageManagerFactory implements Factory<LanguageManager> {
  private final Provider<AppData> appDataProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public AwlCoreModule_ProvideLanguageManagerFactory(Provider<AppData> appDataProvider, Provider<BrandConfiguration> brandConfigurationProvider) {
    this.appDataProvider = appDataProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  @Override
  public LanguageManager get() {
    // Nothing is cached here, so each call builds a new manager unless the graph scopes this
    // binding. A null from the module throws a NullPointerException.
    return provideLanguageManager(appDataProvider.get(), brandConfigurationProvider.get());
  }

  public static AwlCoreModule_ProvideLanguageManagerFactory create(Provider<AppData> appDataProvider, Provider<BrandConfiguration> brandConfigurationProvider) {
    return new AwlCoreModule_ProvideLanguageManagerFactory(appDataProvider, brandConfigurationProvider);
  }

  public static LanguageManager provideLanguageManager(AppData appData, BrandConfiguration brandConfiguration) {
    return Preconditions.checkNotNullFromProvides(AwlCoreModule.INSTANCE.provideLanguageManager(appData, brandConfiguration));
  }
}
