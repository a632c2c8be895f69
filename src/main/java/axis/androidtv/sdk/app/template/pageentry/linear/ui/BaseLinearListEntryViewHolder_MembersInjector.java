/*
 * Fills the row holder's injected fields from three providers. The resource provider and
 * navigation view model are set through the base holder's injector; the play actions helper is
 * assigned directly. Each provider's get() is called once per injectMembers call, so the scope of
 * each provider decides whether holders share an instance.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLinearListEntryViewHolder_MembersInjector implements
    MembersInjector<BaseLinearListEntryViewHolder> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  public BaseLinearListEntryViewHolder_MembersInjector(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<BaseLinearListEntryViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider) {
    return new BaseLinearListEntryViewHolder_MembersInjector(
        appResourceProvider, navigationViewModelProvider, playActionsHelperProvider);
  }

  @Override
  public void injectMembers(BaseLinearListEntryViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(
        instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(
        instance, navigationViewModelProvider.get());
    // Runs after the two base-class injections, so all three fields are set once injectMembers
    // returns.
    injectPlayActionsHelper(instance, playActionsHelperProvider.get());
  }

  public static void injectPlayActionsHelper(
      BaseLinearListEntryViewHolder instance, PlayActionsHelper playActionsHelper) {
    // Direct assignment works because the field is protected and this class is in the same
    // package.
    instance.playActionsHelper = playActionsHelper;
  }
}
