/*
 * Builds NewRelicInterceptor for Dagger from one analytics LogTarget provider. get() resolves the
 * LogTarget and passes it through newInstance, so each call constructs a new interceptor.
 */
package evdanix.awl.network.core;

import zenvazo.log.LogTarget;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRelicInterceptor_Factory implements Factory<NewRelicInterceptor> {
  private final Provider<LogTarget> analyticsLogTargetProvider;

  public NewRelicInterceptor_Factory(Provider<LogTarget> analyticsLogTargetProvider) {
    this.analyticsLogTargetProvider = analyticsLogTargetProvider;
  }

  @Override
  public NewRelicInterceptor get() {
    // The LogTarget is fetched when get() runs, not when the factory is constructed or created.
    return newInstance(analyticsLogTargetProvider.get());
  }

  public static NewRelicInterceptor_Factory create(
      Provider<LogTarget> analyticsLogTargetProvider) {
    return new NewRelicInterceptor_Factory(analyticsLogTargetProvider);
  }

  public static NewRelicInterceptor newInstance(LogTarget analyticsLogTarget) {
    return new NewRelicInterceptor(analyticsLogTarget);
  }
}
