/*
 * Dagger factory that produces ProfileDetailViewModel through
 * AccountModule.providesProfileDetailViewModel. The module instance and two providers are fixed at
 * construction; each get() call reads one AccountActions and one SessionManager and hands them to
 * the static helper, which rejects a null result.
 */
package axis.androidtv.sdk.app.template.page.account.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.SessionManager;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ProfileDetailViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvidesProfileDetailViewModelFactory
    implements Factory<ProfileDetailViewModel> {
  private final AccountModule module;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AccountModule_ProvidesProfileDetailViewModelFactory(AccountModule module,
      Provider<AccountActions> accountActionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProfileDetailViewModel get() {
    // Arguments are read from the providers in the order AccountActions then SessionManager,
    // matching the module method's parameter order.
    return providesProfileDetailViewModel(module, accountActionsProvider.get(), sessionManagerProvider.get());
  }

  public static AccountModule_ProvidesProfileDetailViewModelFactory create(AccountModule module,
      Provider<AccountActions> accountActionsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AccountModule_ProvidesProfileDetailViewModelFactory(module, accountActionsProvider, sessionManagerProvider);
  }

  public static ProfileDetailViewModel providesProfileDetailViewModel(AccountModule instance,
      AccountActions accountActions, SessionManager sessionManager) {
    // A null return from the module method makes checkNotNull throw here instead of passing null
    // on to the injection site.
    return Preconditions.checkNotNull(instance.providesProfileDetailViewModel(accountActions, sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
