/*
 * Fills the emailSignInViewModel field of a TSNIapEmailFragment. One provider is stored when the
 * injector is built. Every injectMembers call takes a new get() from it and stores the result with
 * injectEmailSignInViewModel, which a caller may also call alone.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.registration;

import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of TSNIapEmailFragment.
 */
public final class TSNIapEmailFragment_MembersInjector implements MembersInjector<TSNIapEmailFragment> {
  private final Provider<EmailSignInViewModel> emailSignInViewModelProvider;

  public TSNIapEmailFragment_MembersInjector(Provider<EmailSignInViewModel> emailSignInViewModelProvider) {
    this.emailSignInViewModelProvider = emailSignInViewModelProvider;
  }

  public static MembersInjector<TSNIapEmailFragment> create(Provider<EmailSignInViewModel> emailSignInViewModelProvider) {
    return new TSNIapEmailFragment_MembersInjector(emailSignInViewModelProvider);
  }

  @Override
  public void injectMembers(TSNIapEmailFragment instance) {
    injectEmailSignInViewModel(instance, emailSignInViewModelProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapEmailFragment.emailSignInViewModel")
  public static void injectEmailSignInViewModel(TSNIapEmailFragment instance, EmailSignInViewModel emailSignInViewModel) {
    // Assigns without checking, so a second injection overwrites the first value and a null is
    // kept as given.
    instance.emailSignInViewModel = emailSignInViewModel;
  }

}
