/*
 * Builds AwlAuthAuthenticator from a JWT token manager and a refresh-login use case, and resolves
 * both providers only when get() is called. Because it implements Factory<AwlAuthAuthenticator>,
 * an instance can serve as the authenticator provider that the repository factories in this
 * package take.
 */
package evdanix.awl.repositories;

import dagger.internal.Factory;

import evdanix.awl.network.core.IJwtTokenManager;
import evdanix.awl.repositories.usecases.UseCaseRefreshJwtLogin;

import javax.inject.Provider;

public final class AwlAuthAuthenticator_Factory implements Factory<AwlAuthAuthenticator> {
  private final Provider<IJwtTokenManager> tokenManagerProvider;

  private final Provider<UseCaseRefreshJwtLogin> useCaseRefreshJwtLoginProvider;

  public AwlAuthAuthenticator_Factory(Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<UseCaseRefreshJwtLogin> useCaseRefreshJwtLoginProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.useCaseRefreshJwtLoginProvider = useCaseRefreshJwtLoginProvider;
  }

  /**
   * The token manager is resolved before the use case, and each call builds a new authenticator.
   */
  @Override
  public AwlAuthAuthenticator get() {
    return newInstance(tokenManagerProvider.get(), useCaseRefreshJwtLoginProvider.get());
  }

  public static AwlAuthAuthenticator_Factory create(
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<UseCaseRefreshJwtLogin> useCaseRefreshJwtLoginProvider) {
    return new AwlAuthAuthenticator_Factory(tokenManagerProvider, useCaseRefreshJwtLoginProvider);
  }

  public static AwlAuthAuthenticator newInstance(IJwtTokenManager tokenManager,
      UseCaseRefreshJwtLogin useCaseRefreshJwtLogin) {
    return new AwlAuthAuthenticator(tokenManager, useCaseRefreshJwtLogin);
  }
}
