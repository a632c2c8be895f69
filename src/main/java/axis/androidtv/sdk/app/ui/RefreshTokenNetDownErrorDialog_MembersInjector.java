/*
 * Wires four dependencies into a RefreshTokenNetDownErrorDialog: the resource provider through the
 * base dialog fragment's helper, then an ApptvViewModel, a TokenRefreshModel and a
 * NavigationViewModel through its own static setters. The constructor and create each hold one
 * Provider per dependency, and injectMembers pulls a value from each and assigns it straight into
 * the dialog's fields. The static setters also let a component set a single field without building
 * an injector instance.
 */
package axis.androidtv.sdk.app.ui;

import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshTokenNetDownErrorDialog_MembersInjector implements MembersInjector<RefreshTokenNetDownErrorDialog> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<ApptvViewModel> apptvViewModelProvider;

  private final Provider<TokenRefreshModel> tokenRefreshModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  /**
   * create and this constructor take the providers by position, so callers must pass them as
   * resource provider, app view model, token refresh model, navigation view model; swapping two of
   * the same shape is not caught.
   */
  public RefreshTokenNetDownErrorDialog_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.apptvViewModelProvider = apptvViewModelProvider;
    this.tokenRefreshModelProvider = tokenRefreshModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
  }

  public static MembersInjector<RefreshTokenNetDownErrorDialog> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider) {
    return new RefreshTokenNetDownErrorDialog_MembersInjector(resourceProvider, apptvViewModelProvider, tokenRefreshModelProvider, navigationViewModelProvider);
  }

  @Override
  public void injectMembers(RefreshTokenNetDownErrorDialog instance) {
    // The base dialog's field is set first, then the dialog's own three, matching the order in
    // which the providers were supplied.
    BaseApptvDialogFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    injectApptvViewModel(instance, apptvViewModelProvider.get());
    injectTokenRefreshModel(instance, tokenRefreshModelProvider.get());
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
  }

  public static void injectApptvViewModel(RefreshTokenNetDownErrorDialog instance,
      ApptvViewModel apptvViewModel) {
    instance.apptvViewModel = apptvViewModel;
  }

  public static void injectTokenRefreshModel(RefreshTokenNetDownErrorDialog instance,
      TokenRefreshModel tokenRefreshModel) {
    instance.tokenRefreshModel = tokenRefreshModel;
  }

  public static void injectNavigationViewModel(RefreshTokenNetDownErrorDialog instance,
      NavigationViewModel navigationViewModel) {
    instance.navigationViewModel = navigationViewModel;
  }
}
