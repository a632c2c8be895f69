/*
 * Supplies session objects to BondComponent. AuthManager and SessionManager are held in fields, so
 * the unscoped component reuses one of each per module instance. AuthConstraints and Resources are
 * built on every request.
 */
package awl.application.v4.injection

import android.content.Context
import android.content.res.Resources
import awl.application.brand.AuthConstraints
import awl.application.brand.AuthConstraintsImpl
import awl.application.v4.session.AuthManager
import awl.application.v4.session.SessionManager
import awl.core.LanguageManager
import awl.core.application.AppData
import bond.core.BondApiAuthManager
import bond.core.auth.VideoEntitlementsManager
import dagger.Module
import dagger.Provides

@Module
class BondModule(val userAgent: String) {
    private var cachedAuthManager: AuthManager? = null
    private var cachedSessionManager: SessionManager? = null

    /**
     * The first call's arguments build the instance; later calls return that instance and ignore
     * their arguments.
     */
    @Provides
    fun provideAuthManager(appData: AppData, apiAuthManager: BondApiAuthManager, languageManager: LanguageManager) = cachedAuthManager ?: run {
        AuthManager(appData, apiAuthManager, languageManager).also {
            cachedAuthManager = it
        }
    }


    /**
     * The AuthManager comes from provideAuthManager, so this shares the cached instance.
     */
    @Provides
    fun provideAuthUIConstraints(resources: Resources, authManager: AuthManager, videoEntitlementsManager: VideoEntitlementsManager, languageManager: LanguageManager): AuthConstraints = AuthConstraintsImpl(resources, authManager, videoEntitlementsManager, languageManager)

    @Provides
    fun provideResource(context: Context): Resources = context.resources

    /**
     * Cached the same way as AuthManager, and built around the cached AuthManager.
     */
    @Provides
    fun provideSessionManager(videoEntitlementsManager: VideoEntitlementsManager, authManager: AuthManager, languageManager: LanguageManager) = cachedSessionManager ?: run {
        SessionManager(videoEntitlementsManager, authManager, languageManager).also {
            cachedSessionManager = it
        }
    }

}
