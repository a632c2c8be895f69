/*
 * Supplies a SignInSelectionViewModel by passing the AccountActions value from its one provider to
 * SignInActivityModule.provideSignInSelectionViewModel. get() fetches the account actions and
 * calls the static provideSignInSelectionViewModel. That method can also be used directly with a
 * value in hand, and it throws a NullPointerException with its message if the module returns null.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.android.sdk.client.account.AccountActions;
import axis.androidtv.sdk.app.template.page.signin.SignInSelectionViewModel;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for SignInActivityModule.provideSignInSelectionViewModel().
 */
public final class SignInActivityModule_ProvideSignInSelectionViewModelFactory implements Factory<SignInSelectionViewModel> {
  private final SignInActivityModule module;

  private final Provider<AccountActions> accountActionsProvider;

  /**
   * Neither argument is checked, so a null one fails only at get().
   */
  public SignInActivityModule_ProvideSignInSelectionViewModelFactory(SignInActivityModule module, Provider<AccountActions> accountActionsProvider) {
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
  }

  @Override
  public SignInSelectionViewModel get() {
    // The provider is asked for a value on every get(), before the module runs.
    return provideSignInSelectionViewModel(module, accountActionsProvider.get());
  }

  public static SignInActivityModule_ProvideSignInSelectionViewModelFactory create(SignInActivityModule module, Provider<AccountActions> accountActionsProvider) {
    return new SignInActivityModule_ProvideSignInSelectionViewModelFactory(module, accountActionsProvider);
  }

  public static SignInSelectionViewModel provideSignInSelectionViewModel(SignInActivityModule instance, AccountActions accountActions) {
    return Preconditions.checkNotNull(instance.provideSignInSelectionViewModel(accountActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
