/*
 * Dagger factory for AuthorizationBearerInterceptor, with the same shape as the basic-auth
 * factory. create() wraps the token-manager and log-target providers, and get() resolves both and
 * forwards them through newInstance to the constructor.
 */
package evdanix.awl.network.core.interceptors;

import zenvazo.log.LogTarget;

import dagger.internal.Factory;

import evdanix.awl.network.core.IJwtTokenManager;

import javax.inject.Provider;

public final class AuthorizationBearerInterceptor_Factory implements Factory<AuthorizationBearerInterceptor> {
  private final Provider<IJwtTokenManager> tokenManagerProvider;

  private final Provider<LogTarget> analyticsLogTargetProvider;

  public AuthorizationBearerInterceptor_Factory(Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<LogTarget> analyticsLogTargetProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.analyticsLogTargetProvider = analyticsLogTargetProvider;
  }

  @Override
  public AuthorizationBearerInterceptor get() {
    // Each get() yields a distinct interceptor. Java evaluates arguments left to right, so the
    // token manager provider is queried before the log target provider.
    return newInstance(tokenManagerProvider.get(), analyticsLogTargetProvider.get());
  }

  public static AuthorizationBearerInterceptor_Factory create(
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<LogTarget> analyticsLogTargetProvider) {
    return new AuthorizationBearerInterceptor_Factory(tokenManagerProvider, analyticsLogTargetProvider);
  }

  /**
   * Builds the interceptor straight from dependencies that are already resolved, without going
   * through the providers.
   */
  public static AuthorizationBearerInterceptor newInstance(IJwtTokenManager tokenManager,
      LogTarget analyticsLogTarget) {
    return new AuthorizationBearerInterceptor(tokenManager, analyticsLogTarget);
  }
}
