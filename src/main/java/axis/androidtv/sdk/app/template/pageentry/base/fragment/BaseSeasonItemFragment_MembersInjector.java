/*
 * Injects a BaseSeasonItemFragment with five values: the three fields shared with
 * BaseApptvFragment, a SeasonItemViewModel and a ListActions. The Providers are stored when the
 * injector is built and only queried in injectMembers. injectMembers writes the base fields
 * through BaseApptvFragment_MembersInjector's static setters, then calls this class's two setters.
 */
package axis.androidtv.sdk.app.template.pageentry.base.fragment;

import axis.android.sdk.client.content.listentry.ListActions;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSeasonItemFragment_MembersInjector
    implements MembersInjector<BaseSeasonItemFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<SeasonItemViewModel> seasonItemViewModelProvider;

  private final Provider<ListActions> listActionsProvider;

  /**
   * The five Providers all have distinct types, so passing them in the wrong order fails to
   * compile rather than filling the wrong field.
   */
  public BaseSeasonItemFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<SeasonItemViewModel> seasonItemViewModelProvider,
      Provider<ListActions> listActionsProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.seasonItemViewModelProvider = seasonItemViewModelProvider;
    this.listActionsProvider = listActionsProvider;
  }

  public static MembersInjector<BaseSeasonItemFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<SeasonItemViewModel> seasonItemViewModelProvider,
      Provider<ListActions> listActionsProvider) {
    return new BaseSeasonItemFragment_MembersInjector(
        resourceProvider, 
        analyticsViewModelProvider, 
        navigationViewModelProvider, 
        seasonItemViewModelProvider, 
        listActionsProvider);
  }

  /**
   * These fields must be set before the fragment's onCreate. onCreate always dereferences
   * seasonItemViewModel, and initialise dereferences listActions whenever a row properties key is
   * passed, so a missing value there throws NullPointerException.
   */
  @Override
  public void injectMembers(BaseSeasonItemFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectSeasonItemViewModel(instance, seasonItemViewModelProvider.get());
    injectListActions(instance, listActionsProvider.get());
  }

  public static void injectSeasonItemViewModel(BaseSeasonItemFragment instance,
      SeasonItemViewModel seasonItemViewModel) {
    instance.seasonItemViewModel = seasonItemViewModel;
  }

  /**
   * Writes the fragment's package-private listActions field, which this class can reach only
   * because it shares the fragment's package.
   */
  public static void injectListActions(BaseSeasonItemFragment instance,
      ListActions listActions) {
    instance.listActions = listActions;
  }
}
