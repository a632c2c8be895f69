/*
 * Provides core application objects. It caches AppData, AppConfig and LanguageManager in fields,
 * so repeated requests through the same module instance reuse the first object built. The brand
 * configuration is always the one given to the constructor. AppConfig and LanguageManager both
 * take AppData, so resolving either makes Dagger resolve AppData first.
 */
package awl.core.dagger

import android.content.Context
import awl.core.LanguageManager
import awl.core.application.AppConfig
import awl.core.application.AppData
import awl.core.application.BrandConfiguration
import zenvazo.log.Log
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class AwlCoreModule(private val _brandConfiguration: BrandConfiguration) {

    // App data dependency
    private var _appData: AppData? = null
    private var _appConfig: AppConfig? = null
    private var _languageManager: LanguageManager? = null

    @Provides
    fun provideBrandConfiguration_v2(): BrandConfiguration {
        return _brandConfiguration
    }

    @Provides
    fun provideAppData(context: Context): AppData {
        // After the first call the cached instance is returned, and any later Context argument is
        // ignored.
        return _appData ?: run {
            AppData(context).also {
                _appData = it
            }
        }
    }

    @Provides
    fun provideAppConfig(context: Context, appData: AppData): AppConfig {
        return _appConfig ?: run {
            // Extract json from assets
            val appConfigJson = AppConfig.Util(context.assets).getEnvironmentJson(1)

            // Create new app config
            AppConfig(appConfigJson).also {
                _appConfig = it
            }
        }
    }

    @Provides
    fun provideLog(@Named("GlobalLogTag") globalLogTag: String): Log {
        // Not cached by the module; any reuse depends on Log.getInstance.
        return Log.getInstance(globalLogTag)
    }

    @Provides
    fun provideLanguageManager(appData: AppData, brandConfiguration: BrandConfiguration): LanguageManager {
        // Built once, from the AppData and brand configuration resolved on the first call.
        return _languageManager ?: run {
            LanguageManager(appData, brandConfiguration).also {
                _languageManager = it
            }
        }
    }

}
