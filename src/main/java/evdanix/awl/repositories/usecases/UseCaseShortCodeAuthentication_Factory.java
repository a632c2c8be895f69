/*
 * Builds UseCaseShortCodeAuthentication from the login repository, the BondApiAuthManager and
 * UseCaseUpdateTokenMng. The stored providers are each read once per get(), in that order, and
 * their values go through newInstance to the use case constructor. It takes the same first three
 * dependencies, in the same order, as the ACE refresh factory, but no JWT token manager.
 */
package evdanix.awl.repositories.usecases;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;

import evdanix.awl.repositories.ILoginRepo;

import javax.inject.Provider;

public final class UseCaseShortCodeAuthentication_Factory implements Factory<UseCaseShortCodeAuthentication> {
  private final Provider<ILoginRepo> loginRepoProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  private final Provider<UseCaseUpdateTokenMng> useCaseUpdateTokenMngProvider;

  public UseCaseShortCodeAuthentication_Factory(Provider<ILoginRepo> loginRepoProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<UseCaseUpdateTokenMng> useCaseUpdateTokenMngProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
    this.useCaseUpdateTokenMngProvider = useCaseUpdateTokenMngProvider;
  }

  @Override
  public UseCaseShortCodeAuthentication get() {
    // Each call returns a separate use case. The auth manager and the update use case are shared
    // only if their providers return shared objects.
    return newInstance(loginRepoProvider.get(), bondApiAuthManagerProvider.get(), useCaseUpdateTokenMngProvider.get());
  }

  public static UseCaseShortCodeAuthentication_Factory create(
      Provider<ILoginRepo> loginRepoProvider, Provider<BondApiAuthManager> bondApiAuthManagerProvider,
      Provider<UseCaseUpdateTokenMng> useCaseUpdateTokenMngProvider) {
    return new UseCaseShortCodeAuthentication_Factory(loginRepoProvider, bondApiAuthManagerProvider, useCaseUpdateTokenMngProvider);
  }

  public static UseCaseShortCodeAuthentication newInstance(ILoginRepo loginRepo,
      BondApiAuthManager bondApiAuthManager, UseCaseUpdateTokenMng useCaseUpdateTokenMng) {
    return new UseCaseShortCodeAuthentication(loginRepo, bondApiAuthManager, useCaseUpdateTokenMng);
  }
}
