package bond.core.dagger;

import bond.core.BondApiAuthManager;
import bond.core.auth.VideoEntitlementsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() fetches an auth manager from its provider and passes it to the module. No instance is
 * kept between calls.
 */
public final class BondCoreModule_ProvideVideoEntitlementsManagerFactory implements Factory<VideoEntitlementsManager> {
  private final BondCoreModule module;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  public BondCoreModule_ProvideVideoEntitlementsManagerFactory(BondCoreModule module,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    this.module = module;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
  }

  @Override
  public VideoEntitlementsManager get() {
    return provideVideoEntitlementsManager(module, bondApiAuthManagerProvider.get());
  }

  public static BondCoreModule_ProvideVideoEntitlementsManagerFactory create(BondCoreModule module,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    return new BondCoreModule_ProvideVideoEntitlementsManagerFactory(module, bondApiAuthManagerProvider);
  }

  /**
   * A null return from the module is rejected with NullPointerException.
   */
  public static VideoEntitlementsManager provideVideoEntitlementsManager(BondCoreModule instance,
      BondApiAuthManager bondApiAuthManagerProvider) {
    return Preconditions.checkNotNull(instance.provideVideoEntitlementsManager(bondApiAuthManagerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
