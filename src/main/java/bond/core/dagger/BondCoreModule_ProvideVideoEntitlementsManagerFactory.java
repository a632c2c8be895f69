/*
 * Dagger factory that supplies a `VideoEntitlementsManager` built from a `BondApiAuthManager`. The
 * `get` method resolves the auth manager provider and passes it to the static method, which calls
 * `BondCoreModule.INSTANCE` and rejects a null result.
 */
package bond.core.dagger;

import bond.core.BondApiAuthManager;
import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BondCoreModule_ProvideVideoEntitlementsManagerFactory implements Factory<VideoEntitlementsManager> {
  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  public BondCoreModule_ProvideVideoEntitlementsManagerFactory(
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
  }

  @Override
  public VideoEntitlementsManager get() {
    // The auth manager is fetched from its provider on each `get`, so the factory itself holds no
    // manager instance.
    return provideVideoEntitlementsManager(bondApiAuthManagerProvider.get());
  }

  public static BondCoreModule_ProvideVideoEntitlementsManagerFactory create(
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    return new BondCoreModule_ProvideVideoEntitlementsManagerFactory(bondApiAuthManagerProvider);
  }

  /**
   * Despite its name, the parameter is a resolved auth manager, not a provider.
   */
  public static VideoEntitlementsManager provideVideoEntitlementsManager(
      BondApiAuthManager bondApiAuthManagerProvider) {
    return Preconditions.checkNotNullFromProvides(BondCoreModule.INSTANCE.provideVideoEntitlementsManager(bondApiAuthManagerProvider));
  }
}
