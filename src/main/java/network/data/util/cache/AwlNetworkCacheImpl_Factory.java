/*
 * Returns a new AwlNetworkCacheImpl on every get(), while create() hands out one shared factory
 * object.
 */
package network.data.util.cache;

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
   * The JVM initialises this holder on first access, so INSTANCE is built when create() first
   * runs.
   */
  private static final class InstanceHolder {
    private static final AwlNetworkCacheImpl_Factory INSTANCE = new AwlNetworkCacheImpl_Factory();
  }
}
