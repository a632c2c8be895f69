/*
 * Dagger factory that supplies a `BondApiAuthManager` from the shared `BondCoreModule.INSTANCE`.
 * It takes no dependencies, so `create` hands out one lazily built factory, while each `get` asks
 * the module for a new result and rejects null.
 */
package bond.core.dagger;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BondCoreModule_ProvideBondApiAuthManagerFactory implements Factory<BondApiAuthManager> {
  @Override
  public BondApiAuthManager get() {
    return provideBondApiAuthManager();
  }

  public static BondCoreModule_ProvideBondApiAuthManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BondApiAuthManager provideBondApiAuthManager() {
    return Preconditions.checkNotNullFromProvides(BondCoreModule.INSTANCE.provideBondApiAuthManager());
  }

  /**
   * The holder class is loaded only on the first call to `create`, which builds the single factory
   * instance lazily.
   */
  private static final class InstanceHolder {
    private static final BondCoreModule_ProvideBondApiAuthManagerFactory INSTANCE = new BondCoreModule_ProvideBondApiAuthManagerFactory();
  }
}
