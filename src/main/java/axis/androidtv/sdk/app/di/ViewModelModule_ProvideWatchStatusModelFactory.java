/*
 * Supplies a WatchStatusModel made by ViewModelModule.provideWatchStatusModel from
 * RecoBookmarkActions and a SessionManager. get() pulls the bookmark actions first, then the
 * session manager, from their stored Providers and forwards both. The static
 * provideWatchStatusModel takes them directly. Both paths turn a null module result into a
 * NullPointerException with the fixed message.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.WatchStatusModel;
import axis.androidtv.sdk.reco.services.actions.RecoBookmarkActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideWatchStatusModelFactory
    implements Factory<WatchStatusModel> {
  private final ViewModelModule module;

  private final Provider<RecoBookmarkActions> recoBookmarkActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ViewModelModule_ProvideWatchStatusModelFactory(
      ViewModelModule module,
      Provider<RecoBookmarkActions> recoBookmarkActionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.recoBookmarkActionsProvider = recoBookmarkActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public WatchStatusModel get() {
    // Because arguments are evaluated left to right, a failure in the RecoBookmarkActions Provider
    // means the SessionManager Provider is never called for that get().
    return Preconditions.checkNotNull(
        module.provideWatchStatusModel(
            recoBookmarkActionsProvider.get(), sessionManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewModelModule_ProvideWatchStatusModelFactory create(
      ViewModelModule module,
      Provider<RecoBookmarkActions> recoBookmarkActionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ViewModelModule_ProvideWatchStatusModelFactory(
        module, recoBookmarkActionsProvider, sessionManagerProvider);
  }

  /**
   * Skips the Providers for callers that already hold both inputs, with the same null check on the
   * result.
   */
  public static WatchStatusModel provideWatchStatusModel(
      ViewModelModule instance,
      RecoBookmarkActions recoBookmarkActions,
      SessionManager sessionManager) {
    return Preconditions.checkNotNull(
        instance.provideWatchStatusModel(recoBookmarkActions, sessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
