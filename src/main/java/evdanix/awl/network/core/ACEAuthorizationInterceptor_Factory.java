/*
 * Builds ACEAuthorizationInterceptor for Dagger from the same two providers as the basic variant:
 * a JWT token manager and an analytics LogTarget. The constructor only stores them. get() resolves
 * both in parameter order and passes them to newInstance, so every get() constructs a new
 * interceptor rather than returning a cached one.
 */
package evdanix.awl.network.core;

import zenvazo.log.LogTarget;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ACEAuthorizationInterceptor_Factory implements Factory<ACEAuthorizationInterceptor> {
  private final Provider<IJwtTokenManager> tokenManagerProvider;

  private final Provider<LogTarget> analyticsLogTargetProvider;

  public ACEAuthorizationInterceptor_Factory(Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<LogTarget> analyticsLogTargetProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.analyticsLogTargetProvider = analyticsLogTargetProvider;
  }

  @Override
  public ACEAuthorizationInterceptor get() {
    return newInstance(tokenManagerProvider.get(), analyticsLogTargetProvider.get());
  }

  public static ACEAuthorizationInterceptor_Factory create(
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<LogTarget> analyticsLogTargetProvider) {
    return new ACEAuthorizationInterceptor_Factory(tokenManagerProvider, analyticsLogTargetProvider);
  }

  public static ACEAuthorizationInterceptor newInstance(IJwtTokenManager tokenManager,
      LogTarget analyticsLogTarget) {
    return new ACEAuthorizationInterceptor(tokenManager, analyticsLogTarget);
  }
}
