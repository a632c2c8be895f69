/*
 * Builds the concrete NewRelicLoggerTarget and BrandConfigurationImpl that AppBindingsModule binds
 * to their interfaces, one instance each in the singleton component.
 */
package awl.application.hiltmodules

import android.content.Context
import awl.application.brand.BrandConfigurationImpl
import bond.core.BondApiAuthManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import evdanix.awl.analytics.newrelic.NewRelicLoggerTarget
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppBindingsModuleImpl {

    @Provides
    @Singleton
    fun provideAnalyticsLogTarget(): NewRelicLoggerTarget = NewRelicLoggerTarget()

    /**
     * The qualifier makes Hilt pass the application Context rather than an Activity, and
     * BondApiAuthManager must itself have a binding in the graph.
     */
    @Provides
    @Singleton
    fun provideBrandConfigurationImpl(@ApplicationContext ctx: Context, bondApiAuthManager: BondApiAuthManager): BrandConfigurationImpl =
            BrandConfigurationImpl(ctx, bondApiAuthManager)
}
