/*
 * Builds ChangePasswordViewModel objects for the injection graph: each get() asks the stored
 * provider for a ChangePasswordRepo and passes it to newInstance, so every call creates a new view
 * model.
 */
package ca.zenvazo.awl.change_password;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<ChangePasswordRepo> repoProvider;

  public ChangePasswordViewModel_Factory(Provider<ChangePasswordRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(Provider<ChangePasswordRepo> repoProvider) {
    return new ChangePasswordViewModel_Factory(repoProvider);
  }

  /**
   * Static path that skips the provider, for callers already holding a repo.
   */
  public static ChangePasswordViewModel newInstance(ChangePasswordRepo repo) {
    return new ChangePasswordViewModel(repo);
  }
}
