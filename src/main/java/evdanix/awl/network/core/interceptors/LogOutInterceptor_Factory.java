/*
 * Dagger factory that produces a LogOutInterceptor from an IJwtRefreshFailable and an analytics
 * LogTarget. The providers are held from construction; get() resolves them on demand and delegates
 * to newInstance, which calls the constructor.
 */
package evdanix.awl.network.core.interceptors;

import zenvazo.log.LogTarget;

import dagger.internal.Factory;

import evdanix.awl.network.core.IJwtRefreshFailable;

import javax.inject.Provider;

public final class LogOutInterceptor_Factory implements Factory<LogOutInterceptor> {
  private final Provider<IJwtRefreshFailable> jwtFailableProvider;

  private final Provider<LogTarget> analyticsLogTargetProvider;

  public LogOutInterceptor_Factory(Provider<IJwtRefreshFailable> jwtFailableProvider,
      Provider<LogTarget> analyticsLogTargetProvider) {
    this.jwtFailableProvider = jwtFailableProvider;
    this.analyticsLogTargetProvider = analyticsLogTargetProvider;
  }

  @Override
  public LogOutInterceptor get() {
    // Builds a new interceptor on every call. The refresh-failable provider is resolved before the
    // log-target provider because Java evaluates arguments left to right.
    return newInstance(jwtFailableProvider.get(), analyticsLogTargetProvider.get());
  }

  public static LogOutInterceptor_Factory create(Provider<IJwtRefreshFailable> jwtFailableProvider,
      Provider<LogTarget> analyticsLogTargetProvider) {
    return new LogOutInterceptor_Factory(jwtFailableProvider, analyticsLogTargetProvider);
  }

  public static LogOutInterceptor newInstance(IJwtRefreshFailable jwtFailable,
      LogTarget analyticsLogTarget) {
    return new LogOutInterceptor(jwtFailable, analyticsLogTarget);
  }
}
