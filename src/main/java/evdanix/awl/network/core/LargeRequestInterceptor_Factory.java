/*
 * Supplies LargeRequestInterceptor, which needs no dependencies, so one stateless factory instance
 * is shared.
 */
package evdanix.awl.network.core;

import dagger.internal.Factory;

public final class LargeRequestInterceptor_Factory implements Factory<LargeRequestInterceptor> {
  @Override
  public LargeRequestInterceptor get() {
    return newInstance();
  }

  public static LargeRequestInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LargeRequestInterceptor newInstance() {
    return new LargeRequestInterceptor();
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE, which gives a
   * single factory built lazily.
   */
  private static final class InstanceHolder {
    private static final LargeRequestInterceptor_Factory INSTANCE = new LargeRequestInterceptor_Factory();
  }
}
