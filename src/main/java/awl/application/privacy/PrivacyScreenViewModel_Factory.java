/*
 * Creates PrivacyScreenViewModel objects from one AwlRemoteConfigRepo provider. Each get()
 * resolves the provider anew and calls newInstance, which can also be called directly with a repo
 * already in hand.
 */
package awl.application.privacy;

import dagger.internal.Factory;

import evdanix.awl.core.application.AwlRemoteConfigRepo;

import javax.inject.Provider;

public final class PrivacyScreenViewModel_Factory implements Factory<PrivacyScreenViewModel> {
  private final Provider<AwlRemoteConfigRepo> remoteConfigRepoProvider;

  public PrivacyScreenViewModel_Factory(Provider<AwlRemoteConfigRepo> remoteConfigRepoProvider) {
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
  }

  @Override
  public PrivacyScreenViewModel get() {
    // No caching here: every call builds a new view model.
    return newInstance(remoteConfigRepoProvider.get());
  }

  public static PrivacyScreenViewModel_Factory create(
      Provider<AwlRemoteConfigRepo> remoteConfigRepoProvider) {
    return new PrivacyScreenViewModel_Factory(remoteConfigRepoProvider);
  }

  public static PrivacyScreenViewModel newInstance(AwlRemoteConfigRepo remoteConfigRepo) {
    return new PrivacyScreenViewModel(remoteConfigRepo);
  }
}
