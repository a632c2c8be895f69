/*
 * Exposes the brand's basic auth token from the injected BrandConfiguration as an injectable
 * value.
 */
package evdanix.awl.repositories.di

import dagger.Module
import dagger.Provides

import evdanix.awl.core.application.BrandConfiguration

import javax.inject.Singleton

/**
 * Dagger module — provides configuration values for repositories.
 */
@Module
object RepoModule {
    /**
     * The token is bound as an unqualified String, so any unqualified String injection in this
     * component receives it.
     */
    @Provides
    @Singleton
    fun provideBasicToken(brandConfig: BrandConfiguration): String = brandConfig.basicAuthToken
}
