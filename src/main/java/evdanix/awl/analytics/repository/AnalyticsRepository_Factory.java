/*
 * Supplies AnalyticsRepository objects to Dagger: each get or newInstance call builds a new
 * repository, and create always returns the single factory kept in InstanceHolder.
 */
package evdanix.awl.analytics.repository;

import dagger.internal.Factory;

public final class AnalyticsRepository_Factory implements Factory<AnalyticsRepository> {
  @Override
  public AnalyticsRepository get() {
    return newInstance();
  }

  public static AnalyticsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsRepository newInstance() {
    return new AnalyticsRepository();
  }

  private static final class InstanceHolder {
    private static final AnalyticsRepository_Factory INSTANCE = new AnalyticsRepository_Factory();
  }
}
