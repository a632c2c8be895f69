/*
 * Builds an EmailSignInFlowViewModel through SignInActivityModule. The view model is built from
 * five dependencies, each drawn from its own Provider: account actions, subscription actions, the
 * session manager, the sign-in click handler and token data. The factory holds the module and the
 * providers. On get(), it resolves every provider and passes the results to the module's provide
 * method, and a null return from that method is turned into an exception.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.token.TokenDataProvider;
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInFlowViewModel;
import axis.androidtv.sdk.app.template.page.signin.email.model.SignInClickListenerHandler;
import axis.androidtv.sdk.um.services.client.actions.UmSubscriptionActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds no built view model, so each get() produces whatever the module method returns for freshly
 * fetched dependencies.
 */
public final class SignInActivityModule_ProvideEmailSignInFlowViewModelFactory implements Factory<EmailSignInFlowViewModel> {
  private final SignInActivityModule module;

  /**
   * The five providers are stored unresolved; none is queried before get(), so an expensive or
   * scoped dependency is only resolved when a view model is requested.
   */
  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<UmSubscriptionActions> umSubscriptionActionsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SignInClickListenerHandler> signInClickListenerHandlerProvider;

  private final Provider<TokenDataProvider> tokenDataProvider;

  public SignInActivityModule_ProvideEmailSignInFlowViewModelFactory(SignInActivityModule module,
      Provider<AccountActions> accountActionsProvider,
      Provider<UmSubscriptionActions> umSubscriptionActionsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SignInClickListenerHandler> signInClickListenerHandlerProvider,
      Provider<TokenDataProvider> tokenDataProvider) {
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
    this.umSubscriptionActionsProvider = umSubscriptionActionsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.signInClickListenerHandlerProvider = signInClickListenerHandlerProvider;
    this.tokenDataProvider = tokenDataProvider;
  }

  /**
   * Each provider's get() is called once per call, in argument order: account actions,
   * subscription actions, session manager, click handler, token data. An exception from any
   * provider ends the call before the module is reached.
   */
  @Override
  public EmailSignInFlowViewModel get() {
    return provideEmailSignInFlowViewModel(module, accountActionsProvider.get(), umSubscriptionActionsProvider.get(), sessionManagerProvider.get(), signInClickListenerHandlerProvider.get(), tokenDataProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the module followed by the five providers in the
   * order that get() resolves them.
   */
  public static SignInActivityModule_ProvideEmailSignInFlowViewModelFactory create(
      SignInActivityModule module, Provider<AccountActions> accountActionsProvider,
      Provider<UmSubscriptionActions> umSubscriptionActionsProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SignInClickListenerHandler> signInClickListenerHandlerProvider,
      Provider<TokenDataProvider> tokenDataProvider) {
    return new SignInActivityModule_ProvideEmailSignInFlowViewModelFactory(module, accountActionsProvider, umSubscriptionActionsProvider, sessionManagerProvider, signInClickListenerHandlerProvider, tokenDataProvider);
  }

  /**
   * Lets a caller that already has the five dependencies obtain the view model directly, without
   * providers; it applies the same null rule as get().
   */
  public static EmailSignInFlowViewModel provideEmailSignInFlowViewModel(SignInActivityModule instance,
      AccountActions accountActions, UmSubscriptionActions umSubscriptionActions,
      SessionManager sessionManager, SignInClickListenerHandler signInClickListenerHandler,
      TokenDataProvider tokenDataProvider) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null; otherwise the module's result is returned unchanged.
    return Preconditions.checkNotNull(instance.provideEmailSignInFlowViewModel(accountActions, umSubscriptionActions, sessionManager, signInClickListenerHandler, tokenDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
