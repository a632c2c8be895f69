/*
 * Dagger module that wires the analytics layer as singletons. Provider-specific trackers for
 * mParticle, Adobe and Braze are wrapped into three Analytics*EventsTracker facades. Those
 * facades, together with the Braze, mParticle and New Relic controllers, feed one
 * AnalyticsViewModel. A data provider and a search analytics view model are supplied alongside.
 * Every provider here is @Singleton, so all injection sites in the component share one instance of
 * each type.
 */
package axis.androidtv.sdk.app.analytics

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.client.config.ConfigModel
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker
import axis.androidtv.sdk.app.analytics.braze.BrazeAppEventsTracker
import axis.androidtv.sdk.app.analytics.data.AnalyticsDataProvider
import axis.androidtv.sdk.app.analytics.mparticle.MParticleIAPEventsTracker
import axis.androidtv.sdk.app.analytics.mparticle.MParticleOtherCustomEventsTracker
import axis.androidtv.sdk.app.analytics.mparticle.MParticleScreenEventsTracker
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsBrowseEventsTracker
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsIAPEventsTracker
import axis.androidtv.sdk.app.analytics.viewmodels.AnalyticsOtherCustomEventsTracker
import axis.androidtv.sdk.app.brazeanalytics.BrazeController
import axis.androidtv.sdk.app.interactor.AccountInteractor
import axis.androidtv.sdk.app.mparticleanalytics.MParticleController
import axis.androidtv.sdk.app.template.page.search.SearchAnalyticsViewModel
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppAnalyticsModule {

    /**
     * Arguments pass straight to the constructor in its declared order. The three tracker facades
     * come from the providers below, so the view model holds the same singleton instances that
     * other injection sites receive.
     */
    @Provides
    @Singleton
    internal fun provideAnalyticsViewModel(accountActions: AccountActions,
                                       configModel: ConfigModel,
                                       tokenDataProvider: TokenDataProvider,
                                       analyticsBrowseEventsTracker: AnalyticsBrowseEventsTracker,
                                       analyticsOtherCustomEventsTracker: AnalyticsOtherCustomEventsTracker,
                                       analyticsIAPEventsTracker: AnalyticsIAPEventsTracker,
                                       brazeController: BrazeController,
                                       mparticleController: MParticleController,
                                       baseNewRelicController: BaseNewRelicController)
            : AnalyticsViewModel {
        return AnalyticsViewModel(accountActions, configModel, tokenDataProvider, analyticsBrowseEventsTracker, analyticsOtherCustomEventsTracker, analyticsIAPEventsTracker, brazeController, mparticleController, baseNewRelicController)
    }

    /**
     * Built from the app context, session manager and account interactor. One instance lives as
     * long as the component, so any state it keeps is shared by all its users.
     */
    @Provides
    @Singleton
    fun provideAnalyticsDataProvider(context: Context,
                                     sessionManager: SessionManager,
                                     accountInteractor: AccountInteractor
    ): AnalyticsDataProvider {
        return AnalyticsDataProvider(context, sessionManager, accountInteractor);
    }

    /**
     * Search analytics depends only on the mParticle controller; every consumer shares the one
     * instance.
     */
    @Provides
    @Singleton
    fun provideAnalyticsSearchEventsTracker(mparticleController: MParticleController): SearchAnalyticsViewModel {
        return SearchAnalyticsViewModel(mparticleController)
    }

    /**
     * The browse facade is the only one here given three provider trackers: the mParticle screen
     * tracker, the Adobe state tracker and the Braze app-events tracker.
     */
    @Provides
    @Singleton
    internal fun provideAnalyticsBrowseEventsTracker(mParticleScreenEventsTracker: MParticleScreenEventsTracker,
                                                     adobeStateTracker: AdobeStateTracker,
                                                     brazeAppEventsTracker: BrazeAppEventsTracker
    ): AnalyticsBrowseEventsTracker {
        return AnalyticsBrowseEventsTracker(mParticleScreenEventsTracker,adobeStateTracker,brazeAppEventsTracker)
    }

    /**
     * Wraps only the mParticle tracker for other custom events.
     */
    @Provides
    @Singleton
    internal fun provideAnalyticsOtherCustomEventsTracker(mParticleOtherCustomEventsTracker: MParticleOtherCustomEventsTracker
    ): AnalyticsOtherCustomEventsTracker {
        return AnalyticsOtherCustomEventsTracker(mParticleOtherCustomEventsTracker)
    }

    /**
     * Wraps only the mParticle IAP tracker.
     */
    @Provides
    @Singleton
    internal fun provideAnalyticsIAPEventsTracker(mParticleIAPEventsTracker: MParticleIAPEventsTracker
    ): AnalyticsIAPEventsTracker {
        return AnalyticsIAPEventsTracker(mParticleIAPEventsTracker)
    }
}
