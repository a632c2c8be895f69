/*
 * Builds UseCaseAddProfile for Dagger from a profile repository provider and an RTEAuthManager
 * provider, where UseCaseUpdateProfile takes an ACEAuthManager instead. get() resolves both on
 * each call and passes them to newInstance, which calls the constructor in the same order.
 */
package evdanix.awl.repositories.usecases.profiles;

import dagger.internal.Factory;

import evdanix.awl.core.session.RTEAuthManager;
import evdanix.awl.repositories.IProfileRepo;

import javax.inject.Provider;

public final class UseCaseAddProfile_Factory implements Factory<UseCaseAddProfile> {
  private final Provider<IProfileRepo> profileRepoProvider;

  /**
   * Typed to RTEAuthManager, so the graph needs a binding for exactly that type; a provider of
   * ACEAuthManager does not fit here.
   */
  private final Provider<RTEAuthManager> authManagerProvider;

  public UseCaseAddProfile_Factory(Provider<IProfileRepo> profileRepoProvider,
      Provider<RTEAuthManager> authManagerProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UseCaseAddProfile get() {
    return newInstance(profileRepoProvider.get(), authManagerProvider.get());
  }

  public static UseCaseAddProfile_Factory create(Provider<IProfileRepo> profileRepoProvider,
      Provider<RTEAuthManager> authManagerProvider) {
    return new UseCaseAddProfile_Factory(profileRepoProvider, authManagerProvider);
  }

  public static UseCaseAddProfile newInstance(IProfileRepo profileRepo, RTEAuthManager authManager) {
    return new UseCaseAddProfile(profileRepo, authManager);
  }
}
