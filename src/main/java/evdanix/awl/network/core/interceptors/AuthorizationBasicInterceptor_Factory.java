/*
 * Creates AuthorizationBasicInterceptor instances for Dagger. The factory stores two providers,
 * one for the JWT token manager and one for the analytics log target. Each get() draws a value
 * from each provider and passes both to newInstance, which calls the interceptor constructor.
 */
package evdanix.awl.network.core.interceptors;

import zenvazo.log.LogTarget;

import dagger.internal.Factory;

import evdanix.awl.network.core.IJwtTokenManager;

import javax.inject.Provider;

public final class AuthorizationBasicInterceptor_Factory implements Factory<AuthorizationBasicInterceptor> {
  private final Provider<IJwtTokenManager> tokenManagerProvider;

  private final Provider<LogTarget> analyticsLogTargetProvider;

  public AuthorizationBasicInterceptor_Factory(Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<LogTarget> analyticsLogTargetProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.analyticsLogTargetProvider = analyticsLogTargetProvider;
  }

  @Override
  public AuthorizationBasicInterceptor get() {
    // Nothing is cached here: every call asks both providers again and builds a new interceptor,
    // resolving the token manager first and then the log target.
    return newInstance(tokenManagerProvider.get(), analyticsLogTargetProvider.get());
  }

  public static AuthorizationBasicInterceptor_Factory create(
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<LogTarget> analyticsLogTargetProvider) {
    return new AuthorizationBasicInterceptor_Factory(tokenManagerProvider, analyticsLogTargetProvider);
  }

  public static AuthorizationBasicInterceptor newInstance(IJwtTokenManager tokenManager,
      LogTarget analyticsLogTarget) {
    return new AuthorizationBasicInterceptor(tokenManager, analyticsLogTarget);
  }
}
