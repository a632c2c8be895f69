/*
 * Binds the New Relic QoS controller and tracker as Dagger singletons, and selects a
 * BaseNewRelicController according to the build's application.
 */
package axis.androidtv.sdk.app.analytics.newrelicqos

import axis.android.sdk.client.config.ConfigActions
import axis.androidtv.sdk.app.analytics.data.AnalyticsDataProvider
import axis.androidtv.sdk.app.errors.AppNotFoundException
import axis.androidtv.sdk.app.newrelicqosalytics.NewRelicQosController
import axis.androidtv.sdk.app.utils.analytics.base.BaseNewRelicController
import axis.androidtv.sdk.app.utils.analytics.crave.CraveNewRelicController
import axis.androidtv.sdk.app.utils.analytics.ctv.CtvNewRelicController
import bell.config.Application
import bell.config.BuildConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NewRelicModule {

    @Provides
    @Singleton
    fun provideNewRelicQosController(configActions: ConfigActions): NewRelicQosController = AppNewRelicQosController(configActions)

    /**
     * Within the same Dagger component, the tracker receives the singleton controller from
     * provideNewRelicQosController.
     */
    @Provides
    @Singleton
    fun provideNewRelicQosTracker(newRelicQosController: NewRelicQosController, analyticsDataProvider: AnalyticsDataProvider): NewRelicQosTracker = AppNewRelicQosTracker(newRelicQosController, analyticsDataProvider)

    @Provides
    @Singleton
    fun provideNewRelicController(): BaseNewRelicController {
        // CRAVE, NOOVO and TSN share one controller; any other application fails with
        // AppNotFoundException when this binding is provided.
        return when (BuildConfig.APPLICATION) {
            Application.CTV -> CtvNewRelicController
            Application.CRAVE, Application.NOOVO, Application.TSN -> CraveNewRelicController
            else -> throw AppNotFoundException("Please handle ${BuildConfig.APPLICATION}")
        }
    }
}
