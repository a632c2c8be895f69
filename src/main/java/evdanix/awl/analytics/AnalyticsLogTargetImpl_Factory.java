/*
 * A Dagger factory for AnalyticsLogTargetImpl, which takes no dependencies. create shares one
 * factory, while get builds a new target on each call.
 */
package evdanix.awl.analytics;

import dagger.internal.Factory;

public final class AnalyticsLogTargetImpl_Factory implements Factory<AnalyticsLogTargetImpl> {
  @Override
  public AnalyticsLogTargetImpl get() {
    return newInstance();
  }

  public static AnalyticsLogTargetImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsLogTargetImpl newInstance() {
    return new AnalyticsLogTargetImpl();
  }

  /**
   * The holder class is loaded on the first create call, so the shared factory is built lazily,
   * and class loading makes that initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final AnalyticsLogTargetImpl_Factory INSTANCE = new AnalyticsLogTargetImpl_Factory();
  }
}
