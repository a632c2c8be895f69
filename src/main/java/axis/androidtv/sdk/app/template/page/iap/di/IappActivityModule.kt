/*
 * Supplies the view models, UM action clients and navigation controller for the purchase activity,
 * all under IappActivityScope. Each binding is created once per scoped component and then reused,
 * so every screen injected from that component gets the same CraveIapViewModel, TSNIapViewModel
 * and IapFlowNavigationController instance. Some providers feed others: UmProfileActions goes into
 * CraveIapViewModel and UmBundleStorePlanActions into TSNIapViewModel. SessionManager,
 * UmGoogleBillingActions, UmRestClient and the other inputs must already be bound in the enclosing
 * graph.
 */
package axis.androidtv.sdk.app.template.page.iap.di

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.auth.AuthActions
import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.androidtv.sdk.app.account.TSNAccountHelper
import axis.androidtv.sdk.app.template.page.iap.BaseIapViewModel
import axis.androidtv.sdk.app.template.page.iap.model.CraveIapViewModel
import axis.androidtv.sdk.app.template.page.iap.model.IapFlowNavigationController
import axis.androidtv.sdk.app.template.page.iap.tsn.viewmodel.TSNIapViewModel
import axis.androidtv.sdk.app.template.page.signin.model.EmailSignInViewModel
import axis.androidtv.sdk.um.services.client.actions.UmAccountActions
import axis.androidtv.sdk.um.services.client.actions.UmBundleStorePlanActions
import axis.androidtv.sdk.um.services.client.actions.UmGoogleBillingActions
import axis.androidtv.sdk.um.services.client.actions.UmProfileActions
import axis.androidtv.sdk.um.services.client.network.UmRestClient

import dagger.Module
import dagger.Provides

@Module
class IappActivityModule {

    /**
     * This scope must match the one on the component that installs this module, because Dagger
     * refuses to compile a scoped binding inside a component with a different scope or none.
     */
    @IappActivityScope
    @Provides
    fun provideCraveEmailSignInViewModel(sessionManager: SessionManager,
                                         accountActions: AccountActions,
                                         umProfileActions: UmProfileActions,
                                         umGoogleBillingActions: UmGoogleBillingActions): CraveIapViewModel =
            CraveIapViewModel(sessionManager, accountActions, umProfileActions, umGoogleBillingActions)

    @IappActivityScope
    @Provides
    fun provideTSNEmailSignInViewModel(sessionManager: SessionManager,
                                       umBundleStorePlanActions: UmBundleStorePlanActions,
                                       umGoogleBillingActions: UmGoogleBillingActions,
                                       tsnAccountHelper: TSNAccountHelper): TSNIapViewModel =
            TSNIapViewModel(sessionManager, umBundleStorePlanActions, umGoogleBillingActions, tsnAccountHelper)

    @IappActivityScope
    @Provides
    fun provideEmailSignInViewModel(accountActions: AccountActions, umAccountActions: UmAccountActions, authActions: AuthActions): EmailSignInViewModel = EmailSignInViewModel(accountActions, umAccountActions, authActions)

    /**
     * Whatever the method name says, the type provided is UmBundleStorePlanActions, built on the
     * injected UmRestClient.
     */
    @IappActivityScope
    @Provides
    fun provideUmIapProductActions(client: UmRestClient): UmBundleStorePlanActions = UmBundleStorePlanActions(client)

    @IappActivityScope
    @Provides
    fun provideUmProfileActions(client: UmRestClient, tokenRefreshModel: TokenRefreshModel): UmProfileActions = UmProfileActions(client, tokenRefreshModel)

    /**
     * With no dependencies and a scope, one controller exists per scoped component, so separate
     * screens work with the same navigation object.
     */
    @IappActivityScope
    @Provides
    fun provideIapNavigationController(): IapFlowNavigationController = IapFlowNavigationController()

    @IappActivityScope
    @Provides
    fun provideBaseIapViewModel(sessionManager: SessionManager, umGoogleBillingActions: UmGoogleBillingActions): BaseIapViewModel = BaseIapViewModel(sessionManager, umGoogleBillingActions)

}
