/*
 * Builds a CTAStateManager in two steps: newInstance calls the constructor with a
 * BrandConfiguration and an AuthManager, and get then passes the new object to
 * CTAStateManager_MembersInjector.injectEntitlementsManager to fill its entitlementsManager field.
 * The three providers are stored at construction and queried only inside get, so every call to get
 * asks them again. create is a static equivalent of the constructor.
 */
package evdanix.awl.ui.component.showpage.ui;

import dagger.internal.Factory;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.VideoEntitlementsManager;

import javax.inject.Provider;

public final class CTAStateManager_Factory implements Factory<CTAStateManager> {
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  public CTAStateManager_Factory(Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.authManagerProvider = authManagerProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
  }

  @Override
  public CTAStateManager get() {
    // The constructor runs before the entitlements manager is assigned, so that field is not yet
    // set while the CTAStateManager constructor executes.
    CTAStateManager instance = newInstance(brandConfigurationProvider.get(), authManagerProvider.get());
    CTAStateManager_MembersInjector.injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    return instance;
  }

  public static CTAStateManager_Factory create(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider) {
    return new CTAStateManager_Factory(brandConfigurationProvider, authManagerProvider, entitlementsManagerProvider);
  }

  /**
   * Calls only the constructor, so a caller that uses this directly must set entitlementsManager
   * itself.
   */
  public static CTAStateManager newInstance(BrandConfiguration brandConfiguration,
      AuthManager authManager) {
    return new CTAStateManager(brandConfiguration, authManager);
  }
}
