/*
 * Builds ChannelAccessViewModel objects for Dagger, each wrapping an AccessRepo taken from the
 * stored provider.
 */
package awl.application.profile.manage.access;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelAccessViewModel_Factory implements Factory<ChannelAccessViewModel> {
  private final Provider<AccessRepo> accessRepoProvider;

  public ChannelAccessViewModel_Factory(Provider<AccessRepo> accessRepoProvider) {
    this.accessRepoProvider = accessRepoProvider;
  }

  /**
   * Fetches an AccessRepo on every call and constructs a new view model around it. Nothing is
   * cached here.
   */
  @Override
  public ChannelAccessViewModel get() {
    return newInstance(accessRepoProvider.get());
  }

  public static ChannelAccessViewModel_Factory create(Provider<AccessRepo> accessRepoProvider) {
    return new ChannelAccessViewModel_Factory(accessRepoProvider);
  }

  /**
   * Bypasses the provider and builds the view model from the given repository.
   */
  public static ChannelAccessViewModel newInstance(AccessRepo accessRepo) {
    return new ChannelAccessViewModel(accessRepo);
  }
}
