/*
 * Builds a ShortCodeSignInViewModel through SignInActivityModule.provideShortCodeSignInViewModel
 * from six dependencies: auth and UM subscription actions, the session manager, polling
 * parameters, the account model and the Google billing view model. The object stores the module
 * and one Provider per dependency. get() draws a value from every provider and passes them,
 * together with the module, to the static provideShortCodeSignInViewModel. That method calls the
 * module and rejects a null result.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel;
import axis.androidtv.sdk.app.template.page.signin.model.ShortCodeSignInViewModel;
import axis.androidtv.sdk.um.services.client.actions.UmSubscriptionActions;
import dagger.Provides;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated factory for SignInActivityModule.provideShortCodeSignInViewModel().
 */
public final class SignInActivityModule_ProvideShortCodeSignInViewModelFactory implements Factory<ShortCodeSignInViewModel> {
  private final SignInActivityModule module;

  private final Provider<AuthActions> authActionsProvider;

  private final Provider<UmSubscriptionActions> umSubscriptionActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PollingParamsProvider> pollingParamsProviderProvider;

  private final Provider<AccountModel> accountModelProvider;

  /**
   * Supplies the billing view model passed as the last argument. Like the other providers, it is
   * read on every get().
   */
  private final Provider<GoogleBillingViewModel> googleBillingViewModelProvider;

  /**
   * All seven arguments are stored as given. None is checked, so a null provider fails only when
   * get() reaches it.
   */
  public SignInActivityModule_ProvideShortCodeSignInViewModelFactory(SignInActivityModule module, Provider<AuthActions> authActionsProvider, Provider<UmSubscriptionActions> umSubscriptionActionsProvider, Provider<SessionManager> sessionManagerProvider, Provider<PollingParamsProvider> pollingParamsProviderProvider, Provider<AccountModel> accountModelProvider, Provider<GoogleBillingViewModel> googleBillingViewModelProvider) {
    this.module = module;
    this.authActionsProvider = authActionsProvider;
    this.umSubscriptionActionsProvider = umSubscriptionActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.pollingParamsProviderProvider = pollingParamsProviderProvider;
    this.accountModelProvider = accountModelProvider;
    this.googleBillingViewModelProvider = googleBillingViewModelProvider;
  }

  @Override
  public ShortCodeSignInViewModel get() {
    // All six values are fetched, in parameter order, before the module method runs. A throwing
    // provider therefore stops construction and leaves no partly built view model.
    return provideShortCodeSignInViewModel(module, authActionsProvider.get(), umSubscriptionActionsProvider.get(), sessionManagerProvider.get(), pollingParamsProviderProvider.get(), accountModelProvider.get(), googleBillingViewModelProvider.get());
  }

  /**
   * Equivalent to the constructor, producing a new factory per call.
   */
  public static SignInActivityModule_ProvideShortCodeSignInViewModelFactory create(SignInActivityModule module, Provider<AuthActions> authActionsProvider, Provider<UmSubscriptionActions> umSubscriptionActionsProvider, Provider<SessionManager> sessionManagerProvider, Provider<PollingParamsProvider> pollingParamsProviderProvider, Provider<AccountModel> accountModelProvider, Provider<GoogleBillingViewModel> googleBillingViewModelProvider) {
    return new SignInActivityModule_ProvideShortCodeSignInViewModelFactory(module, authActionsProvider, umSubscriptionActionsProvider, sessionManagerProvider, pollingParamsProviderProvider, accountModelProvider, googleBillingViewModelProvider);
  }

  public static ShortCodeSignInViewModel provideShortCodeSignInViewModel(SignInActivityModule instance, AuthActions authActions, UmSubscriptionActions umSubscriptionActions, SessionManager sessionManager, PollingParamsProvider pollingParamsProvider, AccountModel accountModel, GoogleBillingViewModel googleBillingViewModel) {
    // This is static so a caller holding the six values can build the view model without a
    // factory. A null return throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideShortCodeSignInViewModel(authActions, umSubscriptionActions, sessionManager, pollingParamsProvider, accountModel, googleBillingViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
