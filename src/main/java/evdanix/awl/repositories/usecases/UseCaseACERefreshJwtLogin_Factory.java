/*
 * Builds UseCaseACERefreshJwtLogin objects from four injected providers. The constructor or create
 * stores the providers in final fields, and each get() asks every provider for one value and
 * passes the four results through newInstance to the use case's constructor. The stored providers
 * are the only state kept between calls, so every get() yields a separate use case object.
 */
package evdanix.awl.repositories.usecases;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;

import evdanix.awl.network.core.IJwtTokenManager;
import evdanix.awl.repositories.ILoginRepo;

import javax.inject.Provider;

public final class UseCaseACERefreshJwtLogin_Factory implements Factory<UseCaseACERefreshJwtLogin> {
  private final Provider<ILoginRepo> loginRepoProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  private final Provider<UseCaseUpdateTokenMng> useCaseUpdateTokenMngProvider;

  private final Provider<IJwtTokenManager> jwtTokenManagerProvider;

  public UseCaseACERefreshJwtLogin_Factory(Provider<ILoginRepo> loginRepoProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<UseCaseUpdateTokenMng> useCaseUpdateTokenMngProvider,
      Provider<IJwtTokenManager> jwtTokenManagerProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.useCaseUpdateTokenMngProvider = useCaseUpdateTokenMngProvider;
    this.jwtTokenManagerProvider = jwtTokenManagerProvider;
  }

  @Override
  public UseCaseACERefreshJwtLogin get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order of the
    // use case constructor's parameters. Whether each one returns a shared or a new dependency is
    // decided by the provider, not here.
    return newInstance(loginRepoProvider.get(), bondApiAuthManagerProvider.get(), useCaseUpdateTokenMngProvider.get(), jwtTokenManagerProvider.get());
  }

  public static UseCaseACERefreshJwtLogin_Factory create(
      Provider<ILoginRepo> loginRepoProvider, Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<UseCaseUpdateTokenMng> useCaseUpdateTokenMngProvider,
      Provider<IJwtTokenManager> jwtTokenManagerProvider) {
    return new UseCaseACERefreshJwtLogin_Factory(loginRepoProvider, bondApiAuthManagerProvider, useCaseUpdateTokenMngProvider, jwtTokenManagerProvider);
  }

  /**
   * Takes the dependencies directly, so callers that already hold them can build the use case
   * without providers. get() also routes through here, so both paths build it the same way.
   */
  public static UseCaseACERefreshJwtLogin newInstance(ILoginRepo loginRepo,
      BondApiAuthManager bondApiAuthManager, UseCaseUpdateTokenMng useCaseUpdateTokenMng,
      IJwtTokenManager jwtTokenManager) {
    return new UseCaseACERefreshJwtLogin(loginRepo, bondApiAuthManager, useCaseUpdateTokenMng, jwtTokenManager);
  }
}
