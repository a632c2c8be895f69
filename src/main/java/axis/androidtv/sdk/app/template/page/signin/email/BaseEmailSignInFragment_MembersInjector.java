/*
 * Fills BaseEmailSignInFragment's two injectable fields, the email sign-in flow view model and the
 * email sign-in view model. One Provider per field is kept. injectMembers asks each provider for a
 * value, starting with the flow view model, and passes it to a public static setter that assigns
 * the fragment's field directly. Because the setters are static, each one can set its field
 * without an injector instance.
 */
package axis.androidtv.sdk.app.template.page.signin.email;

import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInFlowViewModel;
import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of BaseEmailSignInFragment.
 */
public final class BaseEmailSignInFragment_MembersInjector implements MembersInjector<BaseEmailSignInFragment> {
  private final Provider<EmailSignInFlowViewModel> emailSignInFlowViewModelProvider;

  private final Provider<EmailSignInViewModel> emailSignInViewModelProvider;

  /**
   * Providers are stored unchecked, so a null one shows up as a NullPointerException in
   * injectMembers.
   */
  public BaseEmailSignInFragment_MembersInjector(Provider<EmailSignInFlowViewModel> emailSignInFlowViewModelProvider, Provider<EmailSignInViewModel> emailSignInViewModelProvider) {
    this.emailSignInFlowViewModelProvider = emailSignInFlowViewModelProvider;
    this.emailSignInViewModelProvider = emailSignInViewModelProvider;
  }

  public static MembersInjector<BaseEmailSignInFragment> create(Provider<EmailSignInFlowViewModel> emailSignInFlowViewModelProvider, Provider<EmailSignInViewModel> emailSignInViewModelProvider) {
    return new BaseEmailSignInFragment_MembersInjector(emailSignInFlowViewModelProvider, emailSignInViewModelProvider);
  }

  @Override
  public void injectMembers(BaseEmailSignInFragment instance) {
    // If the first provider throws, the second field is left unset.
    injectEmailSignInFlowViewModel(instance, emailSignInFlowViewModelProvider.get());
    injectEmailSignInViewModel(instance, emailSignInViewModelProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.email.BaseEmailSignInFragment.emailSignInFlowViewModel")
  public static void injectEmailSignInFlowViewModel(BaseEmailSignInFragment instance, EmailSignInFlowViewModel emailSignInFlowViewModel) {
    // This writes the field directly, so the field in BaseEmailSignInFragment must stay visible to
    // this package.
    instance.emailSignInFlowViewModel = emailSignInFlowViewModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.email.BaseEmailSignInFragment.emailSignInViewModel")
  public static void injectEmailSignInViewModel(BaseEmailSignInFragment instance, EmailSignInViewModel emailSignInViewModel) {
    instance.emailSignInViewModel = emailSignInViewModel;
  }

}
