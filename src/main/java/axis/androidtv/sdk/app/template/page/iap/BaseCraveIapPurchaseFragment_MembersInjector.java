/*
 * Injects all nine dependencies of a BaseCraveIapPurchaseFragment from Provider objects, as a
 * dagger MembersInjector. The fields sit in four layers of the class hierarchy. BaseApptvFragment
 * holds the resource provider and the analytics and navigation view models, and BaseIappFragment
 * holds the two IAP view models and the flow navigation controller. BaseCraveIapCustomPageFragment
 * holds the ViewModelFactory, and this fragment holds the GoogleBillingViewModel and
 * TokenRefreshModel. injectMembers reaches each inherited field through its layer's static helper
 * and sets the last two fields itself.
 */
package axis.androidtv.sdk.app.template.page.iap;

import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.iap.crave.base.BaseCraveIapCustomPageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCraveIapPurchaseFragment_MembersInjector implements MembersInjector<BaseCraveIapPurchaseFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<CraveIapViewModel> craveIapViewModelProvider;

  private final Provider<TSNIapViewModel> tsnIapViewModelProvider;

  private final Provider<IapFlowNavigationController> iapNavigationControllerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<GoogleBillingViewModel> googleBillingViewModelProvider;

  private final Provider<TokenRefreshModel> tokenRefreshModelProvider;

  /**
   * Only stores the nine providers; nothing is resolved until injectMembers runs.
   */
  public BaseCraveIapPurchaseFragment_MembersInjector(Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CraveIapViewModel> craveIapViewModelProvider,
      Provider<TSNIapViewModel> tsnIapViewModelProvider,
      Provider<IapFlowNavigationController> iapNavigationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GoogleBillingViewModel> googleBillingViewModelProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    this.resourceProvider = resourceProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.craveIapViewModelProvider = craveIapViewModelProvider;
    this.tsnIapViewModelProvider = tsnIapViewModelProvider;
    this.iapNavigationControllerProvider = iapNavigationControllerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.googleBillingViewModelProvider = googleBillingViewModelProvider;
    this.tokenRefreshModelProvider = tokenRefreshModelProvider;
  }

  /**
   * Static factory that forwards to the constructor, with the providers in the same order.
   */
  public static MembersInjector<BaseCraveIapPurchaseFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CraveIapViewModel> craveIapViewModelProvider,
      Provider<TSNIapViewModel> tsnIapViewModelProvider,
      Provider<IapFlowNavigationController> iapNavigationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GoogleBillingViewModel> googleBillingViewModelProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    return new BaseCraveIapPurchaseFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, craveIapViewModelProvider, tsnIapViewModelProvider, iapNavigationControllerProvider, viewModelFactoryProvider, googleBillingViewModelProvider, tokenRefreshModelProvider);
  }

  /**
   * Each provider is asked once per call, so every injected fragment gets whatever shared or fresh
   * instance its binding yields. The helpers run from the topmost base class down and end with
   * this class's two own fields; a field added to any of those layers is left unset unless a
   * matching call is added here.
   */
  @Override
  public void injectMembers(BaseCraveIapPurchaseFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, craveIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, tsnIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectIapNavigationController(instance, iapNavigationControllerProvider.get());
    BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGoogleBillingViewModel(instance, googleBillingViewModelProvider.get());
    injectTokenRefreshModel(instance, tokenRefreshModelProvider.get());
  }

  /**
   * Public static so that an injector for a subclass can set this field too.
   */
  public static void injectGoogleBillingViewModel(BaseCraveIapPurchaseFragment instance,
      GoogleBillingViewModel googleBillingViewModel) {
    instance.googleBillingViewModel = googleBillingViewModel;
  }

  /**
   * Same as above, for tokenRefreshModel.
   */
  public static void injectTokenRefreshModel(BaseCraveIapPurchaseFragment instance,
      TokenRefreshModel tokenRefreshModel) {
    instance.tokenRefreshModel = tokenRefreshModel;
  }
}
