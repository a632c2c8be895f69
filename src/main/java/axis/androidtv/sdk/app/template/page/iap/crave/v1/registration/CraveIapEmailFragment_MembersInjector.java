/*
 * Gives a CraveIapEmailFragment its EmailSignInViewModel. The injector keeps one provider, and
 * each injectMembers call takes a value from it and passes that to injectEmailSignInViewModel,
 * which assigns the fragment's emailSignInViewModel field.
 */
package axis.androidtv.sdk.app.template.page.iap.crave.v1.registration;

import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of CraveIapEmailFragment.
 */
public final class CraveIapEmailFragment_MembersInjector implements MembersInjector<CraveIapEmailFragment> {
  /**
   * Final, so the injector always draws from the provider it was built with.
   */
  private final Provider<EmailSignInViewModel> emailSignInViewModelProvider;

  public CraveIapEmailFragment_MembersInjector(Provider<EmailSignInViewModel> emailSignInViewModelProvider) {
    this.emailSignInViewModelProvider = emailSignInViewModelProvider;
  }

  public static MembersInjector<CraveIapEmailFragment> create(Provider<EmailSignInViewModel> emailSignInViewModelProvider) {
    return new CraveIapEmailFragment_MembersInjector(emailSignInViewModelProvider);
  }

  @Override
  public void injectMembers(CraveIapEmailFragment instance) {
    injectEmailSignInViewModel(instance, emailSignInViewModelProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.crave.v1.registration.CraveIapEmailFragment.emailSignInViewModel")
  public static void injectEmailSignInViewModel(CraveIapEmailFragment instance, EmailSignInViewModel emailSignInViewModel) {
    // Plain assignment with no null check: a later injection replaces the value, and a null from
    // the provider is stored.
    instance.emailSignInViewModel = emailSignInViewModel;
  }

}
