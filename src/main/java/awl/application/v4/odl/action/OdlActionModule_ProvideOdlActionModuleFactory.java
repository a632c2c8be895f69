/*
 * Supplies OdlActionModel through the provideOdlActionModule method of OdlActionModule's static
 * INSTANCE rather than through the constructor. get() resolves the language manager, offline video
 * factory and brand configuration providers, and the static helper then delegates to the module
 * and rejects a null result. Unlike OdlActionModel_Factory, the object returned here is whatever
 * the module method returns, and this class keeps no copy of it.
 */
package awl.application.v4.odl.action;

import awl.application.offlinedownload.OfflineVideoFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.LanguageManager;

import javax.inject.Provider;

public final class OdlActionModule_ProvideOdlActionModuleFactory implements Factory<OdlActionModel> {
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<OfflineVideoFactory> offlineVideoFactoryProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public OdlActionModule_ProvideOdlActionModuleFactory(
      Provider<LanguageManager> languageManagerProvider,
      Provider<OfflineVideoFactory> offlineVideoFactoryProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.offlineVideoFactoryProvider = offlineVideoFactoryProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  /**
   * Each call resolves all three providers anew before delegating.
   */
  @Override
  public OdlActionModel get() {
    return provideOdlActionModule(languageManagerProvider.get(), offlineVideoFactoryProvider.get(), brandConfigurationProvider.get());
  }

  public static OdlActionModule_ProvideOdlActionModuleFactory create(
      Provider<LanguageManager> languageManagerProvider,
      Provider<OfflineVideoFactory> offlineVideoFactoryProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new OdlActionModule_ProvideOdlActionModuleFactory(languageManagerProvider, offlineVideoFactoryProvider, brandConfigurationProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
   * missing model fails here instead of at the place it is injected.
   */
  public static OdlActionModel provideOdlActionModule(LanguageManager languageManager,
      OfflineVideoFactory offlineVideoFactory, BrandConfiguration brandConfiguration) {
    return Preconditions.checkNotNullFromProvides(OdlActionModule.INSTANCE.provideOdlActionModule(languageManager, offlineVideoFactory, brandConfiguration));
  }
}
