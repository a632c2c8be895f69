/*
 * Provides the app's singleton helpers for resources, playback actions and subscriptions.
 * AppResourceProvider sits at the base and feeds the playback dialog chain, both subscription
 * helpers and the image placeholder factory. The Crave and TSN subscription helpers feed their own
 * subscribe play-action managers, and the TSN manager also needs TSNAccountHelper.
 * PlayActionsHelper then combines both managers with AccountInteractor. Every binding here is
 * @Singleton, so each type is built once per component and shared by all dependents.
 */
package axis.androidtv.sdk.app.di

import android.content.Context

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.account.token.TokenDataProvider
import axis.androidtv.sdk.app.account.CraveSubscriptionsHelper
import axis.androidtv.sdk.app.account.TSNAccountHelper
import axis.androidtv.sdk.app.account.TSNSubscriptionsHelper
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker
import axis.androidtv.sdk.app.home.AppResourceProvider
import axis.androidtv.sdk.app.interactor.AccountInteractor
import axis.androidtv.sdk.app.template.page.iap.model.GoogleBillingViewModel
import axis.androidtv.sdk.app.template.page.iap.model.UmGoogleBillingViewModel
import axis.androidtv.sdk.app.ui.image.ImagePlaceHolderProviderFabric
import axis.androidtv.sdk.app.utils.PlaybackDialogChainHelper
import axis.androidtv.sdk.app.utils.dev.ILeakCanaryHelper
import axis.androidtv.sdk.app.utils.dev.LeakCanaryHelper
import axis.androidtv.sdk.app.utils.playactions.CraveSubscribePlayActionManager
import axis.androidtv.sdk.app.utils.playactions.PlayActionsHelper
import axis.androidtv.sdk.app.utils.playactions.TSNSubscribePlayActionManager
import axis.androidtv.sdk.um.services.client.actions.UmAccountActions
import axis.androidtv.sdk.um.services.client.actions.UmSubscriptionActions

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule {

    @Provides
    @Singleton
    internal fun provideAppResourceProvider(context: Context,
                                   sessionManager: SessionManager): AppResourceProvider {
        // Stores context.applicationContext, which lives as long as the process, so this singleton
        // never keeps a shorter-lived context alive.
        return AppResourceProvider(context.applicationContext, sessionManager)
    }

    /**
     * Depends on both subscribe play-action managers, so building it pulls in the Crave and TSN
     * subscription chains and their billing view models.
     */
    @Provides
    @Singleton
    internal fun providePlayActionsHelper(accountInteractor: AccountInteractor,
                                 craveSubscribePlayActionManager: CraveSubscribePlayActionManager,
                                 tsnSubscriptionManager: TSNSubscribePlayActionManager
    ): PlayActionsHelper {
        return PlayActionsHelper(accountInteractor,
                craveSubscribePlayActionManager,
                tsnSubscriptionManager
        )
    }

    /**
     * Shares the singleton AdobeStateTracker from AdobeAnalyticsModule, so requesting this helper
     * fails whenever that tracker's application check throws.
     */
    @Provides
    @Singleton
    internal fun providePlaybackDialogChainHelper(profileModel: ProfileModel,
                                         accountActions: AccountActions,
                                         adobeAnalyticsTracker: AdobeStateTracker,
                                         appResourceProvider: AppResourceProvider): PlaybackDialogChainHelper {
        return PlaybackDialogChainHelper(profileModel, accountActions, adobeAnalyticsTracker, appResourceProvider)
    }

    /**
     * The Crave helper receives SessionManager and the TSN helper below does not; otherwise both
     * take the same inputs in the same order.
     */
    @Provides
    @Singleton
    internal fun provideCraveSubscriptionsHelper(accountModel: AccountModel,
                                        googleBillingViewModel: GoogleBillingViewModel,
                                        umGoogleBillingViewModel: UmGoogleBillingViewModel,
                                        sessionManager: SessionManager,
                                        tokenDataProvider: TokenDataProvider,
                                        appResourceProvider: AppResourceProvider): CraveSubscriptionsHelper {
        return CraveSubscriptionsHelper(
                accountModel,
                googleBillingViewModel,
                umGoogleBillingViewModel,
                sessionManager,
                tokenDataProvider,
                appResourceProvider)
    }

    @Provides
    @Singleton
    internal fun provideTSNSubscriptionsHelper(accountModel: AccountModel,
                                      googleBillingViewModel: GoogleBillingViewModel,
                                      umGoogleBillingViewModel: UmGoogleBillingViewModel,
                                      tokenDataProvider: TokenDataProvider,
                                      appResourceProvider: AppResourceProvider): TSNSubscriptionsHelper {
        return TSNSubscriptionsHelper(
                accountModel,
                googleBillingViewModel,
                umGoogleBillingViewModel,
                tokenDataProvider,
                appResourceProvider)
    }

    /**
     * The provider does not consult DebugFeature.LEAK_CANARY; it always builds LeakCanaryHelper
     * with no arguments.
     */
    @Provides
    @Singleton
    internal fun provideLeakCanaryHelper(): ILeakCanaryHelper = LeakCanaryHelper()

    @Provides
    @Singleton
    internal fun provideImagePlaceHolderProviderFabric(appResourceProvider: AppResourceProvider): ImagePlaceHolderProviderFabric {
        // Obtains the factory through its static getInstance rather than a constructor, passing
        // resources from AppResourceProvider's application context.
        return ImagePlaceHolderProviderFabric.getInstance(appResourceProvider.getContext().resources)
    }

    /**
     * The return type is inferred from the expression body, so the binding key is the concrete
     * TSNAccountHelper class.
     */
    @Provides
    @Singleton
    internal fun provideTSNAccountHelper(
        umAccountActions: UmAccountActions,
        accountInteractor: AccountInteractor,
        umSubscriptionActions: UmSubscriptionActions,
        sessionManager: SessionManager
    ) = TSNAccountHelper(umAccountActions, accountInteractor, umSubscriptionActions, sessionManager)

    /**
     * Combines the TSNAccountHelper binding above with the TSN subscriptions helper.
     * PlayActionsHelper receives this same singleton instance.
     */
    @Provides
    @Singleton
    internal fun provideTSNSubscriptionManager(
        tsnSubscriptionsHelper: TSNSubscriptionsHelper,
        tsnAccountHelper: TSNAccountHelper
    ) =
        TSNSubscribePlayActionManager(tsnSubscriptionsHelper, tsnAccountHelper)

    /**
     * Also expression-bodied, so it binds the concrete CraveSubscribePlayActionManager type that
     * PlayActionsHelper requests.
     */
    @Provides
    @Singleton
    internal fun provideCraveSubscribePlayActionManager(
        craveSubscriptionsHelper: CraveSubscriptionsHelper
    ) =
        CraveSubscribePlayActionManager(craveSubscriptionsHelper)
}
