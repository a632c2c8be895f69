/*
 * Implements BondPreciousComponent. A builder collects a callback Handler, a BondCoreComponent and
 * an optional BondPreciousModule, and checks that the first two were set before it creates the
 * component. The component builds one Precious on first request from four parts: the core
 * component's bond provider, its API auth manager, the callback handler and a new
 * AwlNetworkCacheImpl. Double-checked locking on a volatile field lets concurrent callers share
 * that one instance.
 */
package bond.precious.dagger;

import android.os.Handler;

import bond.core.dagger.BondCoreComponent;
import bond.precious.Precious;

import dagger.internal.Preconditions;

import network.data.util.cache.AwlNetworkCacheImpl;

public final class DaggerBondPreciousComponent implements BondPreciousComponent {
  private final BondCoreComponent bondCoreComponent;

  private final Handler callbackHandler;

  private final BondPreciousModule bondPreciousModule;

  /**
   * Null until the first getPrecious call. It is volatile so that a thread reading it outside the
   * lock sees a fully built Precious.
   */
  private volatile Precious precious;

  private DaggerBondPreciousComponent(
      BondPreciousModule bondPreciousModuleParam,
      BondCoreComponent bondCoreComponentParam,
      Handler callbackHandlerParam) {
    this.bondCoreComponent = bondCoreComponentParam;
    this.callbackHandler = callbackHandlerParam;
    this.bondPreciousModule = bondPreciousModuleParam;
  }

  public static BondPreciousComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The first call builds the Precious and later calls return that same instance. The core
   * component's BondProvider must be non-null, or a NullPointerException is thrown.
   */
  @Override
  public Precious getPrecious() {
    // Reads the volatile field once into a local, so the common path after the first build costs
    // one volatile read and no lock.
    Precious result = precious;
    if (result == null) {
      synchronized (this) {
        // Re-reads the field inside the lock, because another thread may have built and stored the
        // instance between the first check and taking the lock.
        result = precious;
        if (result == null) {
          result = BondPreciousModule_ProvidePreciousFactory.providePrecious(
              Preconditions.checkNotNull(
                  bondCoreComponent.getBondProvider(),
                  "Cannot return null from a non-@Nullable component method"),
              callbackHandler, bondCoreComponent.getBondApiAuthManager(), new AwlNetworkCacheImpl());
          precious = result;
        }
      }
    }
    return result;
  }

  private static final class Builder implements BondPreciousComponent.Builder {
    private BondPreciousModule bondPreciousModule;

    private BondCoreComponent bondCoreComponent;

    private Handler callbackHandler;

    @Override
    public Builder callbackHandler(Handler handler) {
      // A null handler is rejected here with a NullPointerException rather than later in build().
      this.callbackHandler = Preconditions.checkNotNull(handler);
      return this;
    }

    @Override
    public Builder bondCoreComponent(BondCoreComponent bondCoreComponent) {
      this.bondCoreComponent = Preconditions.checkNotNull(bondCoreComponent);
      return this;
    }

    @Override
    public Builder bondPreciousModule(BondPreciousModule bondPreciousModule) {
      this.bondPreciousModule = Preconditions.checkNotNull(bondPreciousModule);
      return this;
    }

    @Override
    public BondPreciousComponent build() {
      // Throws IllegalStateException if callbackHandler or bondCoreComponent was never set; the
      // module is the only optional input.
      Preconditions.checkBuilderRequirement(callbackHandler, Handler.class);
      Preconditions.checkBuilderRequirement(bondCoreComponent, BondCoreComponent.class);
      if (bondPreciousModule == null) {
        // With no module supplied, the shared BondPreciousModule.INSTANCE is used.
        bondPreciousModule = BondPreciousModule.INSTANCE;
      }
      return new DaggerBondPreciousComponent(bondPreciousModule, bondCoreComponent, callbackHandler);
    }
  }
}
