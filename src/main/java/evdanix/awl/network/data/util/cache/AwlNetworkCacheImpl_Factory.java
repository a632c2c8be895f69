/*
 * Supplies a new AwlNetworkCacheImpl on every get() call, while create() hands out one shared,
 * stateless factory object.
 */
package evdanix.awl.network.data.util.cache;

import dagger.internal.Factory;

public final class AwlNetworkCacheImpl_Factory implements Factory<AwlNetworkCacheImpl> {
  @Override
  public AwlNetworkCacheImpl get() {
    return newInstance();
  }

  public static AwlNetworkCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AwlNetworkCacheImpl newInstance() {
    return new AwlNetworkCacheImpl();
  }

  /**
   * The JVM initializes this holder class, and so builds INSTANCE, only on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final AwlNetworkCacheImpl_Factory INSTANCE = new AwlNetworkCacheImpl_Factory();
  }
}
