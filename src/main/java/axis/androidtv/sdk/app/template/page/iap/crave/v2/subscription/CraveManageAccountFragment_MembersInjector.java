/*
 * Hands a CraveManageAccountFragment the GoogleBillingViewModel it declares as an injected field.
 * The injector holds one provider from create or the constructor. injectMembers writes the
 * provider's current value into that field through injectGoogleBillingViewModel.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription;

import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of CraveManageAccountFragment.
 */
public final class CraveManageAccountFragment_MembersInjector implements MembersInjector<CraveManageAccountFragment> {
  private final Provider<GoogleBillingViewModel> googleBillingViewModelProvider;

  public CraveManageAccountFragment_MembersInjector(Provider<GoogleBillingViewModel> googleBillingViewModelProvider) {
    this.googleBillingViewModelProvider = googleBillingViewModelProvider;
  }

  public static MembersInjector<CraveManageAccountFragment> create(Provider<GoogleBillingViewModel> googleBillingViewModelProvider) {
    return new CraveManageAccountFragment_MembersInjector(googleBillingViewModelProvider);
  }

  @Override
  public void injectMembers(CraveManageAccountFragment instance) {
    injectGoogleBillingViewModel(instance, googleBillingViewModelProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.crave.v2.subscription.CraveManageAccountFragment.googleBillingViewModel")
  public static void injectGoogleBillingViewModel(CraveManageAccountFragment instance, GoogleBillingViewModel googleBillingViewModel) {
    // Direct write, so the field in CraveManageAccountFragment must stay visible from this
    // package; its path is recorded in the @InjectedFieldSignature above.
    instance.googleBillingViewModel = googleBillingViewModel;
  }

}
