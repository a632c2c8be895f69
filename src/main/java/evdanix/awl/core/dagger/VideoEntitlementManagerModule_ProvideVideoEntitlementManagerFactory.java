/*
 * Supplies VideoEntitlementsManager instances for dependency injection. It takes a
 * BondApiAuthManager from its provider and passes it to the module singleton's
 * provideVideoEntitlementManager. get and the static helper share that path, and create is the
 * static way to build the factory.
 */
package evdanix.awl.core.dagger;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.core.session.VideoEntitlementsManager;

import javax.inject.Provider;

public final class VideoEntitlementManagerModule_ProvideVideoEntitlementManagerFactory implements Factory<VideoEntitlementsManager> {
  private final Provider<BondApiAuthManager> apiAuthManagerProvider;

  public VideoEntitlementManagerModule_ProvideVideoEntitlementManagerFactory(
      Provider<BondApiAuthManager> apiAuthManagerProvider) {
    this.apiAuthManagerProvider = apiAuthManagerProvider;
  }

  @Override
  public VideoEntitlementsManager get() {
    // The auth manager is resolved, and the module method runs again, each time get is called.
    return provideVideoEntitlementManager(apiAuthManagerProvider.get());
  }

  public static VideoEntitlementManagerModule_ProvideVideoEntitlementManagerFactory create(
      Provider<BondApiAuthManager> apiAuthManagerProvider) {
    return new VideoEntitlementManagerModule_ProvideVideoEntitlementManagerFactory(apiAuthManagerProvider);
  }

  public static VideoEntitlementsManager provideVideoEntitlementManager(
      BondApiAuthManager apiAuthManager) {
    // A null result from the module method is rejected here rather than returned.
    return Preconditions.checkNotNullFromProvides(VideoEntitlementManagerModule.INSTANCE.provideVideoEntitlementManager(apiAuthManager));
  }
}
