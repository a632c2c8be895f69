/*
 * Supplies UseCaseRefreshJwtLogin to Dagger with four dependencies: a LoginRepo, a
 * BondApiAuthManager, an IJwtTokenManager and a JwtTokenSessionManager. create wraps the
 * providers, get() resolves all four on each call, and newInstance passes them in that order to
 * the constructor. It is the only use-case factory here that takes JWT token and session managers.
 */
package evdanix.awl.repositories.usecases;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;

import evdanix.awl.network.core.IJwtTokenManager;
import evdanix.awl.network.core.JwtTokenSessionManager;
import evdanix.awl.repositories.LoginRepo;

import javax.inject.Provider;

public final class UseCaseRefreshJwtLogin_Factory implements Factory<UseCaseRefreshJwtLogin> {
  private final Provider<LoginRepo> loginRepoProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  /**
   * LoginRepoImpl_Factory injects this same type, so both receive one shared token manager only if
   * its binding is scoped.
   */
  private final Provider<IJwtTokenManager> tokenManagerProvider;

  private final Provider<JwtTokenSessionManager> jwtTokenSessionManagerProvider;

  public UseCaseRefreshJwtLogin_Factory(Provider<LoginRepo> loginRepoProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<JwtTokenSessionManager> jwtTokenSessionManagerProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.jwtTokenSessionManagerProvider = jwtTokenSessionManagerProvider;
  }

  @Override
  public UseCaseRefreshJwtLogin get() {
    // All four providers are queried on each call. A failure in any of them stops construction
    // before the use case exists.
    return newInstance(loginRepoProvider.get(), bondApiAuthManagerProvider.get(), tokenManagerProvider.get(), jwtTokenSessionManagerProvider.get());
  }

  public static UseCaseRefreshJwtLogin_Factory create(Provider<LoginRepo> loginRepoProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<JwtTokenSessionManager> jwtTokenSessionManagerProvider) {
    return new UseCaseRefreshJwtLogin_Factory(loginRepoProvider, bondApiAuthManagerProvider, tokenManagerProvider, jwtTokenSessionManagerProvider);
  }

  /**
   * Argument order is login repository, auth manager, token manager, then session manager,
   * matching the constructor.
   */
  public static UseCaseRefreshJwtLogin newInstance(LoginRepo loginRepo,
      BondApiAuthManager bondApiAuthManager, IJwtTokenManager tokenManager,
      JwtTokenSessionManager jwtTokenSessionManager) {
    return new UseCaseRefreshJwtLogin(loginRepo, bondApiAuthManager, tokenManager, jwtTokenSessionManager);
  }
}
