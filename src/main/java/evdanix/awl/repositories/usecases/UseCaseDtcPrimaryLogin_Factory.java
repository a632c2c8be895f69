/*
 * Creates UseCaseDtcPrimaryLogin for Dagger with the same three dependencies as the BDU login
 * factory: LoginRepo, ProfileRepo and BondApiAuthManager. create stores the providers, and get()
 * resolves them and forwards the values to newInstance. That static method is the only place here
 * that calls the constructor.
 */
package evdanix.awl.repositories.usecases;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;

import evdanix.awl.repositories.LoginRepo;
import evdanix.awl.repositories.ProfileRepo;

import javax.inject.Provider;

public final class UseCaseDtcPrimaryLogin_Factory implements Factory<UseCaseDtcPrimaryLogin> {
  private final Provider<LoginRepo> loginRepoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  public UseCaseDtcPrimaryLogin_Factory(Provider<LoginRepo> loginRepoProvider,
      Provider<ProfileRepo> profileRepoProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
  }

  @Override
  public UseCaseDtcPrimaryLogin get() {
    // Providers are read on each call and nothing is cached, so every call returns a new
    // UseCaseDtcPrimaryLogin.
    return newInstance(loginRepoProvider.get(), profileRepoProvider.get(), bondApiAuthManagerProvider.get());
  }

  public static UseCaseDtcPrimaryLogin_Factory create(Provider<LoginRepo> loginRepoProvider,
      Provider<ProfileRepo> profileRepoProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    return new UseCaseDtcPrimaryLogin_Factory(loginRepoProvider, profileRepoProvider, bondApiAuthManagerProvider);
  }

  /**
   * Parameters follow the constructor's order exactly, so changes to the constructor must be
   * mirrored here.
   */
  public static UseCaseDtcPrimaryLogin newInstance(LoginRepo loginRepo, ProfileRepo profileRepo,
      BondApiAuthManager bondApiAuthManager) {
    return new UseCaseDtcPrimaryLogin(loginRepo, profileRepo, bondApiAuthManager);
  }
}
