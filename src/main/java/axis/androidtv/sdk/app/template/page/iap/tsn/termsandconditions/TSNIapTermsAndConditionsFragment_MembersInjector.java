/*
 * Fills the tokenRefreshModel and googleBillingViewModel fields of a
 * TSNIapTermsAndConditionsFragment. Two providers, one per field, are kept from construction.
 * injectMembers reads the token model's provider first, then the billing view model's, and passes
 * each value to its static setter. The setters assign the fragment's fields directly, so both
 * fields must be reachable from this package.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions;

import axis.android.sdk.client.account.token.TokenRefreshModel;
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of TSNIapTermsAndConditionsFragment.
 */
public final class TSNIapTermsAndConditionsFragment_MembersInjector implements MembersInjector<TSNIapTermsAndConditionsFragment> {
  private final Provider<TokenRefreshModel> tokenRefreshModelProvider;

  private final Provider<GoogleBillingViewModel> googleBillingViewModelProvider;

  /**
   * Parameter order is token model, then billing view model. The provider types differ, so a swap
   * is a compile error.
   */
  public TSNIapTermsAndConditionsFragment_MembersInjector(Provider<TokenRefreshModel> tokenRefreshModelProvider, Provider<GoogleBillingViewModel> googleBillingViewModelProvider) {
    this.tokenRefreshModelProvider = tokenRefreshModelProvider;
    this.googleBillingViewModelProvider = googleBillingViewModelProvider;
  }

  public static MembersInjector<TSNIapTermsAndConditionsFragment> create(Provider<TokenRefreshModel> tokenRefreshModelProvider, Provider<GoogleBillingViewModel> googleBillingViewModelProvider) {
    return new TSNIapTermsAndConditionsFragment_MembersInjector(tokenRefreshModelProvider, googleBillingViewModelProvider);
  }

  @Override
  public void injectMembers(TSNIapTermsAndConditionsFragment instance) {
    injectTokenRefreshModel(instance, tokenRefreshModelProvider.get());
    // If the first provider throws, this line never runs and the billing field stays as it was.
    injectGoogleBillingViewModel(instance, googleBillingViewModelProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions.TSNIapTermsAndConditionsFragment.tokenRefreshModel")
  public static void injectTokenRefreshModel(TSNIapTermsAndConditionsFragment instance, TokenRefreshModel tokenRefreshModel) {
    instance.tokenRefreshModel = tokenRefreshModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.tsn.termsandconditions.TSNIapTermsAndConditionsFragment.googleBillingViewModel")
  public static void injectGoogleBillingViewModel(TSNIapTermsAndConditionsFragment instance, GoogleBillingViewModel googleBillingViewModel) {
    instance.googleBillingViewModel = googleBillingViewModel;
  }

}
