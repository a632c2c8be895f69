package axis.androidtv.sdk.app.template.page.signin.email;

import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInFlowViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of EmailSignInFlowFragment.
 */
public final class EmailSignInFlowFragment_MembersInjector implements MembersInjector<EmailSignInFlowFragment> {
  private final Provider<EmailSignInFlowViewModel> emailSignInFlowViewModelProvider;

  public EmailSignInFlowFragment_MembersInjector(Provider<EmailSignInFlowViewModel> emailSignInFlowViewModelProvider) {
    this.emailSignInFlowViewModelProvider = emailSignInFlowViewModelProvider;
  }

  public static MembersInjector<EmailSignInFlowFragment> create(Provider<EmailSignInFlowViewModel> emailSignInFlowViewModelProvider) {
    return new EmailSignInFlowFragment_MembersInjector(emailSignInFlowViewModelProvider);
  }

  @Override
  public void injectMembers(EmailSignInFlowFragment instance) {
    injectEmailSignInFlowViewModel(instance, emailSignInFlowViewModelProvider.get());
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.email.EmailSignInFlowFragment.emailSignInFlowViewModel")
  public static void injectEmailSignInFlowViewModel(EmailSignInFlowFragment instance, EmailSignInFlowViewModel emailSignInFlowViewModel) {
    instance.emailSignInFlowViewModel = emailSignInFlowViewModel;
  }

}
