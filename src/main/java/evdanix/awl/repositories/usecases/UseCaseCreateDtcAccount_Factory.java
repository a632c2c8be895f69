/*
 * Builds UseCaseCreateDtcAccount objects for Dagger from providers of AccountRepo, LoginRepo and
 * BondApiAuthManager. create keeps the providers. Each get() resolves them in that order and calls
 * newInstance, which invokes the constructor.
 */
package evdanix.awl.repositories.usecases;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;

import evdanix.awl.repositories.AccountRepo;
import evdanix.awl.repositories.LoginRepo;

import javax.inject.Provider;

public final class UseCaseCreateDtcAccount_Factory implements Factory<UseCaseCreateDtcAccount> {
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<LoginRepo> loginRepoProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  public UseCaseCreateDtcAccount_Factory(Provider<AccountRepo> accountRepoProvider,
      Provider<LoginRepo> loginRepoProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.loginRepoProvider = loginRepoProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
  }

  @Override
  public UseCaseCreateDtcAccount get() {
    // The order matters and matches the constructor: account repository first, then login
    // repository, then the auth manager.
    return newInstance(accountRepoProvider.get(), loginRepoProvider.get(), bondApiAuthManagerProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is created until get().
   */
  public static UseCaseCreateDtcAccount_Factory create(
      Provider<AccountRepo> accountRepoProvider, Provider<LoginRepo> loginRepoProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    return new UseCaseCreateDtcAccount_Factory(accountRepoProvider, loginRepoProvider, bondApiAuthManagerProvider);
  }

  /**
   * Can be called without Dagger when the three dependencies are already built.
   */
  public static UseCaseCreateDtcAccount newInstance(AccountRepo accountRepo, LoginRepo loginRepo,
      BondApiAuthManager bondApiAuthManager) {
    return new UseCaseCreateDtcAccount(accountRepo, loginRepo, bondApiAuthManager);
  }
}
