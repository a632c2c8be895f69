/*
 * Injects all six dependencies of a SearchEntryViewHolder, layered by class level. The app
 * resource provider and navigation view model go through BaseApptvViewHolder_MembersInjector. The
 * play-actions helper and analytics view model go through ListEntryViewHolder_MembersInjector's
 * static setters. The search analytics and search view models go through this class's own setters.
 * The constructor and create only keep the six providers, and injectMembers resolves each one with
 * get() and writes the result. Reusing the parent injectors' setters means list and search holders
 * get their inherited fields written the same way.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.base.BaseApptvViewHolder_MembersInjector;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.search.SearchAnalyticsViewModel;
import axis.androidtv.sdk.app.template.page.search.SearchViewModel;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchEntryViewHolder_MembersInjector
    implements MembersInjector<SearchEntryViewHolder> {
  private final Provider<AppResourceProvider> appResourceProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<SearchAnalyticsViewModel> searchAnalyticsViewModelProvider;

  private final Provider<SearchViewModel> searchViewModelProvider;

  public SearchEntryViewHolder_MembersInjector(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<SearchAnalyticsViewModel> searchAnalyticsViewModelProvider,
      Provider<SearchViewModel> searchViewModelProvider) {
    this.appResourceProvider = appResourceProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.searchAnalyticsViewModelProvider = searchAnalyticsViewModelProvider;
    this.searchViewModelProvider = searchViewModelProvider;
  }

  public static MembersInjector<SearchEntryViewHolder> create(
      Provider<AppResourceProvider> appResourceProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<SearchAnalyticsViewModel> searchAnalyticsViewModelProvider,
      Provider<SearchViewModel> searchViewModelProvider) {
    return new SearchEntryViewHolder_MembersInjector(
        appResourceProvider,
        navigationViewModelProvider,
        playActionsHelperProvider,
        analyticsViewModelProvider,
        searchAnalyticsViewModelProvider,
        searchViewModelProvider);
  }

  /**
   * Fields are written from the base class down to this class, and each provider's get() runs
   * exactly once per call; injecting the same holder twice replaces every field with whatever the
   * providers return then.
   */
  @Override
  public void injectMembers(SearchEntryViewHolder instance) {
    BaseApptvViewHolder_MembersInjector.injectAppResourceProvider(
        instance, appResourceProvider.get());
    BaseApptvViewHolder_MembersInjector.injectNavigationViewModel(
        instance, navigationViewModelProvider.get());
    // These two fields belong to the list-entry level, so they are set with that injector's
    // setters rather than duplicated here.
    ListEntryViewHolder_MembersInjector.injectPlayActionsHelper(
        instance, playActionsHelperProvider.get());
    ListEntryViewHolder_MembersInjector.injectAnalyticsViewModel(
        instance, analyticsViewModelProvider.get());
    injectSearchAnalyticsViewModel(instance, searchAnalyticsViewModelProvider.get());
    injectSearchViewModel(instance, searchViewModelProvider.get());
  }

  /**
   * Public and static, so the field can be set directly from an already-resolved value without
   * going through the providers.
   */
  public static void injectSearchAnalyticsViewModel(
      SearchEntryViewHolder instance, SearchAnalyticsViewModel searchAnalyticsViewModel) {
    instance.searchAnalyticsViewModel = searchAnalyticsViewModel;
  }

  /**
   * Assigns the search view model field directly, just as the analytics setter above does.
   */
  public static void injectSearchViewModel(
      SearchEntryViewHolder instance, SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }
}
