/*
 * Dagger factory that builds a NavBarViewModel, asking its Provider for an ApptvViewModel on each
 * get call.
 */
package axis.androidtv.sdk.app.home.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavBarViewModel_Factory implements Factory<NavBarViewModel> {
  private final Provider<ApptvViewModel> apptvViewModelProvider;

  public NavBarViewModel_Factory(Provider<ApptvViewModel> apptvViewModelProvider) {
    this.apptvViewModelProvider = apptvViewModelProvider;
  }

  @Override
  public NavBarViewModel get() {
    return newInstance(apptvViewModelProvider.get());
  }

  public static NavBarViewModel_Factory create(Provider<ApptvViewModel> apptvViewModelProvider) {
    return new NavBarViewModel_Factory(apptvViewModelProvider);
  }

  /**
   * Builds directly from an ApptvViewModel the caller already holds, without going through the
   * Provider.
   */
  public static NavBarViewModel newInstance(ApptvViewModel apptvViewModel) {
    return new NavBarViewModel(apptvViewModel);
  }
}
