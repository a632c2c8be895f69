/*
 * Dagger module that builds AuthUserTypeMng from the entitlements manager, auth manager and brand
 * configuration in the graph, and has no scope annotation, so each injection gets a new instance.
 */
package awl.application.repos.di

import awl.application.usertype.AuthUserTypeMng

import dagger.Module
import dagger.Provides

import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.VideoEntitlementsManager

@Module
object RepoRelinkProviderModule {

    @Provides
    fun provideAuthUserTypeMng(
        entitlementsManager: VideoEntitlementsManager,
        authManager: AuthManager,
        brandConfiguration: BrandConfiguration
    ): AuthUserTypeMng = AuthUserTypeMng(entitlementsManager, authManager, brandConfiguration)
}
