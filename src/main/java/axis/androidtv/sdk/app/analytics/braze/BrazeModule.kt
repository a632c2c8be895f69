/*
 * Provides Braze objects as Dagger singletons. The configuration feeds the controller, and the
 * events tracker wraps that same controller, so tracking and session calls share one Appboy
 * instance.
 */
package axis.androidtv.sdk.app.analytics.braze

import axis.androidtv.sdk.app.brazeanalytics.BrazeConfiguration
import axis.androidtv.sdk.app.brazeanalytics.BrazeController

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class BrazeModule {

    @Singleton
    @Provides
    fun providesBrazeController(brazeConfiguration: BrazeConfiguration): BrazeController {
        return AppBrazeController(brazeConfiguration)
    }

    @Singleton
    @Provides
    fun providesBrazeConfiguration(): BrazeConfiguration {
        return DefaultBrazeConfiguration()
    }

    @Singleton
    @Provides
    fun providesBrazeAppEventsTracker(brazeController: BrazeController): BrazeAppEventsTracker {
        return BrazeAppEventsTracker(brazeController)
    }
}
