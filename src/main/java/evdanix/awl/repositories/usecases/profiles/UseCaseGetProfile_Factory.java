/*
 * Builds UseCaseGetProfile for Dagger from a single profile repository provider. get() resolves it
 * and passes it to newInstance.
 */
package evdanix.awl.repositories.usecases.profiles;

import dagger.internal.Factory;

import evdanix.awl.repositories.IProfileRepo;

import javax.inject.Provider;

public final class UseCaseGetProfile_Factory implements Factory<UseCaseGetProfile> {
  private final Provider<IProfileRepo> profileRepoProvider;

  public UseCaseGetProfile_Factory(Provider<IProfileRepo> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public UseCaseGetProfile get() {
    // Unlike the add, edit and delete profile use cases, this one receives no auth manager; only
    // the repository reaches the constructor.
    return newInstance(profileRepoProvider.get());
  }

  public static UseCaseGetProfile_Factory create(Provider<IProfileRepo> profileRepoProvider) {
    return new UseCaseGetProfile_Factory(profileRepoProvider);
  }

  public static UseCaseGetProfile newInstance(IProfileRepo profileRepo) {
    return new UseCaseGetProfile(profileRepo);
  }
}
