/*
 * Wires account, profile and content actions into ViewModelModule's MyLibraryViewModel method.
 * Construction stores the module and three providers. get() resolves them in the order account,
 * profile, content and hands them with the module to the static helper. That helper is the only
 * caller of the module method, and it throws if the method returns null.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.template.pageentry.mylibrary.MyLibraryViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a new MyLibraryViewModel on each get(), built by the module from account, profile and content actions.
 */
public final class ViewModelModule_ProvidesMyLibraryViewModule$apptv_ctvAndroidtvProdReleaseFactory
    implements Factory<MyLibraryViewModel> {
  /**
   * The module is held directly, so every get() calls the same instance.
   */
  private final ViewModelModule module;

  /**
   * These are providers rather than values, so creating this factory resolves nothing and each
   * dependency is requested only when get() runs.
   */
  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<ContentActions> contentActionsProvider;

  public ViewModelModule_ProvidesMyLibraryViewModule$apptv_ctvAndroidtvProdReleaseFactory(
      ViewModelModule module, Provider<AccountActions> accountActionsProvider, Provider<ProfileActions> profileActionsProvider, Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public MyLibraryViewModel get() {
    // Arguments evaluate left to right, and if any provider throws, the module method is never
    // reached.
    return providesMyLibraryViewModule$apptv_ctvAndroidtvProdRelease(module, accountActionsProvider.get(), profileActionsProvider.get(), contentActionsProvider.get());
  }

  public static ViewModelModule_ProvidesMyLibraryViewModule$apptv_ctvAndroidtvProdReleaseFactory create(
      ViewModelModule module, Provider<AccountActions> accountActionsProvider, Provider<ProfileActions> profileActionsProvider, Provider<ContentActions> contentActionsProvider) {
    return new ViewModelModule_ProvidesMyLibraryViewModule$apptv_ctvAndroidtvProdReleaseFactory(module, accountActionsProvider, profileActionsProvider, contentActionsProvider);
  }

  /**
   * Lets code that already holds the three actions build the view model directly. The parameter
   * order must match the module method.
   */
  public static MyLibraryViewModel providesMyLibraryViewModule$apptv_ctvAndroidtvProdRelease(
      ViewModelModule instance, AccountActions accountActions, ProfileActions profileActions, ContentActions contentActions) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesMyLibraryViewModule$apptv_ctvAndroidtvProdRelease(accountActions, profileActions, contentActions),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
