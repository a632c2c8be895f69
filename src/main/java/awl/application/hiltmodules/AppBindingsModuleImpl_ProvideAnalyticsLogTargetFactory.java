/*
 * Dagger Factory that hands out the NewRelicLoggerTarget made by AppBindingsModuleImpl.INSTANCE.
 * It takes no dependencies, so create() gives every caller one shared factory instance.
 */
package awl.application.hiltmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import evdanix.awl.analytics.newrelic.NewRelicLoggerTarget;

public final class AppBindingsModuleImpl_ProvideAnalyticsLogTargetFactory implements Factory<NewRelicLoggerTarget> {
  @Override
  public NewRelicLoggerTarget get() {
    return provideAnalyticsLogTarget();
  }

  public static AppBindingsModuleImpl_ProvideAnalyticsLogTargetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewRelicLoggerTarget provideAnalyticsLogTarget() {
    return Preconditions.checkNotNullFromProvides(AppBindingsModuleImpl.INSTANCE.provideAnalyticsLogTarget());
  }

  /**
   * The JVM initialises this holder only on first access, so the single factory is built lazily
   * and exactly once without explicit locking.
   */
  private static final class InstanceHolder {
    private static final AppBindingsModuleImpl_ProvideAnalyticsLogTargetFactory INSTANCE = new AppBindingsModuleImpl_ProvideAnalyticsLogTargetFactory();
  }
}
