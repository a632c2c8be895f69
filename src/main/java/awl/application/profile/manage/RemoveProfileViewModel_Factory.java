/*
 * Supplies `RemoveProfileViewModel` instances for Dagger. Each `get()` takes a repo and a
 * `CoroutineScope` from its providers and constructs a new view model, with no caching. `create`
 * wraps the providers, and `newInstance` builds from ready objects.
 */
package awl.application.profile.manage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RemoveProfileViewModel_Factory implements Factory<RemoveProfileViewModel> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public RemoveProfileViewModel_Factory(Provider<ProfileRepo> profileRepoProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public RemoveProfileViewModel get() {
    // Every call yields a separate view model. Any sharing of the repo or scope comes from the
    // providers.
    return newInstance(profileRepoProvider.get(), coroutineScopeProvider.get());
  }

  public static RemoveProfileViewModel_Factory create(Provider<ProfileRepo> profileRepoProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new RemoveProfileViewModel_Factory(profileRepoProvider, coroutineScopeProvider);
  }

  /**
   * Builds the view model straight from a repo and scope, bypassing the providers.
   */
  public static RemoveProfileViewModel newInstance(ProfileRepo profileRepo,
      CoroutineScope coroutineScope) {
    return new RemoveProfileViewModel(profileRepo, coroutineScope);
  }
}
