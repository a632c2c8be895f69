/*
 * Supplies the sign-in view models and strategy objects for the sign-in activity's Dagger
 * component. Every binding carries SignInActivityScope, so each is built once per component
 * instance and shared by everything injected from it. Several bindings branch on ConfigUtil flags:
 * TSN builds get TSN-specific handlers, and TSN or Crave builds use token-expiration-based
 * polling. The handler picked for SignInClickListenerHandler goes into EmailSignInFlowViewModel,
 * and the PollingParamsProvider goes into ShortCodeSignInViewModel. Those view models therefore
 * receive whichever variant the flags select.
 */
package axis.androidtv.sdk.app.template.page.signin.di

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.auth.AuthActions
import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.client.config.ConfigActions
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel
import axis.androidtv.sdk.app.template.page.signin.SignInSelectionViewModel
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInAccountNotFoundViewSetupHandler
import axis.androidtv.sdk.app.template.page.signin.email.model.EmailSignInFlowViewModel
import axis.androidtv.sdk.app.template.page.signin.email.model.SignInClickListenerHandler
import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel
import axis.androidtv.sdk.app.template.page.signin.model.ShortCodeSignInViewModel
import axis.androidtv.sdk.app.template.page.signin.model.SignInNavigationViewModel
import axis.androidtv.sdk.um.services.client.actions.UmAccountActions
import axis.androidtv.sdk.um.services.client.actions.UmSubscriptionActions

import bell.util.ConfigUtil

import dagger.Module
import dagger.Provides

@Module
class SignInActivityModule {

    /**
     * Constructor arguments come from the parent graph; this module adds no bindings for
     * AccountActions, SessionManager or ConfigActions.
     */
    @Provides
    @SignInActivityScope
    fun provideSignInViewModel(accountActions: AccountActions,
                               sessionManager: SessionManager,
                               configActions: ConfigActions): SignInViewModel =
            SignInViewModel(accountActions, sessionManager, configActions)

    /**
     * Its SignInClickListenerHandler comes from the scoped provider below, so it shares one
     * handler instance with any other injection in the same scope.
     */
    @Provides
    @SignInActivityScope
    fun provideEmailSignInFlowViewModel(accountActions: AccountActions,
                                        umSubscriptionActions: UmSubscriptionActions,
                                        sessionManager: SessionManager,
                                        signInClickListenerHandler: SignInClickListenerHandler,
                                        tokenDataProvider: TokenDataProvider): EmailSignInFlowViewModel =
            EmailSignInFlowViewModel(accountActions, umSubscriptionActions, sessionManager, signInClickListenerHandler,tokenDataProvider)

    /**
     * Because the binding is scoped, the flag is read only when the first instance is built. Later
     * injections in the same component reuse that instance.
     */
    @Provides
    @SignInActivityScope
    fun provideEmailSignInAccountNotFoundViewSetupHandler(): EmailSignInAccountNotFoundViewSetupHandler {
        return if (ConfigUtil.isTsn()) {
            EmailSignInAccountNotFoundViewSetupHandler.TSNEmailSignInAccountNotFoundViewSetupHandler()
        } else {
            EmailSignInAccountNotFoundViewSetupHandler.BaseEmailSignInAccountNotFoundViewSetupHandler()
        }
    }

    @Provides
    @SignInActivityScope
    fun provideSignInClickListenerHandler(): SignInClickListenerHandler {
        // Uses the same TSN check as the account-not-found handler, so both handlers always come
        // from the same variant family.
        return if (ConfigUtil.isTsn()) {
            SignInClickListenerHandler.TSNSignInClickListenerHandler()
        } else {
            SignInClickListenerHandler.BaseSignInClickListenerHandler()
        }
    }

    /**
     * Takes no dependencies; scoping makes every injector in the activity component share one
     * navigation model.
     */
    @Provides
    @SignInActivityScope
    fun provideSignInNavigationViewModel(): SignInNavigationViewModel =
        SignInNavigationViewModel()

    @Provides
    @SignInActivityScope
    fun provideEmailSignInViewModel(accountActions: AccountActions,
                                    umAccountActions: UmAccountActions,
                                    authActions: AuthActions): EmailSignInViewModel =
            EmailSignInViewModel(accountActions, umAccountActions, authActions)

    /**
     * If either flag is set, polling follows the code lifetime passed in by the caller. If neither
     * is set, polling always runs for the fixed 28 minutes.
     */
    @Provides
    @SignInActivityScope
    fun providePollingIntervalProvider(): PollingParamsProvider =
            if (ConfigUtil.isTsn() || ConfigUtil.isCrave()) {
                PollingParamsProvider.TokenExpirationBasedPollingParamsProvider()
            } else {
                PollingParamsProvider.FixedTimePollingParamsProvider()
            }

    /**
     * The return type is inferred from the expression, so Dagger binds ShortCodeSignInViewModel
     * itself. The polling strategy it receives is the scoped instance chosen just above.
     */
    @Provides
    @SignInActivityScope
    fun provideShortCodeSignInViewModel(authActions: AuthActions,
                                        umSubscriptionActions: UmSubscriptionActions,
                                        sessionManager: SessionManager,
                                        pollingParamsProvider: PollingParamsProvider,
                                        accountModel: AccountModel,
                                        googleBillingViewModel: GoogleBillingViewModel) =
            ShortCodeSignInViewModel(authActions, umSubscriptionActions, sessionManager,
                    pollingParamsProvider, accountModel,googleBillingViewModel)

    /**
     * Needs only AccountActions; like the other bindings here, it yields one instance per activity
     * component.
     */
    @Provides
    @SignInActivityScope
    fun provideSignInSelectionViewModel(accountActions: AccountActions): SignInSelectionViewModel =
        SignInSelectionViewModel(accountActions)
}
