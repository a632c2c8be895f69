/*
 * Builds a HagridMigrationBridge around a Precious taken from its provider, with no module
 * involved, because newInstance calls the constructor directly.
 */
package evdanix.hagrid;

import bond.precious.Precious;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HagridMigrationBridge_Factory implements Factory<HagridMigrationBridge> {
  private final Provider<Precious> preciousProvider;

  public HagridMigrationBridge_Factory(Provider<Precious> preciousProvider) {
    this.preciousProvider = preciousProvider;
  }

  @Override
  public HagridMigrationBridge get() {
    // A new bridge is built on each get(); whether bridges share one Precious depends on how its
    // provider is scoped.
    return newInstance(preciousProvider.get());
  }

  public static HagridMigrationBridge_Factory create(Provider<Precious> preciousProvider) {
    return new HagridMigrationBridge_Factory(preciousProvider);
  }

  public static HagridMigrationBridge newInstance(Precious precious) {
    return new HagridMigrationBridge(precious);
  }
}
