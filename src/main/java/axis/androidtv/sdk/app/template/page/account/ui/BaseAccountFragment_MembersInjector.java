/*
 * Dagger members injector that fills the injected fields of BaseAccountFragment. injectMembers
 * takes one value from each provider and sets the inherited fields through the BaseApptvFragment
 * and PageFragment injectors first, then this class's own viewModelFactory and accountInteractor.
 * The static inject methods set a single field directly, so other injectors can reuse them.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.interactor.AccountInteractor;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAccountFragment_MembersInjector implements
    MembersInjector<BaseAccountFragment> {
  /**
   * Providers are stored in the same order as the constructor and create parameters, and each is
   * read only when injectMembers runs.
   */
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AccountInteractor> accountInteractorProvider;

  public BaseAccountFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  public static MembersInjector<BaseAccountFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AccountInteractor> accountInteractorProvider) {
    return new BaseAccountFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, adobeAnalyticsTrackerProvider, viewModelFactoryProvider, accountInteractorProvider);
  }

  /**
   * Superclass fields are set before this class's own fields, in the order BaseApptvFragment,
   * PageFragment, then BaseAccountFragment.
   */
  @Override
  public void injectMembers(BaseAccountFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
    // analyticsViewModelProvider is read a second time here for the PageFragment field, so without
    // a scoped binding the two fields can hold different instances.
    PageFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountInteractor(instance, accountInteractorProvider.get());
  }

  /**
   * Assigns the package-private field directly, which works because this injector lives in the
   * fragment's package.
   */
  public static void injectViewModelFactory(BaseAccountFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountInteractor(BaseAccountFragment instance,
      AccountInteractor accountInteractor) {
    instance.accountInteractor = accountInteractor;
  }
}
