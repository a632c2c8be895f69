/*
 * Supplies UseCaseBduLogin to Dagger from a LoginRepo, a ProfileRepo and a BondApiAuthManager.
 * Each get() resolves the three providers and passes the results through newInstance to the
 * constructor. The use case receives values typed LoginRepo and ProfileRepo, and Dagger's bindings
 * decide which classes back them.
 */
package evdanix.awl.repositories.usecases;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;

import evdanix.awl.repositories.LoginRepo;
import evdanix.awl.repositories.ProfileRepo;

import javax.inject.Provider;

public final class UseCaseBduLogin_Factory implements Factory<UseCaseBduLogin> {
  private final Provider<LoginRepo> loginRepoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  public UseCaseBduLogin_Factory(Provider<LoginRepo> loginRepoProvider,
      Provider<ProfileRepo> profileRepoProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
  }

  @Override
  public UseCaseBduLogin get() {
    // A new use case is built on each call. Its dependencies are fresh or shared according to
    // their own bindings.
    return newInstance(loginRepoProvider.get(), profileRepoProvider.get(), bondApiAuthManagerProvider.get());
  }

  public static UseCaseBduLogin_Factory create(Provider<LoginRepo> loginRepoProvider,
      Provider<ProfileRepo> profileRepoProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    return new UseCaseBduLogin_Factory(loginRepoProvider, profileRepoProvider, bondApiAuthManagerProvider);
  }

  /**
   * Has the same argument list as UseCaseDtcPrimaryLogin_Factory.newInstance; only the class it
   * builds differs.
   */
  public static UseCaseBduLogin newInstance(LoginRepo loginRepo, ProfileRepo profileRepo,
      BondApiAuthManager bondApiAuthManager) {
    return new UseCaseBduLogin(loginRepo, profileRepo, bondApiAuthManager);
  }
}
