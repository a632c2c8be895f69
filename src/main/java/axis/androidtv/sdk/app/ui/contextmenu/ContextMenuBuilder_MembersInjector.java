/*
 * Sets the two injected fields of a ContextMenuBuilder, activityProvider and navigationViewModel,
 * from Providers held since this injector was built. Both must be set before buildAndShow runs,
 * since it reads the activity provider at once and click handling may use the navigation view
 * model.
 */
package axis.androidtv.sdk.app.ui.contextmenu;

import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContextMenuBuilder_MembersInjector implements MembersInjector<ContextMenuBuilder> {
  private final Provider<AppResourceProvider> activityProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  public ContextMenuBuilder_MembersInjector(Provider<AppResourceProvider> activityProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    this.activityProvider = activityProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  public static MembersInjector<ContextMenuBuilder> create(
      Provider<AppResourceProvider> activityProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    return new ContextMenuBuilder_MembersInjector(activityProvider, navigationViewModelProvider);
  }

  @Override
  public void injectMembers(ContextMenuBuilder instance) {
    // The activity provider is injected rather than an Activity, and the builder asks it for the
    // current Activity at each use.
    injectActivityProvider(instance, activityProvider.get());
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
  }

  /**
   * Static setters let a component assign one field directly without creating an injector
   * instance.
   */
  public static void injectActivityProvider(ContextMenuBuilder instance,
      AppResourceProvider activityProvider) {
    instance.activityProvider = activityProvider;
  }

  public static void injectNavigationViewModel(ContextMenuBuilder instance,
      NavigationViewModel navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }
}
