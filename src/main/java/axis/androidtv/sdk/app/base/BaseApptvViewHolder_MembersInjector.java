/*
 * Injects the two fields of a BaseApptvViewHolder, appResourceProvider and navigationViewModel,
 * from Dagger providers. injectMembers resolves each provider in turn and assigns the result
 * through a static helper, and those helpers can also be called directly with ready-made values.
 */
package axis.androidtv.sdk.app.base;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApptvViewHolder_MembersInjector implements MembersInjector<BaseApptvViewHolder> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public BaseApptvViewHolder_MembersInjector(Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  public static MembersInjector<BaseApptvViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    return new BaseApptvViewHolder_MembersInjector(appResourceProvider, navigationViewModelProvider);
  }

  @Override
  public void injectMembers(BaseApptvViewHolder instance) {
    // appResourceProvider is set before navigationViewModel, so if this first get throws, neither
    // field changes.
    injectAppResourceProvider(instance, appResourceProvider.get());
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
  }

  public static void injectAppResourceProvider(BaseApptvViewHolder instance,
      AppResourceProvider appResourceProvider) {
    instance.appResourceProvider = appResourceProvider;
  }

  /**
   * A direct field write without a null check, so a null argument clears the field.
   */
  public static void injectNavigationViewModel(BaseApptvViewHolder instance,
      NavigationViewModel navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }
}
