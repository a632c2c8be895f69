/*
 * Produces a SignInViewModel through SignInActivityModule.provideSignInViewModel from account
 * actions, the session manager and config actions. The instance keeps the module and three
 * providers. get() reads each provider once, in that order, and hands the values to the static
 * provideSignInViewModel. That method calls the module and turns a null result into a
 * NullPointerException carrying its message. The static method serves callers that already hold
 * the three values.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.config.ConfigActions;
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for SignInActivityModule.provideSignInViewModel().
 */
public final class SignInActivityModule_ProvideSignInViewModelFactory implements Factory<SignInViewModel> {
  private final SignInActivityModule module;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ConfigActions> configActionsProvider;

  /**
   * Arguments are stored without checks, so a null provider is found only when get() calls it.
   */
  public SignInActivityModule_ProvideSignInViewModelFactory(SignInActivityModule module, Provider<AccountActions> accountActionsProvider, Provider<SessionManager> sessionManagerProvider, Provider<ConfigActions> configActionsProvider) {
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.configActionsProvider = configActionsProvider;
  }

  @Override
  public SignInViewModel get() {
    // Nothing is cached: every get() reads all three providers and calls the module again.
    return provideSignInViewModel(module, accountActionsProvider.get(), sessionManagerProvider.get(), configActionsProvider.get());
  }

  public static SignInActivityModule_ProvideSignInViewModelFactory create(SignInActivityModule module, Provider<AccountActions> accountActionsProvider, Provider<SessionManager> sessionManagerProvider, Provider<ConfigActions> configActionsProvider) {
    // Builds a new factory each time, exactly as the constructor does.
    return new SignInActivityModule_ProvideSignInViewModelFactory(module, accountActionsProvider, sessionManagerProvider, configActionsProvider);
  }

  public static SignInViewModel provideSignInViewModel(SignInActivityModule instance, AccountActions accountActions, SessionManager sessionManager, ConfigActions configActions) {
    return Preconditions.checkNotNull(instance.provideSignInViewModel(accountActions, sessionManager, configActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
