/*
 * Fills D1ListFragment's injected fields from seven Dagger providers, covering its whole class
 * chain. injectMembers calls the static injectors of BaseApptvFragment, BaseSeasonItemFragment and
 * BaseSeasonListFragment in that order and then sets itemActions, so each ancestor's fields are
 * set before the subclass's own. Each provider is read once per call. The parent's provider list
 * is repeated here, and only the parent injector's static setter is reused.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import axis.android.sdk.client.content.itementry.ItemActions;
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

public final class D1ListFragment_MembersInjector implements MembersInjector<D1ListFragment> {
  /**
   * Providers are stored so values are fetched at each injection, not when this injector is
   * created.
   */
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<SeasonItemViewModel> seasonItemViewModelProvider;

  private final Provider<ListActions> listActionsProvider;

  private final Provider<DeeplinkViewModel> deeplinkViewModelProvider;

  private final Provider<ItemActions> itemActionsProvider;

  public D1ListFragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<SeasonItemViewModel> seasonItemViewModelProvider,
      Provider<ListActions> listActionsProvider,
      Provider<DeeplinkViewModel> deeplinkViewModelProvider,
      Provider<ItemActions> itemActionsProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.seasonItemViewModelProvider = seasonItemViewModelProvider;
    this.listActionsProvider = listActionsProvider;
    this.deeplinkViewModelProvider = deeplinkViewModelProvider;
    this.itemActionsProvider = itemActionsProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<D1ListFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<SeasonItemViewModel> seasonItemViewModelProvider,
      Provider<ListActions> listActionsProvider,
      Provider<DeeplinkViewModel> deeplinkViewModelProvider,
      Provider<ItemActions> itemActionsProvider) {
    return new D1ListFragment_MembersInjector(
        resourceProvider,
        analyticsViewModelProvider,
        navigationViewModelProvider,
        seasonItemViewModelProvider,
        listActionsProvider,
        deeplinkViewModelProvider,
        itemActionsProvider);
  }

  @Override
  public void injectMembers(D1ListFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(
        instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(
        instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(
        instance, navigationViewModelProvider.get());
    BaseSeasonItemFragment_MembersInjector.injectSeasonItemViewModel(
        instance, seasonItemViewModelProvider.get());
    BaseSeasonItemFragment_MembersInjector.injectListActions(instance, listActionsProvider.get());
    // Uses the parent injector's static setter because deeplinkViewModel is declared in
    // BaseSeasonListFragment.
    BaseSeasonListFragment_MembersInjector.injectDeeplinkViewModel(
        instance, deeplinkViewModelProvider.get());
    // itemActions is the only field declared in D1ListFragment itself, and getItemActions returns
    // it.
    injectItemActions(instance, itemActionsProvider.get());
  }

  /**
   * Assigns the package-private field directly without a null check, overwriting any earlier
   * value; being static, it can be called without an injector instance.
   */
  public static void injectItemActions(D1ListFragment instance, ItemActions itemActions) {
    instance.itemActions = itemActions;
  }
}
