/*
 * Dagger MembersInjector that fills the injected fields of a BaseBrandedVh. It keeps one Provider
 * per dependency and, on each injectMembers call, takes an instance from each provider and hands
 * it to the static injector that owns that field. Fields declared in BaseApptvViewHolder and
 * ListEntryViewHolder are set through those classes' injectors, while the page entries track
 * helper is set here. Whether get returns a shared or a fresh instance depends on how each binding
 * is scoped.
 */
package axis.androidtv.sdk.app.template.pageentry.branded.viewholder;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder_MembersInjector;
import axis.androidtv.sdk.app.utils.analytics.PageEntriesTrackHelper;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBrandedVh_MembersInjector implements MembersInjector<BaseBrandedVh> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<PageEntriesTrackHelper> pageEntriesTrackHelperProvider;

  public BaseBrandedVh_MembersInjector(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<PageEntriesTrackHelper> pageEntriesTrackHelperProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.pageEntriesTrackHelperProvider = pageEntriesTrackHelperProvider;
  }

  /**
   * Static factory that builds the injector from the same five providers, in constructor order.
   */
  public static MembersInjector<BaseBrandedVh> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<PageEntriesTrackHelper> pageEntriesTrackHelperProvider) {
    return new BaseBrandedVh_MembersInjector(appResourceProvider, navigationViewModelProvider,
        playActionsHelperProvider, analyticsViewModelProvider, pageEntriesTrackHelperProvider);
  }

  @Override
  public void injectMembers(BaseBrandedVh instance) {
    // Fields are set from the base view holder outward to the branded holder, each with a value
    // taken from its provider at this moment.
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    ListEntryViewHolder_MembersInjector.injectPlayActionsHelper(instance, playActionsHelperProvider.get());
    ListEntryViewHolder_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseBrandedVh_MembersInjector.injectPageEntriesTrackHelper(instance, pageEntriesTrackHelperProvider.get());
  }

  /**
   * Assigns the field directly, so pageEntriesTrackHelper must stay visible to this package.
   */
  public static void injectPageEntriesTrackHelper(BaseBrandedVh instance,
      PageEntriesTrackHelper pageEntriesTrackHelper) {
    instance.pageEntriesTrackHelper = pageEntriesTrackHelper;
  }
}
