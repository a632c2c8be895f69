/*
 * Supplies a PlaybackDialogChainHelper by resolving a ProfileModel, AccountActions, an
 * AdobeStateTracker and an AppResourceProvider in get(). It passes them to the stored AppModule's
 * provide method. The constructor and create() only keep references, so the dependencies are
 * looked up only when an instance is requested. The static provide method lets callers that
 * already hold the four values run the same module call. A null from the module ends in a
 * NullPointerException.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.utils.PlaybackDialogChainHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AppModule_ProvidePlaybackDialogChainHelper$apptv_ctvAndroidtvProdReleaseFactory implements Factory<PlaybackDialogChainHelper> {
  private final AppModule module;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<AppResourceProvider> appResourceProvider;

  public AppModule_ProvidePlaybackDialogChainHelper$apptv_ctvAndroidtvProdReleaseFactory(
      AppModule module, Provider<ProfileModel> profileModelProvider,
      Provider<AccountActions> accountActionsProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<AppResourceProvider> appResourceProvider) {
    this.module = module;
    this.profileModelProvider = profileModelProvider;
    this.accountActionsProvider = accountActionsProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    this.appResourceProvider = appResourceProvider;
  }

  @Override
  public PlaybackDialogChainHelper get() {
    // Left-to-right evaluation resolves the profile model first and the resource provider last.
    // Each call repeats all four lookups and runs the module method again, so this factory keeps
    // no instance.
    return providePlaybackDialogChainHelper$apptv_ctvAndroidtvProdRelease(module, profileModelProvider.get(), accountActionsProvider.get(), adobeAnalyticsTrackerProvider.get(), appResourceProvider.get());
  }

  public static AppModule_ProvidePlaybackDialogChainHelper$apptv_ctvAndroidtvProdReleaseFactory create(
      AppModule module, Provider<ProfileModel> profileModelProvider,
      Provider<AccountActions> accountActionsProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<AppResourceProvider> appResourceProvider) {
    return new AppModule_ProvidePlaybackDialogChainHelper$apptv_ctvAndroidtvProdReleaseFactory(module, profileModelProvider, accountActionsProvider, adobeAnalyticsTrackerProvider, appResourceProvider);
  }

  public static PlaybackDialogChainHelper providePlaybackDialogChainHelper$apptv_ctvAndroidtvProdRelease(
      AppModule instance, ProfileModel profileModel, AccountActions accountActions,
      AdobeStateTracker adobeAnalyticsTracker, AppResourceProvider appResourceProvider) {
    // The module method must not return null; if it does, this throws with the given message
    // rather than injecting null.
    return Preconditions.checkNotNull(instance.providePlaybackDialogChainHelper$apptv_ctvAndroidtvProdRelease(profileModel, accountActions, adobeAnalyticsTracker, appResourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
