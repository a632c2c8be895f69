/*
 * Fills a BaseSeasonListFragment's injected fields from six Dagger providers. injectMembers first
 * calls the ancestors' static injectors for the resource provider, analytics, navigation, season
 * view model and list actions, then sets deeplinkViewModel itself. Each provider is read once per
 * injectMembers call, in order from BaseApptvFragment down to this class. The static
 * injectDeeplinkViewModel is also used by subclass injectors such as D1ListFragment's.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import axis.android.sdk.client.content.listentry.ListActions;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSeasonListFragment_MembersInjector
    implements MembersInjector<BaseSeasonListFragment> {
  /**
   * Providers are held rather than instances, so values are fetched when injectMembers runs, not
   * when the injector is built.
   */
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<SeasonItemViewModel> seasonItemViewModelProvider;

  private final Provider<ListActions> listActionsProvider;

  private final Provider<DeeplinkViewModel> deeplinkViewModelProvider;

  public BaseSeasonListFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<SeasonItemViewModel> seasonItemViewModelProvider,
      Provider<ListActions> listActionsProvider,
      Provider<DeeplinkViewModel> deeplinkViewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.seasonItemViewModelProvider = seasonItemViewModelProvider;
    this.listActionsProvider = listActionsProvider;
    this.deeplinkViewModelProvider = deeplinkViewModelProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<BaseSeasonListFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<SeasonItemViewModel> seasonItemViewModelProvider,
      Provider<ListActions> listActionsProvider,
      Provider<DeeplinkViewModel> deeplinkViewModelProvider) {
    return new BaseSeasonListFragment_MembersInjector(
        resourceProvider,
        analyticsViewModelProvider,
        navigationViewModelProvider,
        seasonItemViewModelProvider,
        listActionsProvider,
        deeplinkViewModelProvider);
  }

  @Override
  public void injectMembers(BaseSeasonListFragment instance) {
    // Fields of the ancestor classes are set first, following the class chain from
    // BaseApptvFragment through BaseSeasonItemFragment.
    BaseApptvFragment_MembersInjector.injectResourceProvider(
        instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
        instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(
        instance, navigationViewModelProvider.get());
    BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(
        instance, seasonItemViewModelProvider.get());
    BaseSeasonItemFragment_MembersInjector.injectListActions(instance, listActionsProvider.get());
    // deeplinkViewModel is package-private, which lets this same-package static setter assign it
    // directly.
    injectDeeplinkViewModel(instance, deeplinkViewModelProvider.get());
  }

  /**
   * Static so that subclass injectors can set this field without an instance of this injector; it
   * does no null check and overwrites any earlier value.
   */
  public static void injectDeeplinkViewModel(
      BaseSeasonListFragment instance, DeeplinkViewModel deeplinkViewModel) {
    instance.deeplinkViewModel = deeplinkViewModel;
  }
}
