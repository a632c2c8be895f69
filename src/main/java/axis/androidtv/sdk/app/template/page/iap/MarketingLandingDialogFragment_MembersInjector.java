/*
 * Sets five fields on a MarketingLandingDialogFragment: navigation, two billing view models, a
 * subscriptions helper and a sign-in view model. The providers come in through create or the
 * constructor in a fixed order and are stored one per field. injectMembers then walks that same
 * order, calling get() on each provider and handing the result to the static setter for its field,
 * so every field is written once per call. The setters are public and static, so one field can be
 * set without building the injector.
 */
package axis.androidtv.sdk.app.template.page.iap;

import axis.androidtv.sdk.app.account.CraveSubscriptionsHelper;
import axis.androidtv.sdk.app.home.navigation.NavigationViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel;
import axis.androidtv.sdk.app.template.page.iap.model.UmGoogleBillingViewModel;
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of MarketingLandingDialogFragment.
 */
public final class MarketingLandingDialogFragment_MembersInjector implements MembersInjector<MarketingLandingDialogFragment> {
  /**
   * All five providers are final and only read, so the injector can be reused for any number of
   * fragments.
   */
  private final Provider<NavigationViewModel> navigationViewModelProvider;

  private final Provider<GoogleBillingViewModel> googleBillingViewModelProvider;

  private final Provider<CraveSubscriptionsHelper> craveSubscriptionsHelperProvider;

  private final Provider<SignInViewModel> signInViewModelProvider;

  private final Provider<UmGoogleBillingViewModel> umGoogleBillingViewModelProvider;

  /**
   * The parameters must stay in the same order as in create, which just forwards them here.
   */
  public MarketingLandingDialogFragment_MembersInjector(Provider<NavigationViewModel> navigationViewModelProvider, Provider<GoogleBillingViewModel> googleBillingViewModelProvider, Provider<CraveSubscriptionsHelper> craveSubscriptionsHelperProvider, Provider<SignInViewModel> signInViewModelProvider, Provider<UmGoogleBillingViewModel> umGoogleBillingViewModelProvider) {
    this.navigationViewModelProvider = navigationViewModelProvider;
    this.googleBillingViewModelProvider = googleBillingViewModelProvider;
    this.craveSubscriptionsHelperProvider = craveSubscriptionsHelperProvider;
    this.signInViewModelProvider = signInViewModelProvider;
    this.umGoogleBillingViewModelProvider = umGoogleBillingViewModelProvider;
  }

  public static MembersInjector<MarketingLandingDialogFragment> create(Provider<NavigationViewModel> navigationViewModelProvider, Provider<GoogleBillingViewModel> googleBillingViewModelProvider, Provider<CraveSubscriptionsHelper> craveSubscriptionsHelperProvider, Provider<SignInViewModel> signInViewModelProvider, Provider<UmGoogleBillingViewModel> umGoogleBillingViewModelProvider) {
    return new MarketingLandingDialogFragment_MembersInjector(navigationViewModelProvider, googleBillingViewModelProvider, craveSubscriptionsHelperProvider, signInViewModelProvider, umGoogleBillingViewModelProvider);
  }

  @Override
  public void injectMembers(MarketingLandingDialogFragment instance) {
    // Fields are filled top to bottom. If signInViewModelProvider.get() throws, the navigation,
    // Google billing and subscriptions helper fields are already set, while signInViewModel and
    // umGoogleBillingViewModel stay unset.
    injectNavigationViewModel(instance, navigationViewModelProvider.get());
    injectGoogleBillingViewModel(instance, googleBillingViewModelProvider.get());
    injectCraveSubscriptionsHelper(instance, craveSubscriptionsHelperProvider.get());
    injectSignInViewModel(instance, signInViewModelProvider.get());
    // This is the last write; once it returns, all five fields hold whatever their providers
    // returned, null included.
    injectUmGoogleBillingViewModel(instance, umGoogleBillingViewModelProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.MarketingLandingDialogFragment.navigationViewModel")
  public static void injectNavigationViewModel(MarketingLandingDialogFragment instance, NavigationViewModel navigationViewModel) {
    // Like each setter here, this assigns the fragment field directly. The field path in the
    // @InjectedFieldSignature above must match the declaration in MarketingLandingDialogFragment.
    instance.navigationViewModel = navigationViewModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.MarketingLandingDialogFragment.googleBillingViewModel")
  public static void injectGoogleBillingViewModel(MarketingLandingDialogFragment instance, GoogleBillingViewModel googleBillingViewModel) {
    // googleBillingViewModel and umGoogleBillingViewModel are separate fields with separate
    // providers, and the fragment receives both.
    instance.googleBillingViewModel = googleBillingViewModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.MarketingLandingDialogFragment.craveSubscriptionsHelper")
  public static void injectCraveSubscriptionsHelper(MarketingLandingDialogFragment instance, CraveSubscriptionsHelper craveSubscriptionsHelper) {
    instance.craveSubscriptionsHelper = craveSubscriptionsHelper;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.MarketingLandingDialogFragment.signInViewModel")
  public static void injectSignInViewModel(MarketingLandingDialogFragment instance, SignInViewModel signInViewModel) {
    instance.signInViewModel = signInViewModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.MarketingLandingDialogFragment.umGoogleBillingViewModel")
  public static void injectUmGoogleBillingViewModel(MarketingLandingDialogFragment instance, UmGoogleBillingViewModel umGoogleBillingViewModel) {
    instance.umGoogleBillingViewModel = umGoogleBillingViewModel;
  }

}
