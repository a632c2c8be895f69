/*
 * Fills an H1Fragment's injected fields from Dagger Provider objects. The seven providers are
 * passed in once, through the constructor or the static create factory, and are kept for the
 * injector's life. Each injectMembers call then asks every provider for a value and writes it into
 * the fragment. Fields declared higher in the fragment hierarchy are set through the base
 * injectors' static helpers. H1Fragment's own three fields are set through the static inject
 * methods at the end, which other injectors also call directly.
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

public final class H1Fragment_MembersInjector implements MembersInjector<H1Fragment> {
  /**
   * There is one provider per injected field. The value is fetched with get at injection time, not
   * when the injector is built.
   */
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<PlayActionsHelper> playActionsHelperProvider;

  private final Provider<PageActions> pageActionsProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<LiveViewModel> liveViewModelProvider;

  public H1Fragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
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
   * Static factory that does the same as calling the constructor with the same seven providers in
   * the same order.
   */
  public static MembersInjector<H1Fragment> create(Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<PlayActionsHelper> playActionsHelperProvider,
      Provider<PageActions> pageActionsProvider, Provider<AccountInteractor> accountInteractorProvider,
      Provider<LiveViewModel> liveViewModelProvider) {
    return new H1Fragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, playActionsHelperProvider, pageActionsProvider, accountInteractorProvider, liveViewModelProvider);
  }

  /**
   * Base-class fields are written first, BaseApptvFragment's and then BaseCarouselItemFragment's,
   * before H1Fragment's own fields. Each provider's get runs once per call, so a provider that
   * throws stops injection and leaves the later fields unset.
   */
  @Override
  public void injectMembers(H1Fragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    BaseCarouselItemFragment_MembersInjector.injectPlayActionsHelper(instance, playActionsHelperProvider.get());
    injectPageActions(instance, pageActionsProvider.get());
    injectAccountInteractor(instance, accountInteractorProvider.get());
    injectLiveViewModel(instance, liveViewModelProvider.get());
  }

  /**
   * Writes the field directly, so pageActions must stay non-private and visible from this package.
   * The value is stored exactly as given, null included.
   */
  public static void injectPageActions(H1Fragment instance, PageActions pageActions) {
    instance.pageActions = pageActions;
  }

  /**
   * Same direct write as injectPageActions, so accountInteractor must remain visible from this
   * package.
   */
  public static void injectAccountInteractor(H1Fragment instance,
      AccountInteractor accountInteractor) {
    instance.accountInteractor = accountInteractor;
  }

  /**
   * Same direct write, so liveViewModel must remain visible from this package.
   */
  public static void injectLiveViewModel(H1Fragment instance, LiveViewModel liveViewModel) {
    instance.liveViewModel = liveViewModel;
  }
}
