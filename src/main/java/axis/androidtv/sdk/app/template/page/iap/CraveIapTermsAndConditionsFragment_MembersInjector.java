/*
 * Injects CraveIapTermsAndConditionsFragment with nine dependencies taken from Dagger providers.
 * Three fields go through the BaseApptvFragment helpers, three through the BaseIappFragment
 * helpers, and the view model factory through the BaseCraveIapCustomPageFragment helper. The
 * billing view model and the token refresh model are written directly onto the fragment. The
 * providers stay unresolved until injectMembers, which assigns fields in that same order. The two
 * public static inject methods also allow those last two fields to be set without building a whole
 * injector.
 */
package axis.androidtv.sdk.app.template.page.iap;

import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel;
import axis.androidtv.sdk.app.di.ViewModelFactory;
import axis.androidtv.sdk.app.home.AppResourceProvider;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController;
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseApptvFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * All fields are final, so one instance can inject any number of fragments, calling the providers
 * again for each one.
 */
public final class CraveIapTermsAndConditionsFragment_MembersInjector
    implements MembersInjector<CraveIapTermsAndConditionsFragment> {
  private final Provider<AppResourceProvider> resourceProvider;

  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<CraveIapViewModel> craveIapViewModelProvider;

  private final Provider<TSNIapViewModel> tsnIapViewModelProvider;

  private final Provider<IapFlowNavigationController> iapNavigationControllerProvider;

  /**
   * These last three providers cover fields the select-profile-language injector does not set: a
   * ViewModelFactory, plus the fragment's billing and token refresh models.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<GoogleBillingViewModel> googleBillingViewModelProvider;

  private final Provider<TokenRefreshModel> tokenRefreshModelProvider;

  /**
   * Assigns the nine providers without calling any of them. A null provider goes unnoticed until
   * injectMembers calls get() on it and fails with a NullPointerException.
   */
  public CraveIapTermsAndConditionsFragment_MembersInjector(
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
   * Forwards its arguments in the same order to the constructor, so callers depend on this
   * nine-parameter order.
   */
  public static MembersInjector<CraveIapTermsAndConditionsFragment> create(
      Provider<AppResourceProvider> resourceProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<NavigationViewModel> navigationViewModelProvider,
      Provider<CraveIapViewModel> craveIapViewModelProvider,
      Provider<TSNIapViewModel> tsnIapViewModelProvider,
      Provider<IapFlowNavigationController> iapNavigationControllerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GoogleBillingViewModel> googleBillingViewModelProvider,
      Provider<TokenRefreshModel> tokenRefreshModelProvider) {
    return new CraveIapTermsAndConditionsFragment_MembersInjector(resourceProvider, analyticsViewModelProvider, navigationViewModelProvider, craveIapViewModelProvider, tsnIapViewModelProvider, iapNavigationControllerProvider, viewModelFactoryProvider, googleBillingViewModelProvider, tokenRefreshModelProvider);
  }

  /**
   * Resolves each provider exactly once per call. If any get() throws, the fields assigned before
   * it stay set and the ones after it are left untouched.
   */
  @Override
  public void injectMembers(CraveIapTermsAndConditionsFragment instance) {
    BaseApptvFragment_MembersInjector.injectResourceProvider(instance, resourceProvider.get());
    BaseApptvFragment_MembersInjector.injectAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    BaseApptvFragment_MembersInjector.injectNavigationViewModel(instance, navigationViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectCraveIapViewModel(instance, craveIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectTsnIapViewModel(instance, tsnIapViewModelProvider.get());
    BaseIappFragment_MembersInjector.injectIapNavigationController(instance, iapNavigationControllerProvider.get());
    // The view model factory is set after the IAP fields and before the fragment's own two fields,
    // which are assigned through the static helpers below.
    BaseCraveIapCustomPageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGoogleBillingViewModel(instance, googleBillingViewModelProvider.get());
    injectTokenRefreshModel(instance, tokenRefreshModelProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible from this package. No null check is
   * made, so passing null clears the field.
   */
  public static void injectGoogleBillingViewModel(CraveIapTermsAndConditionsFragment instance,
      GoogleBillingViewModel googleBillingViewModel) {
    instance.googleBillingViewModel = googleBillingViewModel;
  }

  /**
   * Same direct, unchecked assignment as injectGoogleBillingViewModel, applied to the token
   * refresh model. Because it is public and static, it can be called without an injector instance.
   */
  public static void injectTokenRefreshModel(CraveIapTermsAndConditionsFragment instance,
      TokenRefreshModel tokenRefreshModel) {
    instance.tokenRefreshModel = tokenRefreshModel;
  }
}
