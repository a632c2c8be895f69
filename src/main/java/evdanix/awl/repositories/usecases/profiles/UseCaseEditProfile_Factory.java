/*
 * Builds UseCaseEditProfile for Dagger from a profile repository provider and an RTEAuthManager
 * provider. get() resolves both on each call and passes them to newInstance, which calls the
 * constructor in that order.
 */
package evdanix.awl.repositories.usecases.profiles;

import dagger.internal.Factory;

import evdanix.awl.core.session.RTEAuthManager;
import evdanix.awl.repositories.IProfileRepo;

import javax.inject.Provider;

public final class UseCaseEditProfile_Factory implements Factory<UseCaseEditProfile> {
  private final Provider<IProfileRepo> profileRepoProvider;

  private final Provider<RTEAuthManager> authManagerProvider;

  public UseCaseEditProfile_Factory(Provider<IProfileRepo> profileRepoProvider,
      Provider<RTEAuthManager> authManagerProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UseCaseEditProfile get() {
    return newInstance(profileRepoProvider.get(), authManagerProvider.get());
  }

  public static UseCaseEditProfile_Factory create(Provider<IProfileRepo> profileRepoProvider,
      Provider<RTEAuthManager> authManagerProvider) {
    return new UseCaseEditProfile_Factory(profileRepoProvider, authManagerProvider);
  }

  /**
   * Takes the repository before the auth manager, which is the reverse of
   * UseCaseDeleteProfile_Factory.newInstance, although both take the same two types.
   */
  public static UseCaseEditProfile newInstance(IProfileRepo profileRepo,
      RTEAuthManager authManager) {
    return new UseCaseEditProfile(profileRepo, authManager);
  }
}
