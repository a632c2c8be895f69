/*
 * Supplies a SignInViewModel built by ViewModelModule.provideSignInViewModel from AccountActions,
 * a SessionManager and ConfigActions. On each call, get() resolves the three stored Providers in
 * that order and passes the results on. The static provideSignInViewModel takes the three objects
 * directly. On both paths, a null from the module becomes a NullPointerException with the fixed
 * message.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.config.ConfigActions;
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideSignInViewModelFactory
    implements Factory<SignInViewModel> {
  private final ViewModelModule module;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ConfigActions> configActionsProvider;

  /**
   * Only stores references; no account, session or config object is requested until get() runs.
   */
  public ViewModelModule_ProvideSignInViewModelFactory(
      ViewModelModule module,
      Provider<AccountActions> accountActionsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ConfigActions> configActionsProvider) {
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.configActionsProvider = configActionsProvider;
  }

  @Override
  public SignInViewModel get() {
    // Nothing is cached, so every get() asks all three Providers again and calls the module again;
    // whether the SessionManager is shared with other consumers depends on its Provider.
    return Preconditions.checkNotNull(
        module.provideSignInViewModel(
            accountActionsProvider.get(), sessionManagerProvider.get(), configActionsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ViewModelModule_ProvideSignInViewModelFactory create(
      ViewModelModule module,
      Provider<AccountActions> accountActionsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ConfigActions> configActionsProvider) {
    return new ViewModelModule_ProvideSignInViewModelFactory(
        module, accountActionsProvider, sessionManagerProvider, configActionsProvider);
  }

  public static SignInViewModel provideSignInViewModel(
      ViewModelModule instance,
      AccountActions accountActions,
      SessionManager sessionManager,
      ConfigActions configActions) {
    return Preconditions.checkNotNull(
        instance.provideSignInViewModel(accountActions, sessionManager, configActions),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
