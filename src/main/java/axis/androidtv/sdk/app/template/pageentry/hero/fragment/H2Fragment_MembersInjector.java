/*
 * Injects an H2Fragment with the same seven dependencies, in the same order, as the H1 injector.
 * It stores the providers at construction. On each injectMembers call it fetches one value from
 * each provider and writes it through static helpers of the base injectors and of
 * H1Fragment_MembersInjector. Passing an H2Fragment to the H1 helpers compiles only because
 * H2Fragment is an H1Fragment. The three fields it receives there are therefore declared on
 * H1Fragment.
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

public final class H2Fragment_MembersInjector implements MembersInjector<H2Fragment> {
  /**
   * Providers are only held here. Their values are fetched during each injection.
   */
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  private final Provider<PageActions> pageActionsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<LiveViewModel> liveViewModelProvider;

  public H2Fragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<PageActions> pageActionsProvider, Provider<AccountInteractor> accountInteractorProvider,
      Provider<LiveViewModel> liveViewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.playActionsHelperProvider = playActionsHelperProvider;
    this.pageActionsProvider = pageActionsProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.liveViewModelProvider = liveViewModelProvider;
  }

  /**
   * Static factory that matches the constructor argument for argument.
   */
  public static MembersInjector<H2Fragment> create(Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<PageActions> pageActionsProvider, Provider<AccountInteractor> accountInteractorProvider,
      Provider<LiveViewModel> liveViewModelProvider) {
    return new H2Fragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, playActionsHelperProvider, pageActionsProvider, accountInteractorProvider, liveViewModelProvider);
  }

  /**
   * Reuses H1Fragment_MembersInjector's setters instead of writing fields itself, so renaming or
   * removing those static methods breaks this class too. The order is base fields first, then the
   * carousel helper, then the H1-level fields.
   */
  @Override
  public void injectMembers(H2Fragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, playActionsHelperProvider.get());
    // These three assignments go to fields declared on H1Fragment, not on H2Fragment.
    H1Fragment_MembersInjector.injectPageActions(instance, pageActionsProvider.get());
    H1Fragment_MembersInjector.injectAccountInteractor(instance, accountInteractorProvider.get());
    H1Fragment_MembersInjector.injectLiveViewModel(instance, liveViewModelProvider.get());
  }
}
