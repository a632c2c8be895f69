/*
 * Fills the injected fields of an ItemDetailFragment in one pass. Values from the four
 * base-fragment providers go through the base-app and page fragment injector setters. After that,
 * the fragment's own view model factory and deeplink view model are set directly. The analytics
 * view model provider is read twice, once for each base layer's field, so both fields get the same
 * object only when that provider returns a shared instance. create builds the injector from the
 * six providers without resolving any of them.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.home.viewmodel.DeeplinkViewModel;
import axis.androidtv.sdk.app.template.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemDetailFragment_MembersInjector implements MembersInjector<ItemDetailFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * This is the one dependency the ChannelDetailFragment injector lacks: the deeplink view model
   * that this fragment also receives.
   */
  private final Provider<DeeplinkViewModel> deeplinkViewModelProvider;

  public ItemDetailFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DeeplinkViewModel> deeplinkViewModelProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.adobeAnalyticsTrackerProvider = adobeAnalyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deeplinkViewModelProvider = deeplinkViewModelProvider;
  }

  public static MembersInjector<ItemDetailFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<AdobeStateTracker> adobeAnalyticsTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DeeplinkViewModel> deeplinkViewModelProvider) {
    return new ItemDetailFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, adobeAnalyticsTrackerProvider, viewModelFactoryProvider, deeplinkViewModelProvider);
  }

  @Override
  public void injectMembers(ItemDetailFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    PageFragment_MembersInjector.injectAdobeAnalyticsTracker(instance, adobeAnalyticsTrackerProvider.get());
    PageFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    // The fragment's own fields are set after all the inherited ones. Both setters write
    // non-private fields directly, and that access compiles only because this injector shares the
    // fragment's package.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeeplinkViewModel(instance, deeplinkViewModelProvider.get());
  }

  public static void injectViewModelFactory(ItemDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Being static, this lets a caller holding a resolved DeeplinkViewModel set the field without a
   * provider. It performs no null check, so passing null simply clears the field.
   */
  public static void injectDeeplinkViewModel(ItemDetailFragment instance,
      DeeplinkViewModel deeplinkViewModel) {
    instance.deeplinkViewModel = deeplinkViewModel;
  }
}
