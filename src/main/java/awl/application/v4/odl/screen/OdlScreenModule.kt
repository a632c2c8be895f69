/*
 * Dagger module that builds the fragment provider from BondApiAuthManager and the screen model
 * from AuthManager. Both methods are unscoped, so each injection gets a new instance.
 */
package awl.application.v4.odl.screen

import bond.core.BondApiAuthManager

import dagger.Module
import dagger.Provides

import evdanix.awl.core.session.AuthManager

@Module
class OdlScreenModule {

    @Provides
    fun provideOdlFragmentProvider(apiAuthManager: BondApiAuthManager) =
        OdlFragmentProvider(apiAuthManager)

    @Provides
    fun provideOdlViewModel(
        authManager: AuthManager,
    ) = OdlScreenModel(authManager)
}
