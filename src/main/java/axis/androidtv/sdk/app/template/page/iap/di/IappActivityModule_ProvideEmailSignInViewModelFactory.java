/*
 * Supplies an EmailSignInViewModel by passing account, UM account and auth actions to
 * IappActivityModule.provideEmailSignInViewModel. The providers are stored at construction and
 * resolved only in get(), and the static helper makes the module call and refuses a null result.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel;
import axis.androidtv.sdk.um.services.client.actions.UmAccountActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IappActivityModule_ProvideEmailSignInViewModelFactory implements Factory<EmailSignInViewModel> {
  private final IappActivityModule module;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<UmAccountActions> umAccountActionsProvider;

  private final Provider<AuthActions> authActionsProvider;

  public IappActivityModule_ProvideEmailSignInViewModelFactory(IappActivityModule module,
      Provider<AccountActions> accountActionsProvider,
      Provider<UmAccountActions> umAccountActionsProvider, Provider<AuthActions> authActionsProvider) {
    // Stores the references as given, without checking or resolving them, so a missing provider
    // shows up only on the first get().
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
    this.umAccountActionsProvider = umAccountActionsProvider;
    this.authActionsProvider = authActionsProvider;
  }

  @Override
  public EmailSignInViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order account,
    // UM account, auth on every call. A provider that throws stops the build before the module is
    // called.
    return provideEmailSignInViewModel(
        module, accountActionsProvider.get(), umAccountActionsProvider.get(), authActionsProvider.get());
  }

  public static IappActivityModule_ProvideEmailSignInViewModelFactory create(IappActivityModule module, Provider<AccountActions> accountActionsProvider, Provider<UmAccountActions> umAccountActionsProvider, Provider<AuthActions> authActionsProvider) {
    return new IappActivityModule_ProvideEmailSignInViewModelFactory(module, accountActionsProvider, umAccountActionsProvider, authActionsProvider);
  }

  public static EmailSignInViewModel provideEmailSignInViewModel(IappActivityModule instance,
      AccountActions accountActions, UmAccountActions umAccountActions, AuthActions authActions) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideEmailSignInViewModel(accountActions, umAccountActions, authActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
