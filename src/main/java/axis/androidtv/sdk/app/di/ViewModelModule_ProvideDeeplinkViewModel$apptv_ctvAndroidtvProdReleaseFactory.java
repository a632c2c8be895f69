/*
 * Supplies a DeeplinkViewModel by passing a NavigationViewModel and ItemActions to
 * ViewModelModule's provideDeeplinkViewModel$apptv_ctvAndroidtvProdRelease. The constructor and
 * create only store the module and two Providers. get() resolves both, navigation first, and hands
 * them to the module, while the static method of the same name takes the two objects ready-made.
 * Either path throws a NullPointerException with the fixed message if the module returns null.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseFactory
    implements Factory<DeeplinkViewModel> {
  private final ViewModelModule module;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<ItemActions> itemActionsProvider;

  /**
   * Keeps the Providers unresolved, so the NavigationViewModel and ItemActions are requested only
   * when get() runs.
   */
  public ViewModelModule_ProvideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseFactory(
      ViewModelModule module,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ItemActions> itemActionsProvider) {
    this.module = module;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.itemActionsProvider = itemActionsProvider;
  }

  @Override
  public DeeplinkViewModel get() {
    return Preconditions.checkNotNull(
        module.provideDeeplinkViewModel$apptv_ctvAndroidtvProdRelease(
            navigationViewModelProvider.get(), itemActionsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewModelModule_ProvideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseFactory create(
      ViewModelModule module,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<ItemActions> itemActionsProvider) {
    return new ViewModelModule_ProvideDeeplinkViewModel$apptv_ctvAndroidtvProdReleaseFactory(
        module, navigationViewModelProvider, itemActionsProvider);
  }

  /**
   * Use this when both dependencies are already at hand; it skips the Providers but keeps the
   * non-null check on the result.
   */
  public static DeeplinkViewModel provideDeeplinkViewModel$apptv_ctvAndroidtvProdRelease(
      ViewModelModule instance,
      NavigationViewModel navigationViewModel,
      ItemActions itemActions) {
    return Preconditions.checkNotNull(
        instance.provideDeeplinkViewModel$apptv_ctvAndroidtvProdRelease(
            navigationViewModel, itemActions),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
