/*
 * Builds ACEAuthorizationBasicInterceptor for Dagger from a JWT token manager provider and an
 * analytics LogTarget provider. get() resolves both, token manager first, and hands them to
 * newInstance, which constructs a new interceptor, so each get() yields a separate instance.
 */
package evdanix.awl.network.core;

import zenvazo.log.LogTarget;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ACEAuthorizationBasicInterceptor_Factory implements Factory<ACEAuthorizationBasicInterceptor> {
  private final Provider<IJwtTokenManager> tokenManagerProvider;

  private final Provider<LogTarget> analyticsLogTargetProvider;

  public ACEAuthorizationBasicInterceptor_Factory(
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<LogTarget> analyticsLogTargetProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.analyticsLogTargetProvider = analyticsLogTargetProvider;
  }

  @Override
  public ACEAuthorizationBasicInterceptor get() {
    // The dependency list is the same as in ACEAuthorizationInterceptor_Factory, and only the
    // class constructed in newInstance differs.
    return newInstance(tokenManagerProvider.get(), analyticsLogTargetProvider.get());
  }

  public static ACEAuthorizationBasicInterceptor_Factory create(
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<LogTarget> analyticsLogTargetProvider) {
    return new ACEAuthorizationBasicInterceptor_Factory(tokenManagerProvider, analyticsLogTargetProvider);
  }

  public static ACEAuthorizationBasicInterceptor newInstance(IJwtTokenManager tokenManager,
      LogTarget analyticsLogTarget) {
    return new ACEAuthorizationBasicInterceptor(tokenManager, analyticsLogTarget);
  }
}
