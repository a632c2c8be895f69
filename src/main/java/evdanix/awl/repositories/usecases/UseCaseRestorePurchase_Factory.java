/*
 * Builds UseCaseRestorePurchase for Dagger from providers of ApiBillingRepo, ProfileRepo and
 * BondApiAuthManager. create holds the providers without resolving them. Each get() resolves all
 * three and calls newInstance, which passes them unchanged to the constructor.
 */
package evdanix.awl.repositories.usecases;

import bond.core.BondApiAuthManager;

import dagger.internal.Factory;

import evdanix.awl.repositories.ApiBillingRepo;
import evdanix.awl.repositories.ProfileRepo;

import javax.inject.Provider;

public final class UseCaseRestorePurchase_Factory implements Factory<UseCaseRestorePurchase> {
  /**
   * The only factory here that injects ApiBillingRepo.
   */
  private final Provider<ApiBillingRepo> apiBillingRepoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<BondApiAuthManager> bondApiAuthManagerProvider;

  public UseCaseRestorePurchase_Factory(Provider<ApiBillingRepo> apiBillingRepoProvider,
      Provider<ProfileRepo> profileRepoProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    this.apiBillingRepoProvider = apiBillingRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.bondApiAuthManagerProvider = bondApiAuthManagerProvider;
  }

  @Override
  public UseCaseRestorePurchase get() {
    // Each call builds a separate use case. Its dependencies are shared only if their bindings are
    // scoped.
    return newInstance(apiBillingRepoProvider.get(), profileRepoProvider.get(), bondApiAuthManagerProvider.get());
  }

  public static UseCaseRestorePurchase_Factory create(
      Provider<ApiBillingRepo> apiBillingRepoProvider, Provider<ProfileRepo> profileRepoProvider,
      Provider<BondApiAuthManager> bondApiAuthManagerProvider) {
    return new UseCaseRestorePurchase_Factory(apiBillingRepoProvider, profileRepoProvider, bondApiAuthManagerProvider);
  }

  /**
   * Can be called directly with dependencies that are already built, bypassing the providers.
   */
  public static UseCaseRestorePurchase newInstance(ApiBillingRepo apiBillingRepo,
      ProfileRepo profileRepo, BondApiAuthManager bondApiAuthManager) {
    return new UseCaseRestorePurchase(apiBillingRepo, profileRepo, bondApiAuthManager);
  }
}
