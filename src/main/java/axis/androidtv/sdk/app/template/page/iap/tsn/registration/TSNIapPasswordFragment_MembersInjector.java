/*
 * Gives a TSNIapPasswordFragment its EmailSignInViewModel, the same type the TSN email fragment
 * receives. The stored provider is read on each injectMembers call, and its value is written
 * through injectEmailSignInViewModel into the fragment's field.
 */
package axis.androidtv.sdk.app.template.page.iap.tsn.registration;

import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of TSNIapPasswordFragment.
 */
public final class TSNIapPasswordFragment_MembersInjector implements MembersInjector<TSNIapPasswordFragment> {
  /**
   * Whether the email and password fragments share one view model is decided by how this provider
   * is bound, not here.
   */
  private final Provider<EmailSignInViewModel> emailSignInViewModelProvider;

  public TSNIapPasswordFragment_MembersInjector(Provider<EmailSignInViewModel> emailSignInViewModelProvider) {
    this.emailSignInViewModelProvider = emailSignInViewModelProvider;
  }

  public static MembersInjector<TSNIapPasswordFragment> create(Provider<EmailSignInViewModel> emailSignInViewModelProvider) {
    return new TSNIapPasswordFragment_MembersInjector(emailSignInViewModelProvider);
  }

  @Override
  public void injectMembers(TSNIapPasswordFragment instance) {
    injectEmailSignInViewModel(instance, emailSignInViewModelProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.iap.tsn.registration.TSNIapPasswordFragment.emailSignInViewModel")
  public static void injectEmailSignInViewModel(TSNIapPasswordFragment instance, EmailSignInViewModel emailSignInViewModel) {
    // The field must not be private for this direct write to compile.
    instance.emailSignInViewModel = emailSignInViewModel;
  }

}
