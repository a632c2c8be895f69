/*
 * Fills the dependency fields of a CraveAccountFragment from eight providers, walking down its
 * class chain. Fields owned by BaseApptvFragment, then PageFragment, then BaseAccountFragment are
 * set through those classes' injectors. Only the account model and the subscriptions helper go
 * through this class's own setters. Each injectMembers call pulls from every provider again and
 * writes the results directly into the fragment, with no checks. Since every base setter is named
 * explicitly here, a dependency added to or removed from one of those base classes also needs a
 * matching change in injectMembers.
 */
package axis.androidtv.sdk.app.template.page.account.ui.crave;

import axis.android.sdk.client.account.AccountModel;
import axis.androidtv.sdk.app.account.CraveSubscriptionsHelper;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.interactor.AccountInteractor;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.BaseAccountFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CraveAccountFragment_MembersInjector
    implements MembersInjector<CraveAccountFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  /**
   * Feeds only the tracker field set through PageFragment_MembersInjector.
   */
  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  /**
   * The factory itself is what gets injected, not a view model built from it.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<CraveSubscriptionsHelper> craveSubscriptionsHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public CraveAccountFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<CraveSubscriptionsHelper> craveSubscriptionsHelperProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.accountModelProvider = accountModelProvider;
    this.craveSubscriptionsHelperProvider = craveSubscriptionsHelperProvider;
  }

  /**
   * Forwards its eight arguments, in the same order, to the constructor.
   */
  public static MembersInjector<CraveAccountFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountInteractor> accountInteractorProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<CraveSubscriptionsHelper> craveSubscriptionsHelperProvider) {
    return new CraveAccountFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, adobeAnalyticsTrackerProvider, viewModelFactoryProvider, accountInteractorProvider, accountModelProvider, craveSubscriptionsHelperProvider);
  }

  @Override
  public void injectMembers(CraveAccountFragment instance) {
    // The topmost base class comes first: the three BaseApptvFragment fields, then the
    // PageFragment ones, then BaseAccountFragment's, then this class's own.
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
    // The analytics provider is asked a second time here, for the PageFragment setter; whether
    // both calls return the same object depends on how that provider is bound.
    PageFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseAccountFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseAccountFragment_MembersInjector.injectAccountInteractor(instance, accountInteractorProvider.get());
    injectAccountModel(instance, accountModelProvider.get());
    injectCraveSubscriptionsHelper(instance, craveSubscriptionsHelperProvider.get());
  }

  /**
   * Writes the fragment's field directly and replaces any earlier value; it is public and static,
   * so it can be called without an injector instance.
   */
  public static void injectAccountModel(CraveAccountFragment instance, AccountModel accountModel) {
    instance.accountModel = accountModel;
  }

  public static void injectCraveSubscriptionsHelper(CraveAccountFragment instance,
      CraveSubscriptionsHelper craveSubscriptionsHelper) {
    instance.craveSubscriptionsHelper = craveSubscriptionsHelper;
  }
}
