/*
 * Supplies the OneTrust headless SDK, built from the application context, and a OneTrustManager
 * that receives that SDK along with the preference store and the vendor config list. Both are
 * singletons, so the manager and any other injector share one SDK instance.
 */
package evdanix.awl.core.privacy

import android.content.Context
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.LanguageManager
import javax.inject.Singleton

@Module
object PrivacyModule {

    @Singleton
    @Provides
    fun provideOneTrustSDK(
        @ApplicationContext context: Context
    ): OTPublishersHeadlessSDK {
        return OTPublishersHeadlessSDK(context)
    }

    @Singleton
    @Provides
    fun provideOneTrustManager(
        brandConfiguration: BrandConfiguration,
        languageManager: LanguageManager,
        otPublishersHeadlessSDK: OTPublishersHeadlessSDK,
        @ApplicationContext context: Context,
        privacyPref: PrivacyPref,
        privacyList: List<@JvmSuppressWildcards PrivacyConfig>
    ): OneTrustManager {
        return OneTrustManager(
            brandConfiguration,
            languageManager,
            otPublishersHeadlessSDK,
            context,
            privacyPref,
            privacyList
        )
    }
}
