/*
 * Sets the emailSignInViewModel field of a CraveIapPasswordFragment. It uses the same view model
 * type as CraveIapEmailFragment in this package, though not necessarily the same instance. The
 * stored provider is asked once per injectMembers call, and its result goes through
 * injectEmailSignInViewModel.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v1.registration;

import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of CraveIapPasswordFragment.
 */
public final class CraveIapPasswordFragment_MembersInjector implements MembersInjector<CraveIapPasswordFragment> {
  private final Provider<EmailSignInViewModel> emailSignInViewModelProvider;

  public CraveIapPasswordFragment_MembersInjector(Provider<EmailSignInViewModel> emailSignInViewModelProvider) {
    this.emailSignInViewModelProvider = emailSignInViewModelProvider;
  }

  public static MembersInjector<CraveIapPasswordFragment> create(Provider<EmailSignInViewModel> emailSignInViewModelProvider) {
    return new CraveIapPasswordFragment_MembersInjector(emailSignInViewModelProvider);
  }

  @Override
  public void injectMembers(CraveIapPasswordFragment instance) {
    // The argument is evaluated first, so the provider runs even when instance is null, and the
    // call then fails at the field write.
    injectEmailSignInViewModel(instance, emailSignInViewModelProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapPasswordFragment.emailSignInViewModel")
  public static void injectEmailSignInViewModel(CraveIapPasswordFragment instance, EmailSignInViewModel emailSignInViewModel) {
    instance.emailSignInViewModel = emailSignInViewModel;
  }

}
