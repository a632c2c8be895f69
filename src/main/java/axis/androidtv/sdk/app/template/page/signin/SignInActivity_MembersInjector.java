/*
 * Fills the accountModel, signInViewModel and signInNavigationViewModel fields of a
 * SignInActivity; SignInViewModel is resolved in this package, since it is not imported.
 * Construction keeps one provider per field, and injectMembers reads them in that order, passing
 * each value to its own static setter. The setters assign the activity's fields directly, so these
 * fields must be visible from this package.
 */
package axis.androidtv.sdk.app.template.page.signin;

import axis.android.sdk.client.account.AccountModel;
import axis.androidtv.sdk.app.template.page.signin.model.SignInNavigationViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of SignInActivity.
 */
public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<AccountModel> accountModelProvider;

  private final Provider<SignInViewModel> signInViewModelProvider;

  private final Provider<SignInNavigationViewModel> signInNavigationViewModelProvider;

  /**
   * There are three providers of three different types, so passing them in the wrong order fails
   * to compile.
   */
  public SignInActivity_MembersInjector(Provider<AccountModel> accountModelProvider, Provider<SignInViewModel> signInViewModelProvider, Provider<SignInNavigationViewModel> signInNavigationViewModelProvider) {
    this.accountModelProvider = accountModelProvider;
    this.signInViewModelProvider = signInViewModelProvider;
    this.signInNavigationViewModelProvider = signInNavigationViewModelProvider;
  }

  public static MembersInjector<SignInActivity> create(Provider<AccountModel> accountModelProvider, Provider<SignInViewModel> signInViewModelProvider, Provider<SignInNavigationViewModel> signInNavigationViewModelProvider) {
    return new SignInActivity_MembersInjector(accountModelProvider, signInViewModelProvider, signInNavigationViewModelProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // Reads the providers one by one. If a later one throws, the fields set before it stay set and
    // the rest keep their old values.
    injectAccountModel(instance, accountModelProvider.get());
    injectSignInViewModel(instance, signInViewModelProvider.get());
    injectSignInNavigationViewModel(instance, signInNavigationViewModelProvider.get());
  }

  /**
   * Can be used alone to give the activity a chosen account model, for example in a test.
   */
  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.SignInActivity.accountModel")
  public static void injectAccountModel(SignInActivity instance, AccountModel accountModel) {
    instance.accountModel = accountModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.SignInActivity.signInViewModel")
  public static void injectSignInViewModel(SignInActivity instance, SignInViewModel signInViewModel) {
    instance.signInViewModel = signInViewModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.SignInActivity.signInNavigationViewModel")
  public static void injectSignInNavigationViewModel(SignInActivity instance, SignInNavigationViewModel signInNavigationViewModel) {
    instance.signInNavigationViewModel = signInNavigationViewModel;
  }

}
