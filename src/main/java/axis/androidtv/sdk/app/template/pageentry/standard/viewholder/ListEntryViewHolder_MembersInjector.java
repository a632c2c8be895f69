/*
 * Fills the injectable fields of a ListEntryViewHolder from four providers. The constructor and
 * create only store the providers; injectMembers later resolves each one with get() and writes the
 * result into the holder. The base-class fields, the app resource provider and the navigation view
 * model, go through BaseApptvViewHolder_MembersInjector first. The play-actions helper and the
 * analytics view model follow through this class's own static setters.
 * SearchEntryViewHolder_MembersInjector reuses those same setters, so a search holder gets its
 * inherited fields written the same way.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListEntryViewHolder_MembersInjector
    implements MembersInjector<ListEntryViewHolder> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  public ListEntryViewHolder_MembersInjector(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
  }

  public static MembersInjector<ListEntryViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider) {
    return new ListEntryViewHolder_MembersInjector(
        appResourceProvider,
        navigationViewModelProvider,
        playActionsHelperProvider,
        analyticsViewModelProvider);
  }

  /**
   * Each provider's get() is called once per injection, so the scoping of each binding decides
   * whether holders share an instance.
   */
  @Override
  public void injectMembers(ListEntryViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(
        instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(
        instance, navigationViewModelProvider.get());
    injectPlayActionsHelper(instance, playActionsHelperProvider.get());
    injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
  }

  /**
   * Public and static, so a subclass injector can write this inherited field with a value it has
   * already resolved.
   */
  public static void injectPlayActionsHelper(
      ListEntryViewHolder instance, PlayActionsHelper playActionsHelper) {
    instance.playActionsHelper = playActionsHelper;
  }

  public static void injectAnalyticsViewModel(
      ListEntryViewHolder instance, AnalyticsViewModel analyticsViewModel) {
    instance.analyticsViewModel = analyticsViewModel;
  }
}
