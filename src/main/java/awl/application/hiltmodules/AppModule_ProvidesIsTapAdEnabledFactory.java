/*
 * Supplies the tap-ad flag by passing the AwlRemoteConfigRepo from its provider to AppModule. The
 * repo is fetched again on every get(), so the flag is recomputed per call rather than held by the
 * factory.
 */
package awl.application.hiltmodules;

import dagger.internal.Factory;

import evdanix.awl.core.application.AwlRemoteConfigRepo;

import javax.inject.Provider;

public final class AppModule_ProvidesIsTapAdEnabledFactory implements Factory<Boolean> {
  private final Provider<AwlRemoteConfigRepo> awlRemoteConfigRepoProvider;

  public AppModule_ProvidesIsTapAdEnabledFactory(
      Provider<AwlRemoteConfigRepo> awlRemoteConfigRepoProvider) {
    this.awlRemoteConfigRepoProvider = awlRemoteConfigRepoProvider;
  }

  @Override
  public Boolean get() {
    // The primitive boolean from the static method is autoboxed here, so this Boolean is never
    // null.
    return providesIsTapAdEnabled(awlRemoteConfigRepoProvider.get());
  }

  public static AppModule_ProvidesIsTapAdEnabledFactory create(
      Provider<AwlRemoteConfigRepo> awlRemoteConfigRepoProvider) {
    return new AppModule_ProvidesIsTapAdEnabledFactory(awlRemoteConfigRepoProvider);
  }

  public static boolean providesIsTapAdEnabled(AwlRemoteConfigRepo awlRemoteConfigRepo) {
    // Returns a primitive, so no Preconditions check is needed on this path.
    return AppModule.INSTANCE.providesIsTapAdEnabled(awlRemoteConfigRepo);
  }
}
