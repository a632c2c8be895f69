/*
 * Fills the accountViewModel field of a CraveIapCreateProfileFragment. create wraps the provider
 * in a new injector, and injectMembers reads one AccountViewModel from it and stores it with
 * injectAccountViewModel. The fragment's field must not be private, because the setter writes it
 * directly.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v1.registration;

import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of CraveIapCreateProfileFragment.
 */
public final class CraveIapCreateProfileFragment_MembersInjector implements MembersInjector<CraveIapCreateProfileFragment> {
  private final Provider<AccountViewModel> accountViewModelProvider;

  public CraveIapCreateProfileFragment_MembersInjector(Provider<AccountViewModel> accountViewModelProvider) {
    this.accountViewModelProvider = accountViewModelProvider;
  }

  public static MembersInjector<CraveIapCreateProfileFragment> create(Provider<AccountViewModel> accountViewModelProvider) {
    return new CraveIapCreateProfileFragment_MembersInjector(accountViewModelProvider);
  }

  @Override
  public void injectMembers(CraveIapCreateProfileFragment instance) {
    // A null instance fails only at the field write, after the provider has already been asked for
    // a value.
    injectAccountViewModel(instance, accountViewModelProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapCreateProfileFragment.accountViewModel")
  public static void injectAccountViewModel(CraveIapCreateProfileFragment instance, AccountViewModel accountViewModel) {
    instance.accountViewModel = accountViewModel;
  }

}
