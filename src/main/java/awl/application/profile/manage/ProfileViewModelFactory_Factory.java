/*
 * Supplies `ProfileViewModelFactory` instances for Dagger. Each `get()` asks the repo and scope
 * providers for values and constructs a new factory, so nothing is cached here. `create` wraps the
 * providers, and `newInstance` builds from ready objects.
 */
package awl.application.profile.manage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileViewModelFactory_Factory implements Factory<ProfileViewModelFactory> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public ProfileViewModelFactory_Factory(Provider<ProfileRepo> profileRepoProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public ProfileViewModelFactory get() {
    // A new factory is returned on every call. Whether the repo is shared depends on what
    // `profileRepoProvider` returns.
    return newInstance(profileRepoProvider.get(), coroutineScopeProvider.get());
  }

  public static ProfileViewModelFactory_Factory create(Provider<ProfileRepo> profileRepoProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new ProfileViewModelFactory_Factory(profileRepoProvider, coroutineScopeProvider);
  }

  /**
   * Lets callers holding a repo and scope skip the provider lookup.
   */
  public static ProfileViewModelFactory newInstance(ProfileRepo profileRepo,
      CoroutineScope coroutineScope) {
    return new ProfileViewModelFactory(profileRepo, coroutineScope);
  }
}
