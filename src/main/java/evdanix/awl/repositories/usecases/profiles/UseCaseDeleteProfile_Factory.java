/*
 * Builds UseCaseDeleteProfile for Dagger from an RTEAuthManager provider and a profile repository
 * provider. get() resolves both and passes them to newInstance, which calls the constructor.
 */
package evdanix.awl.repositories.usecases.profiles;

import dagger.internal.Factory;

import evdanix.awl.core.session.RTEAuthManager;
import evdanix.awl.repositories.IProfileRepo;

import javax.inject.Provider;

public final class UseCaseDeleteProfile_Factory implements Factory<UseCaseDeleteProfile> {
  /**
   * Unlike the add and edit profile factories, this one takes the auth manager first. The
   * constructor, create and newInstance all keep that order, so arguments must not be swapped when
   * calling them.
   */
  private final Provider<RTEAuthManager> authManagerProvider;

  private final Provider<IProfileRepo> profileRepoProvider;

  public UseCaseDeleteProfile_Factory(Provider<RTEAuthManager> authManagerProvider,
      Provider<IProfileRepo> profileRepoProvider) {
    this.authManagerProvider = authManagerProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public UseCaseDeleteProfile get() {
    return newInstance(authManagerProvider.get(), profileRepoProvider.get());
  }

  public static UseCaseDeleteProfile_Factory create(
      Provider<RTEAuthManager> authManagerProvider, Provider<IProfileRepo> profileRepoProvider) {
    return new UseCaseDeleteProfile_Factory(authManagerProvider, profileRepoProvider);
  }

  public static UseCaseDeleteProfile newInstance(RTEAuthManager authManager,
      IProfileRepo profileRepo) {
    return new UseCaseDeleteProfile(authManager, profileRepo);
  }
}
