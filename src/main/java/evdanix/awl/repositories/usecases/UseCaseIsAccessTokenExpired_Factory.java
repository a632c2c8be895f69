/*
 * Supplies UseCaseIsAccessTokenExpired objects whose only dependency is a JWT token manager, taken
 * from the stored provider on each get().
 */
package evdanix.awl.repositories.usecases;

import dagger.internal.Factory;

import evdanix.awl.network.core.IJwtTokenManager;

import javax.inject.Provider;

public final class UseCaseIsAccessTokenExpired_Factory implements Factory<UseCaseIsAccessTokenExpired> {
  private final Provider<IJwtTokenManager> tokenManagerProvider;

  public UseCaseIsAccessTokenExpired_Factory(Provider<IJwtTokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public UseCaseIsAccessTokenExpired get() {
    return newInstance(tokenManagerProvider.get());
  }

  public static UseCaseIsAccessTokenExpired_Factory create(
      Provider<IJwtTokenManager> tokenManagerProvider) {
    return new UseCaseIsAccessTokenExpired_Factory(tokenManagerProvider);
  }

  /**
   * Builds the use case straight from a token manager, for callers that already hold one. get()
   * delegates here, so both paths construct it the same way.
   */
  public static UseCaseIsAccessTokenExpired newInstance(IJwtTokenManager tokenManager) {
    return new UseCaseIsAccessTokenExpired(tokenManager);
  }
}
