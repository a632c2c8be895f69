/*
 * Supplies Dagger bindings for Adobe analytics: an eVars builder built from account and resource
 * data, and a single state tracker that consumes it. The tracker is chosen by the application
 * flavor the build targets.
 */
package axis.androidtv.sdk.app.di

import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.androidtv.sdk.app.adobeanalytics.model.AdobeEVarsBuilder
import axis.androidtv.sdk.app.analytics.adobe.AxisAdobeEvarsBuilder
import axis.androidtv.sdk.app.analytics.adobe.interactor.base.AdobeStateTracker
import axis.androidtv.sdk.app.analytics.adobe.interactor.crave.CraveAxisAdobeStateTracker
import axis.androidtv.sdk.app.analytics.adobe.interactor.ctv.CtvAxisAdobeStateTracker
import axis.androidtv.sdk.app.errors.AppNotFoundException
import axis.androidtv.sdk.app.interactor.AccountInteractor

import bell.config.Application
import bell.config.BuildConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AdobeAnalyticsModule {
    /**
     * Not scoped, so each injection site gets a new AxisAdobeEvarsBuilder.
     */
    @Provides
    fun providesAdobeEVarsBuilder(accountInteractor: AccountInteractor, resourceProvider: ResourceProvider): AdobeEVarsBuilder {
        return AxisAdobeEvarsBuilder(accountInteractor, resourceProvider)
    }

    @Singleton
    @Provides
    fun providesAdobeStateInteractor(adobeEVarsBuilder: AdobeEVarsBuilder): AdobeStateTracker {
        // CTV, NOOVO and TSN share one tracker implementation. Any other application value throws
        // AppNotFoundException when the tracker is first requested, which fails graph resolution.
        return when (BuildConfig.APPLICATION) {
            Application.CTV, Application.NOOVO, Application.TSN -> CtvAxisAdobeStateTracker(adobeEVarsBuilder)
            Application.CRAVE -> CraveAxisAdobeStateTracker(adobeEVarsBuilder)
            else -> throw AppNotFoundException("Please handle ${BuildConfig.APPLICATION}")
        }
    }
}
