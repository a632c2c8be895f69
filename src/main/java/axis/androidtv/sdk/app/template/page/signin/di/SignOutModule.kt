/*
 * Builds SignOutViewModel from objects in the enclosing component's graph: the session, account,
 * analytics, Amazon capability, page stack and token refresh objects.
 */
package axis.androidtv.sdk.app.template.page.signin.di

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.token.TokenRefreshModel
import axis.androidtv.sdk.app.amazon.AmazonCapabilitiesManager
import axis.androidtv.sdk.app.analytics.AnalyticsViewModel
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker
import axis.androidtv.sdk.app.home.navigation.PageStackStorageHelper
import axis.androidtv.sdk.app.template.page.signin.SignOutViewModel

import dagger.Module
import dagger.Provides

@Module
class SignOutModule {

    /**
     * Unscoped, so every injection site gets a fresh SignOutViewModel. Since the view model keeps
     * only these seven references, separate instances act on the same collaborators. Adding a
     * constructor parameter needs a matching parameter here.
     */
    @Provides
    fun provideSignOutViewModel(sessionManager: SessionManager,
                                accountModel: AccountModel,
                                adobeAnalyticsTracker: AdobeStateTracker,
                                amazonCapabilitiesManager: AmazonCapabilitiesManager,
                                pageStackStorageHelper: PageStackStorageHelper,
                                tokenRefreshModel: TokenRefreshModel,
                                analyticsViewModel: AnalyticsViewModel
    ): SignOutViewModel =
            SignOutViewModel(sessionManager, accountModel, adobeAnalyticsTracker, amazonCapabilitiesManager, pageStackStorageHelper, tokenRefreshModel, analyticsViewModel)

}
