/*
 * Tells Hilt which concrete class to supply for each of three interfaces in the app-wide singleton
 * component: NewRelicLoggerTarget as LogTarget, AuthConstraintsImpl as AuthConstraints and
 * BrandConfigurationImpl as BrandConfiguration.
 */
package awl.application.hiltmodules

import awl.application.brand.AuthConstraintsImpl
import awl.application.brand.BrandConfigurationImpl
import zenvazo.log.LogTarget
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import evdanix.awl.analytics.newrelic.NewRelicLoggerTarget
import evdanix.awl.auth.brand.AuthConstraints
import evdanix.awl.core.application.BrandConfiguration
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppBindingsModule {

    @Binds
    @Singleton
    abstract fun bindNewRelicLogTarget(newRelicLoggerTarget: NewRelicLoggerTarget): LogTarget

    @Binds
    @Singleton
    abstract fun provideAuthConstraints(authConstraintsImpl: AuthConstraintsImpl): AuthConstraints

    @Binds
    @Singleton
    abstract fun provideBrandConfiguration(brandConfigurationImpl: BrandConfigurationImpl): BrandConfiguration
}
