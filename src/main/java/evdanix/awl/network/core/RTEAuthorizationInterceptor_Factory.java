/*
 * Builds RTEAuthorizationInterceptor for Dagger from a JWT token manager, an analytics LogTarget
 * and a platform id string. get() resolves all three providers in parameter order and forwards
 * them to newInstance, which constructs a new interceptor on each call.
 */
package evdanix.awl.network.core;

import zenvazo.log.LogTarget;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RTEAuthorizationInterceptor_Factory implements Factory<RTEAuthorizationInterceptor> {
  private final Provider<IJwtTokenManager> tokenManagerProvider;

  private final Provider<LogTarget> analyticsLogTargetProvider;

  /**
   * This is a plain Provider<String>, so it is matched by position alone. Passing a different
   * string provider here would still compile and give the interceptor the wrong id.
   */
  private final Provider<String> platformIdProvider;

  public RTEAuthorizationInterceptor_Factory(Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<LogTarget> analyticsLogTargetProvider, Provider<String> platformIdProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.analyticsLogTargetProvider = analyticsLogTargetProvider;
    this.platformIdProvider = platformIdProvider;
  }

  @Override
  public RTEAuthorizationInterceptor get() {
    return newInstance(tokenManagerProvider.get(), analyticsLogTargetProvider.get(), platformIdProvider.get());
  }

  public static RTEAuthorizationInterceptor_Factory create(
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<LogTarget> analyticsLogTargetProvider, Provider<String> platformIdProvider) {
    return new RTEAuthorizationInterceptor_Factory(tokenManagerProvider, analyticsLogTargetProvider, platformIdProvider);
  }

  public static RTEAuthorizationInterceptor newInstance(IJwtTokenManager tokenManager,
      LogTarget analyticsLogTarget, String platformId) {
    return new RTEAuthorizationInterceptor(tokenManager, analyticsLogTarget, platformId);
  }
}
