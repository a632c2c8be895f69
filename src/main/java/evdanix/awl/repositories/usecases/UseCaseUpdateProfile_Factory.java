/*
 * Builds UseCaseUpdateProfile for Dagger from a profile repository provider and an ACEAuthManager
 * provider. get() resolves both and hands them to newInstance, which passes them to the
 * constructor in the same order.
 */
package evdanix.awl.repositories.usecases;

import dagger.internal.Factory;

import evdanix.awl.core.session.ACEAuthManager;
import evdanix.awl.repositories.IProfileRepo;

import javax.inject.Provider;

public final class UseCaseUpdateProfile_Factory implements Factory<UseCaseUpdateProfile> {
  private final Provider<IProfileRepo> profileRepoProvider;

  private final Provider<ACEAuthManager> authManagerProvider;

  public UseCaseUpdateProfile_Factory(Provider<IProfileRepo> profileRepoProvider,
      Provider<ACEAuthManager> authManagerProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UseCaseUpdateProfile get() {
    // The repository is resolved before the auth manager, matching the constructor's parameter
    // order, and a new use case object is returned on each call.
    return newInstance(profileRepoProvider.get(), authManagerProvider.get());
  }

  public static UseCaseUpdateProfile_Factory create(Provider<IProfileRepo> profileRepoProvider,
      Provider<ACEAuthManager> authManagerProvider) {
    return new UseCaseUpdateProfile_Factory(profileRepoProvider, authManagerProvider);
  }

  public static UseCaseUpdateProfile newInstance(IProfileRepo profileRepo,
      ACEAuthManager authManager) {
    return new UseCaseUpdateProfile(profileRepo, authManager);
  }
}
