/*
 * Builds a CraveIapViewModel for Dagger by handing a session manager, account actions, profile
 * actions and Google billing actions to IappActivityModule.provideCraveEmailSignInViewModel. The
 * constructor only stores the module and the four providers, and nothing is resolved until get().
 * Then get() pulls one value from each provider and passes them to the static helper, which calls
 * the module and rejects a null result.
 */
package axis.androidtv.sdk.app.template.page.iap.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.SessionManager;
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel;
import axis.androidtv.sdk.um.services.client.actions.UmGoogleBillingActions;
import axis.androidtv.sdk.um.services.client.actions.UmProfileActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IappActivityModule_ProvideCraveEmailSignInViewModelFactory implements Factory<CraveIapViewModel> {
  // The module whose provide method builds the view model; every get() call goes through this same
  // module object.
  private final IappActivityModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<UmProfileActions> umProfileActionsProvider;

  private final Provider<UmGoogleBillingActions> umGoogleBillingActionsProvider;

  public IappActivityModule_ProvideCraveEmailSignInViewModelFactory(IappActivityModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountActions> accountActionsProvider,
      Provider<UmProfileActions> umProfileActionsProvider,
      Provider<UmGoogleBillingActions> umGoogleBillingActionsProvider) {
    // There are no null checks here, so a null module or provider only fails later, when get()
    // dereferences it.
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountActionsProvider = accountActionsProvider;
    this.umProfileActionsProvider = umProfileActionsProvider;
    this.umGoogleBillingActionsProvider = umGoogleBillingActionsProvider;
  }

  @Override
  public CraveIapViewModel get() {
    // Each call asks every provider again, in the order session manager, account, profile,
    // billing. Whether the same dependency instances come back depends on how those providers are
    // scoped.
    return provideCraveEmailSignInViewModel(
        module, sessionManagerProvider.get(), accountActionsProvider.get(), umProfileActionsProvider.get(), umGoogleBillingActionsProvider.get());
  }

  // Static entry point that does the same as calling the constructor with the same arguments.
  public static IappActivityModule_ProvideCraveEmailSignInViewModelFactory create(IappActivityModule module, Provider<SessionManager> sessionManagerProvider, Provider<AccountActions> accountActionsProvider, Provider<UmProfileActions> umProfileActionsProvider, Provider<UmGoogleBillingActions> umGoogleBillingActionsProvider) {
    return new IappActivityModule_ProvideCraveEmailSignInViewModelFactory(module, sessionManagerProvider, accountActionsProvider, umProfileActionsProvider, umGoogleBillingActionsProvider);
  }

  public static CraveIapViewModel provideCraveEmailSignInViewModel(IappActivityModule instance,
      SessionManager sessionManager, AccountActions accountActions, UmProfileActions umProfileActions, UmGoogleBillingActions umGoogleBillingActions) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message instead of letting a null view model reach the caller.
    return Preconditions.checkNotNull(instance.provideCraveEmailSignInViewModel(sessionManager, accountActions, umProfileActions, umGoogleBillingActions), "Cannot return null from a non-@Nullable @Provides method");
  }
}
