/*
 * Unscoped providers, so every injection point gets a new instance. Log, LanguageManager and
 * BrandConfiguration are not provided here and must be bound elsewhere in the graph.
 */
package awl.application.v4.injection

import awl.application.offlinedownload.OfflineVideoFactory
import awl.application.util.CapiDateUtil
import awl.application.util.UpsellMessageUtil
import awl.core.LanguageManager
import awl.core.application.BrandConfiguration
import zenvazo.log.Log
import dagger.Module
import dagger.Provides

@Module
internal class SharedModule {

    @Provides
    fun provideUpsellMessageUtil() = UpsellMessageUtil()

    @Provides
    fun provideOfflineVideoFactory(brandConfiguration: BrandConfiguration) : OfflineVideoFactory = OfflineVideoFactory(brandConfiguration)

    @Provides
    fun provideCapiDateUtil(log: Log, languageManager: LanguageManager) : CapiDateUtil = CapiDateUtil(log, languageManager)
}
