package evdanix.awl.analytics.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import evdanix.awl.analytics.AnalyticsHelper

/**
 * Analytics related dependencies.
 */
@Module
object AnalyticsModule {

    /**
     * Provides dependencies for [AnalyticsHelper.Builder].
     *
     * @param context Context from Hilt.
     */
    @Provides
    fun providesAnalyticsHelperBuilder(@ApplicationContext context: Context): AnalyticsHelper.Builder {
        // There is no scope annotation, so each injection gets a new Builder that holds the
        // application context.
        return AnalyticsHelper.Builder(context)
    }
}
