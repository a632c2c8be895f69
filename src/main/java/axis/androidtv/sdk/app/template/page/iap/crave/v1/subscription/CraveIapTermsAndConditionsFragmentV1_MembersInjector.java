/*
 * Fills the dependency fields of a CraveIapTermsAndConditionsFragmentV1 from nine Provider
 * objects. The providers are captured once, through create or the constructor, and left
 * unresolved. Each injectMembers call then takes one value from every provider and passes it,
 * together with the fragment, to a static setter on another injector class. The setters run
 * general-first: BaseApptvFragment_MembersInjector, then BaseIappFragment_MembersInjector, then
 * BaseCraveIapCustomPageFragment_MembersInjector, and last the two
 * BaseCraveIapPurchaseFragment_MembersInjector setters.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v1.subscription;

import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.iap.BaseCraveIapPurchaseFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.BaseIappFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.crave.base.BaseCraveIapCustomPageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A Dagger MembersInjector assigns dependencies to a fragment that already exists, after its
 * construction; the nine final providers are this injector's only state.
 */
@SuppressWarnings("all")
public final class CraveIapTermsAndConditionsFragmentV1_MembersInjector implements MembersInjector<CraveIapTermsAndConditionsFragmentV1> {
  /**
   * Each provider is stored without calling get(), so building the injector creates no dependency;
   * values are requested only inside injectMembers.
   */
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
   * Parameter order matches create and the setter calls below. Every parameter has a different
   * type argument, so passing two providers in swapped slots is a compile error rather than a
   * wrong injection.
   */
  public CraveIapTermsAndConditionsFragmentV1_MembersInjector(
      Provider<AppResourceProvider> resourceProvider,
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
   * Only forwards to the constructor and caches nothing, so each call returns a distinct injector
   * over the same providers.
   */
  public static MembersInjector<CraveIapTermsAndConditionsFragmentV1> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CraveIapViewModel> craveIapViewModelProvider,
      Provider<TSNIapViewModel> tsnIapViewModelProvider,
      Provider<IapFlowNavigationController> iapNavigationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GoogleBillingViewModel> googleBillingViewModelProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    return new CraveIapTermsAndConditionsFragmentV1_MembersInjector(
        resourceProvider,
        analyticsViewModelProvider,
        navigationViewModelProvider,
        craveIapViewModelProvider,
        tsnIapViewModelProvider,
        iapNavigationControllerProvider,
        viewModelFactoryProvider,
        googleBillingViewModelProvider,
        tokenRefreshModelProvider);
  }

  /**
   * Calls get() on all nine providers on every invocation, so injecting twice asks for values
   * twice; whether those are new or shared objects is up to the providers.
   */
  @Override
  public void injectMembers(CraveIapTermsAndConditionsFragmentV1 instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, craveIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, tsnIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectIapNavigationController(instance, iapNavigationControllerProvider.get());
    BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The billing view model and token refresh model are set last, and the seven-provider v2
    // injectors do not set them at all. If any earlier get() throws, the exception propagates and
    // these setters are never called.
    BaseCraveIapPurchaseFragment_MembersInjector.injectGoogleBillingViewModel(instance, googleBillingViewModelProvider.get());
    BaseCraveIapPurchaseFragment_MembersInjector.injectTokenRefreshModel(instance, tokenRefreshModelProvider.get());
  }
}
