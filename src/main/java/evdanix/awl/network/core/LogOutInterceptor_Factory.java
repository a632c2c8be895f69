/*
 * Builds LogOutInterceptor for Dagger from a provider of a set of IJwtRefreshFailable objects and
 * an analytics LogTarget provider. get() resolves both and passes them through newInstance, so
 * each get() constructs a new interceptor.
 */
package evdanix.awl.network.core;

import zenvazo.log.LogTarget;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class LogOutInterceptor_Factory implements Factory<LogOutInterceptor> {
  /**
   * The whole Set is resolved on each get() and passed to the interceptor as the provider returns
   * it. An empty set is forwarded unchanged.
   */
  private final Provider<Set<IJwtRefreshFailable>> jwtFailableSetProvider;

  private final Provider<LogTarget> analyticsLogTargetProvider;

  public LogOutInterceptor_Factory(Provider<Set<IJwtRefreshFailable>> jwtFailableSetProvider,
      Provider<LogTarget> analyticsLogTargetProvider) {
    this.jwtFailableSetProvider = jwtFailableSetProvider;
    this.analyticsLogTargetProvider = analyticsLogTargetProvider;
  }

  @Override
  public LogOutInterceptor get() {
    return newInstance(jwtFailableSetProvider.get(), analyticsLogTargetProvider.get());
  }

  public static LogOutInterceptor_Factory create(
      Provider<Set<IJwtRefreshFailable>> jwtFailableSetProvider,
      Provider<LogTarget> analyticsLogTargetProvider) {
    return new LogOutInterceptor_Factory(jwtFailableSetProvider, analyticsLogTargetProvider);
  }

  public static LogOutInterceptor newInstance(Set<IJwtRefreshFailable> jwtFailableSet,
      LogTarget analyticsLogTarget) {
    return new LogOutInterceptor(jwtFailableSet, analyticsLogTarget);
  }
}
