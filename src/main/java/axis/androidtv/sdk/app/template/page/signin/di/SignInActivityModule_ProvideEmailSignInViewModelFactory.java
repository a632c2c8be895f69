/*
 * Produces an EmailSignInViewModel by handing account actions, UM account actions and auth actions
 * to SignInActivityModule.provideEmailSignInViewModel. The instance form keeps the module and
 * three providers. On each get() it pulls one value from each provider and calls the static form.
 * The static form can also be called directly when the caller already holds the values. Nothing is
 * cached here, so each get() asks the module again.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel;
import axis.androidtv.sdk.um.services.client.actions.UmAccountActions;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for SignInActivityModule.provideEmailSignInViewModel().
 */
public final class SignInActivityModule_ProvideEmailSignInViewModelFactory implements Factory<EmailSignInViewModel> {
  private final SignInActivityModule module;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<UmAccountActions> umAccountActionsProvider;

  private final Provider<AuthActions> authActionsProvider;

  public SignInActivityModule_ProvideEmailSignInViewModelFactory(SignInActivityModule module, Provider<AccountActions> accountActionsProvider, Provider<UmAccountActions> umAccountActionsProvider, Provider<AuthActions> authActionsProvider) {
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
    this.umAccountActionsProvider = umAccountActionsProvider;
    this.authActionsProvider = authActionsProvider;
  }

  @Override
  public EmailSignInViewModel get() {
    // The three values are fetched in parameter order before the module runs. If any provider
    // throws, the module is not called.
    return provideEmailSignInViewModel(module, accountActionsProvider.get(), umAccountActionsProvider.get(), authActionsProvider.get());
  }

  public static SignInActivityModule_ProvideEmailSignInViewModelFactory create(SignInActivityModule module, Provider<AccountActions> accountActionsProvider, Provider<UmAccountActions> umAccountActionsProvider, Provider<AuthActions> authActionsProvider) {
    return new SignInActivityModule_ProvideEmailSignInViewModelFactory(module, accountActionsProvider, umAccountActionsProvider, authActionsProvider);
  }

  public static EmailSignInViewModel provideEmailSignInViewModel(SignInActivityModule instance, AccountActions accountActions, UmAccountActions umAccountActions, AuthActions authActions) {
    // A null from the module throws a NullPointerException carrying this message, so callers of
    // this method never receive null.
    return Preconditions.checkNotNull(instance.provideEmailSignInViewModel(accountActions, umAccountActions, authActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
