/*
 * Fills six fields of a ContentDetailOverviewLayout by assigning them directly. A caller builds an
 * instance through create, or the constructor, with one Provider per dependency. Each
 * injectMembers call then asks every Provider for a value and passes it to the matching static
 * inject method, which does a plain field assignment. The order is fixed: brand configuration,
 * offline video factory, entitlements manager, auth manager, auth constraints, then ODL action
 * model. The static methods can also be called on their own to set one field, so the target fields
 * must be visible from this package.
 */
package awl.application.widget.playable.detail;

import awl.application.offlinedownload.OfflineVideoFactory;
import awl.application.v4.odl.action.OdlActionModel;

import bond.core.auth.VideoEntitlementsManager;

import dagger.MembersInjector;

import evdanix.awl.auth.brand.AuthConstraints;
import evdanix.awl.core.application.BrandConfiguration;
import evdanix.awl.core.session.AuthManager;

import javax.inject.Provider;

public final class ContentDetailOverviewLayout_MembersInjector implements MembersInjector<ContentDetailOverviewLayout> {
  /**
   * Providers are stored rather than values, so nothing is resolved until injectMembers runs, and
   * each call resolves every dependency again.
   */
  private final Provider<BrandConfiguration> brandConfigurationProvider;

  private final Provider<OfflineVideoFactory> offlineVideoFactoryProvider;

  private final Provider<VideoEntitlementsManager> entitlementsManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AuthConstraints> authConstraintsProvider;

  private final Provider<OdlActionModel> odlActionModelProvider;

  /**
   * Stores the six providers as given, with no null checks. A null provider only fails later, when
   * injectMembers calls get on it.
   */
  public ContentDetailOverviewLayout_MembersInjector(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<OfflineVideoFactory> offlineVideoFactoryProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AuthConstraints> authConstraintsProvider,
      Provider<OdlActionModel> odlActionModelProvider) {
    this.brandConfigurationProvider = brandConfigurationProvider;
    this.offlineVideoFactoryProvider = offlineVideoFactoryProvider;
    this.entitlementsManagerProvider = entitlementsManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.authConstraintsProvider = authConstraintsProvider;
    this.odlActionModelProvider = odlActionModelProvider;
  }

  /**
   * Static factory that does exactly what the constructor does. It returns the MembersInjector
   * interface so callers do not depend on this concrete class.
   */
  public static MembersInjector<ContentDetailOverviewLayout> create(
      Provider<BrandConfiguration> brandConfigurationProvider,
      Provider<OfflineVideoFactory> offlineVideoFactoryProvider,
      Provider<VideoEntitlementsManager> entitlementsManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<AuthConstraints> authConstraintsProvider,
      Provider<OdlActionModel> odlActionModelProvider) {
    return new ContentDetailOverviewLayout_MembersInjector(brandConfigurationProvider, offlineVideoFactoryProvider, entitlementsManagerProvider, authManagerProvider, authConstraintsProvider, odlActionModelProvider);
  }

  @Override
  public void injectMembers(ContentDetailOverviewLayout instance) {
    // Each get call happens here, at injection time. Injecting two layouts with the same injector
    // therefore shares values only if the Provider itself returns the same object.
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
    injectOfflineVideoFactory(instance, offlineVideoFactoryProvider.get());
    injectEntitlementsManager(instance, entitlementsManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectAuthConstraints(instance, authConstraintsProvider.get());
    injectOdlActionModel(instance, odlActionModelProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null value is stored as null. Calling this a
   * second time overwrites the earlier value.
   */
  public static void injectBrandConfiguration(ContentDetailOverviewLayout instance,
      BrandConfiguration brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }

  public static void injectOfflineVideoFactory(ContentDetailOverviewLayout instance,
      OfflineVideoFactory offlineVideoFactory) {
    instance.offlineVideoFactory = offlineVideoFactory;
  }

  public static void injectEntitlementsManager(ContentDetailOverviewLayout instance,
      VideoEntitlementsManager entitlementsManager) {
    instance.entitlementsManager = entitlementsManager;
  }

  public static void injectAuthManager(ContentDetailOverviewLayout instance,
      AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectAuthConstraints(ContentDetailOverviewLayout instance,
      AuthConstraints authConstraints) {
    instance.authConstraints = authConstraints;
  }

  public static void injectOdlActionModel(ContentDetailOverviewLayout instance,
      OdlActionModel odlActionModel) {
    instance.odlActionModel = odlActionModel;
  }
}
