/*
 * Builds an OptimizelyManager with its SDK key chosen by the current environment, and exposes
 * string constants named as keys and attributes. The provider is unscoped, so each injection
 * creates a new manager.
 */
package awl.application.hiltmodules

import android.content.Context

import com.optimizely.ab.android.sdk.OptimizelyManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import evdanix.awl.core.application.AppData
import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.util.Environment

import java.util.concurrent.TimeUnit

@Module
@InstallIn(SingletonComponent::class)
object OptimizelyModule {
    const val KEY_ONETRUST = "onetrust"
    const val KEY_SHOWPAGE = "new_showpage"
    const val ATTR_VERSION_NAME = "version_name"
    const val ATTR_PROFILE_ID = "profile_id"
    const val ATTR_INSTALL_ID = "install_id"

    @Provides
    fun provideOptimizelyManager(
        @ApplicationContext context: Context,
        brandConfiguration: BrandConfiguration,
        appData: AppData,
    ): OptimizelyManager {
        val currentEnvironment = appData.currentEnvironment
        // Only Environment.PRODUCTION uses the prod key; every other environment falls back to the
        // dev key.
        val envSdkKey = when (currentEnvironment) {
            Environment.PRODUCTION -> brandConfiguration.optimizelyProdKey
            else -> brandConfiguration.optimizelyDevKey
        }

        // The manager is set to download its datafile again every 15 minutes.
        return OptimizelyManager
            .builder()
            .withSDKKey(envSdkKey)
            .withDatafileDownloadInterval(15, TimeUnit.MINUTES)
            .build(context)
    }
}
