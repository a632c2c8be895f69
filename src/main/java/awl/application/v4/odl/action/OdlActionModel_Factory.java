/*
 * Supplies OdlActionModel instances by calling the OdlActionModel constructor with a
 * LanguageManager, an OfflineVideoFactory and a BrandConfiguration. get() resolves the three
 * providers in that order on every call and passes the results to newInstance. It caches nothing,
 * so each get() builds a new OdlActionModel.
 */
package awl.application.v4.odl.action;

import awl.application.offlinedownload.OfflineVideoFactory;

import dagger.internal.Factory;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.LanguageManager;

import javax.inject.Provider;

public final class OdlActionModel_Factory implements Factory<OdlActionModel> {
  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<OfflineVideoFactory> offlineVideoFactoryProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public OdlActionModel_Factory(Provider<LanguageManager> languageManagerProvider,
      Provider<OfflineVideoFactory> offlineVideoFactoryProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.offlineVideoFactoryProvider = offlineVideoFactoryProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  /**
   * The providers are resolved in the constructor's parameter order; a throwing provider aborts
   * the call before any model is constructed.
   */
  @Override
  public OdlActionModel get() {
    return newInstance(languageManagerProvider.get(), offlineVideoFactoryProvider.get(), brandConfigurationProvider.get());
  }

  public static OdlActionModel_Factory create(Provider<LanguageManager> languageManagerProvider,
      Provider<OfflineVideoFactory> offlineVideoFactoryProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new OdlActionModel_Factory(languageManagerProvider, offlineVideoFactoryProvider, brandConfigurationProvider);
  }

  /**
   * Public and static, so a caller that already holds the resolved dependencies can build the
   * model without providers; no argument is null-checked here.
   */
  public static OdlActionModel newInstance(LanguageManager languageManager,
      OfflineVideoFactory offlineVideoFactory, BrandConfiguration brandConfiguration) {
    return new OdlActionModel(languageManager, offlineVideoFactory, brandConfiguration);
  }
}
