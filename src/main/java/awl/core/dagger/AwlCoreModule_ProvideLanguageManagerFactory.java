/*
 * Supplies a LanguageManager built by AwlCoreModule from an AppData and a BrandConfiguration. Both
 * are read from their providers on each get(), so without a caching wrapper every call may build
 * fresh dependencies as well as a new manager. A null result from the module throws a
 * NullPointerException.
 */
package awl.core.dagger;

import awl.core.LanguageManager;
import awl.core.application.AppData;
import awl.core.application.BrandConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AwlCoreModule_ProvideLanguageManagerFactory implements Factory<LanguageManager> {
  private final AwlCoreModule module;

  private final Provider<AppData> appDataProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public AwlCoreModule_ProvideLanguageManagerFactory(AwlCoreModule module,
      Provider<AppData> appDataProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    this.module = module;
    this.appDataProvider = appDataProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  @Override
  public LanguageManager get() {
    // AppData is fetched before BrandConfiguration because arguments are evaluated left to right.
    return provideLanguageManager(module, appDataProvider.get(), brandConfigurationProvider.get());
  }

  public static AwlCoreModule_ProvideLanguageManagerFactory create(AwlCoreModule module,
      Provider<AppData> appDataProvider, Provider<BrandConfiguration> brandConfigurationProvider) {
    return new AwlCoreModule_ProvideLanguageManagerFactory(module, appDataProvider, brandConfigurationProvider);
  }

  /**
   * Static so DaggerAwlCoreComponent can pass in objects it has already built, without holding
   * provider objects.
   */
  public static LanguageManager provideLanguageManager(AwlCoreModule instance, AppData appData,
      BrandConfiguration brandConfiguration) {
    return Preconditions.checkNotNull(instance.provideLanguageManager(appData, brandConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
