/*
 * Builds UseCaseRTERefreshJwtLogin from the login repository, the auth manager, a JWT token
 * manager and a UseCaseUpdateTokenMng. get() reads each of the four providers once per call and
 * forwards the results through newInstance to the use case constructor. The token manager and the
 * update use case come from separate providers, so whether they share state is left to the
 * bindings, not decided here.
 */
package evdanix.awl.repositories.usecases;

import dagger.internal.Factory;

import evdanix.awl.core.session.RTEAuthManager;
import evdanix.awl.network.core.IJwtTokenManager;
import evdanix.awl.repositories.ILoginRepo;

import javax.inject.Provider;

public final class UseCaseRTERefreshJwtLogin_Factory implements Factory<UseCaseRTERefreshJwtLogin> {
  private final Provider<ILoginRepo> loginRepoProvider;

  private final Provider<RTEAuthManager> authManagerProvider;

  private final Provider<IJwtTokenManager> tokenManagerProvider;

  private final Provider<UseCaseUpdateTokenMng> useCaseUpdateTokenMngProvider;

  public UseCaseRTERefreshJwtLogin_Factory(Provider<ILoginRepo> loginRepoProvider,
      Provider<RTEAuthManager> authManagerProvider,
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<UseCaseUpdateTokenMng> useCaseUpdateTokenMngProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.authManagerProvider = authManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.useCaseUpdateTokenMngProvider = useCaseUpdateTokenMngProvider;
  }

  @Override
  public UseCaseRTERefreshJwtLogin get() {
    // The token manager comes before the update use case here, while the ACE refresh factory
    // places the update use case first. Each factory follows its own use case constructor.
    return newInstance(loginRepoProvider.get(), authManagerProvider.get(), tokenManagerProvider.get(), useCaseUpdateTokenMngProvider.get());
  }

  public static UseCaseRTERefreshJwtLogin_Factory create(Provider<ILoginRepo> loginRepoProvider,
      Provider<RTEAuthManager> authManagerProvider,
      Provider<IJwtTokenManager> tokenManagerProvider,
      Provider<UseCaseUpdateTokenMng> useCaseUpdateTokenMngProvider) {
    return new UseCaseRTERefreshJwtLogin_Factory(loginRepoProvider, authManagerProvider, tokenManagerProvider, useCaseUpdateTokenMngProvider);
  }

  public static UseCaseRTERefreshJwtLogin newInstance(ILoginRepo loginRepo,
      RTEAuthManager authManager, IJwtTokenManager tokenManager,
      UseCaseUpdateTokenMng useCaseUpdateTokenMng) {
    return new UseCaseRTERefreshJwtLogin(loginRepo, authManager, tokenManager, useCaseUpdateTokenMng);
  }
}
