/*
 * Fills four fields of a SignInSelectionDialog: signInNavigationViewModel,
 * signInSelectionViewModel, tsnAccountHelper and tsnSubscriptionsHelper. SignInSelectionViewModel
 * is resolved in this package, since it is not imported. Construction keeps one provider per
 * field, and injectMembers reads them in that same order, passing each value to a static setter
 * that assigns one field. The direct assignments require all four fields to be visible from this
 * package.
 */
package axis.androidtv.sdk.app.template.page.signin;

import axis.androidtv.sdk.app.account.TSNAccountHelper;
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper;
import axis.androidtv.sdk.app.template.page.signin.model.SignInNavigationViewModel;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Generated members injector: sets the @Inject fields of SignInSelectionDialog.
 */
public final class SignInSelectionDialog_MembersInjector implements MembersInjector<SignInSelectionDialog> {
  private final Provider<SignInNavigationViewModel> signInNavigationViewModelProvider;

  private final Provider<SignInSelectionViewModel> signInSelectionViewModelProvider;

  private final Provider<TSNAccountHelper> tsnAccountHelperProvider;

  private final Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider;

  /**
   * The four provider types all differ, so arguments in the wrong order do not compile.
   */
  public SignInSelectionDialog_MembersInjector(Provider<SignInNavigationViewModel> signInNavigationViewModelProvider, Provider<SignInSelectionViewModel> signInSelectionViewModelProvider, Provider<TSNAccountHelper> tsnAccountHelperProvider, Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider) {
    this.signInNavigationViewModelProvider = signInNavigationViewModelProvider;
    this.signInSelectionViewModelProvider = signInSelectionViewModelProvider;
    this.tsnAccountHelperProvider = tsnAccountHelperProvider;
    this.tsnSubscriptionsHelperProvider = tsnSubscriptionsHelperProvider;
  }

  /**
   * Same as the constructor; nothing is read from the providers until injectMembers runs.
   */
  public static MembersInjector<SignInSelectionDialog> create(Provider<SignInNavigationViewModel> signInNavigationViewModelProvider, Provider<SignInSelectionViewModel> signInSelectionViewModelProvider, Provider<TSNAccountHelper> tsnAccountHelperProvider, Provider<TSNSubscriptionsHelper> tsnSubscriptionsHelperProvider) {
    return new SignInSelectionDialog_MembersInjector(signInNavigationViewModelProvider, signInSelectionViewModelProvider, tsnAccountHelperProvider, tsnSubscriptionsHelperProvider);
  }

  @Override
  public void injectMembers(SignInSelectionDialog instance) {
    // Each call reads all four providers again, so a dialog injected twice gets whatever each
    // provider returns at that time.
    injectSignInNavigationViewModel(instance, signInNavigationViewModelProvider.get());
    injectSignInSelectionViewModel(instance, signInSelectionViewModelProvider.get());
    injectTsnAccountHelper(instance, tsnAccountHelperProvider.get());
    // Runs last; if an earlier provider throws, this helper is left as it was.
    injectTsnSubscriptionsHelper(instance, tsnSubscriptionsHelperProvider.get());
  }

  /**
   * The annotation names the same field that the body assigns.
   */
  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.SignInSelectionDialog.signInNavigationViewModel")
  public static void injectSignInNavigationViewModel(SignInSelectionDialog instance, SignInNavigationViewModel signInNavigationViewModel) {
    instance.signInNavigationViewModel = signInNavigationViewModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.SignInSelectionDialog.signInSelectionViewModel")
  public static void injectSignInSelectionViewModel(SignInSelectionDialog instance, SignInSelectionViewModel signInSelectionViewModel) {
    instance.signInSelectionViewModel = signInSelectionViewModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.SignInSelectionDialog.tsnAccountHelper")
  public static void injectTsnAccountHelper(SignInSelectionDialog instance, TSNAccountHelper tsnAccountHelper) {
    // Stores the helper without a check, null included, replacing any earlier one.
    instance.tsnAccountHelper = tsnAccountHelper;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.signin.SignInSelectionDialog.tsnSubscriptionsHelper")
  public static void injectTsnSubscriptionsHelper(SignInSelectionDialog instance, TSNSubscriptionsHelper tsnSubscriptionsHelper) {
    // Like the other setters, this can be called alone to set only this field.
    instance.tsnSubscriptionsHelper = tsnSubscriptionsHelper;
  }

}
