/*
 * Dagger module, exempt from Hilt's install-in check, that builds the VLS model from its session,
 * profile-service and logging dependencies, one instance per VlsScope.
 */
package awl.application.v4.vls

import zenvazo.log.Log
import bond.precious.Precious
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.LanguageManager

@Module
@DisableInstallInCheck
class VlsModule {

    /**
     * Parameter order differs from the constructor's, but Dagger resolves dependencies by type.
     */
    @Provides
    @VlsScope
    fun provideVlsModel(
        languageManager: LanguageManager,
        precious: Precious,
        authManager: AuthManager,
        log: Log
    ) = VlsModel(languageManager, authManager, precious, log)

}
