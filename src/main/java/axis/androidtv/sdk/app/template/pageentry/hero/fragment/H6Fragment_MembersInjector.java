/*
 * Injects an H6Fragment from seven providers. After the base and carousel fields, it sets the page
 * actions, the account interactor and the live view model through H1Fragment_MembersInjector's
 * static setters. This class defines no setter of its own; every value goes through another
 * injector's static method.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.fragment;

import axis.android.sdk.client.page.PageActions;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.interactor.AccountInteractor;
import axis.androidtv.sdk.app.template.page.live.LiveViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseCarouselItemFragment_MembersInjector;
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H6Fragment_MembersInjector implements MembersInjector<H6Fragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  private final Provider<PageActions> pageActionsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<LiveViewModel> liveViewModelProvider;

  /**
   * The parameter order matches create and the order in which injectMembers uses the values.
   */
  public H6Fragment_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider, Provider<PageActions> pageActionsProvider,
      Provider<AccountInteractor> accountInteractorProvider, Provider<LiveViewModel> liveViewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
    this.pageActionsProvider = pageActionsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.liveViewModelProvider = liveViewModelProvider;
  }

  public static MembersInjector<H6Fragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider, Provider<PageActions> pageActionsProvider,
      Provider<AccountInteractor> accountInteractorProvider, Provider<LiveViewModel> liveViewModelProvider) {
    return new H6Fragment_MembersInjector(
        resourceProvider,
        analyticsViewModelProvider,
        navigationViewModelProvider,
        playActionsHelperProvider,
        pageActionsProvider,
        accountInteractorProvider,
        liveViewModelProvider);
  }

  @Override
  public void injectMembers(H6Fragment instance) {
    // Each call fetches get() from every provider; whether that returns a new object depends on
    // the provider's scope.
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, playActionsHelperProvider.get());
    // The last three fields are set through H1Fragment_MembersInjector, because this class defines
    // no setter for them.
    H1Fragment_MembersInjector.injectPageActions(instance, pageActionsProvider.get());
    H1Fragment_MembersInjector.injectAccountInteractor(instance, accountInteractorProvider.get());
    H1Fragment_MembersInjector.injectLiveViewModel(instance, liveViewModelProvider.get());
  }
}
