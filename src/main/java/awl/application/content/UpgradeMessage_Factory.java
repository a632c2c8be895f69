/*
 * Builds UpgradeMessage objects for dependency injection from an auth manager, a video
 * entitlements manager, an upsell message helper and a brand configuration. A caller either gets a
 * factory from create and calls get, or calls newInstance with dependencies it already has. get
 * calls each provider's get every time it runs, so whether instances are shared depends on those
 * providers.
 */
package awl.application.content;

import awl.application.util.UpsellMessageUtil;

import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Factory;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class UpgradeMessage_Factory implements Factory<UpgradeMessage> {
  private final Provider<AuthManager> authManagerProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<UpsellMessageUtil> messageUtilProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  /**
   * Stores the providers without resolving them; nothing is fetched until get is called.
   */
  public UpgradeMessage_Factory(Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<UpsellMessageUtil> messageUtilProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    this.authManagerProvider = authManagerProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.messageUtilProvider = messageUtilProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  @Override
  public UpgradeMessage get() {
    // Argument order must match the UpgradeMessage constructor: auth, entitlements, message
    // helper, brand configuration. Each call builds a new UpgradeMessage.
    return newInstance(authManagerProvider.get(), entitlementsManagerProvider.get(), messageUtilProvider.get(), brandConfigurationProvider.get());
  }

  public static UpgradeMessage_Factory create(Provider<AuthManager> authManagerProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<UpsellMessageUtil> messageUtilProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new UpgradeMessage_Factory(authManagerProvider, entitlementsManagerProvider, messageUtilProvider, brandConfigurationProvider);
  }

  /**
   * Skips the providers and passes the given objects straight to the constructor without checking
   * them.
   */
  public static UpgradeMessage newInstance(AuthManager authManager,
      VideoEntitlementsManager entitlementsManager, UpsellMessageUtil messageUtil,
      BrandConfiguration brandConfiguration) {
    return new UpgradeMessage(authManager, entitlementsManager, messageUtil, brandConfiguration);
  }
}
