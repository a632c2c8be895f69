/*
 * Dagger module that builds the two billing view models from their action, auth, resource and
 * token dependencies. Neither provider carries a scope, so each injection point receives a freshly
 * constructed view model.
 */
package axis.androidtv.sdk.app.template.page.iap.di

import axis.android.sdk.client.account.auth.AuthActions
import axis.android.sdk.client.account.token.TokenDataProvider
import axis.androidtv.sdk.app.home.AppResourceProvider
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel
import axis.androidtv.sdk.app.template.page.iap.model.UmGoogleBillingViewModel
import axis.androidtv.sdk.um.services.client.actions.UmGoogleBillingActions

import dagger.Module
import dagger.Provides

@Module
class CraveIapModule {


    /**
     * The method name plays no part; Dagger matches on the return type, so any request for
     * UmGoogleBillingViewModel resolves here.
     */
    @Provides
    fun provideCraveIapRestoreViewModel(umGoogleBillingActions: UmGoogleBillingActions, authActions: AuthActions): UmGoogleBillingViewModel =
            UmGoogleBillingViewModel(umGoogleBillingActions, authActions)


    @Provides
    fun provideGoogleBillingViewModel(appResourceProvider: AppResourceProvider, tokenDataProvider: TokenDataProvider): GoogleBillingViewModel =
            GoogleBillingViewModel(appResourceProvider, tokenDataProvider)


}
