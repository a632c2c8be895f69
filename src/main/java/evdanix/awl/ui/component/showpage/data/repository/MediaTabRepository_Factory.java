/*
 * Builds MediaTabRepository objects for Dagger from four injected dependencies. The factory stores
 * Providers rather than the dependencies themselves, so nothing is resolved until get runs. get
 * then asks each Provider for a value and passes them to newInstance, which calls the constructor.
 */
package evdanix.awl.ui.component.showpage.data.repository;

import bond.precious.Precious;

import dagger.internal.Factory;

import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;
import evdanix.awl.core.session.VideoEntitlementsManager;

import javax.inject.Provider;

public final class MediaTabRepository_Factory implements Factory<MediaTabRepository> {
  private final Provider<Precious> preciousProvider;

  private final Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<BrandConfiguration> brandConfigurationProvider;

  public MediaTabRepository_Factory(Provider<Precious> preciousProvider,
      Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    this.preciousProvider = preciousProvider;
    this.videoEntitlementsManagerProvider = videoEntitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  /**
   * Each call asks all four Providers again and builds a new repository. Whether the dependencies
   * are shared between repositories depends on how those Providers are scoped.
   */
  @Override
  public MediaTabRepository get() {
    return newInstance(preciousProvider.get(), videoEntitlementsManagerProvider.get(), authManagerProvider.get(), brandConfigurationProvider.get());
  }

  public static MediaTabRepository_Factory create(
      Provider<Precious> preciousProvider,
      Provider<VideoEntitlementsManager> videoEntitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BrandConfiguration> brandConfigurationProvider) {
    return new MediaTabRepository_Factory(preciousProvider, videoEntitlementsManagerProvider, authManagerProvider, brandConfigurationProvider);
  }

  /**
   * Static entry point that bypasses the Providers, so callers can pass ready instances in the
   * order the constructor expects: precious, entitlements manager, auth manager, brand
   * configuration.
   */
  public static MediaTabRepository newInstance(Precious precious,
      VideoEntitlementsManager videoEntitlementsManager, AuthManager authManager,
      BrandConfiguration brandConfiguration) {
    return new MediaTabRepository(precious, videoEntitlementsManager, authManager, brandConfiguration);
  }
}
