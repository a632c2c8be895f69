/*
 * Dagger module that builds an OdlActionModel from its three dependencies; with no scope
 * annotation, each injection gets a new instance with its own tracked states.
 */
package awl.application.v4.odl.action

import awl.application.offlinedownload.OfflineVideoFactory

import dagger.Module
import dagger.Provides

import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.LanguageManager

@Module
object OdlActionModule {
    @Provides
    fun provideOdlActionModule(
        languageManager: LanguageManager,
        offlineVideoFactory: OfflineVideoFactory,
        brandConfiguration: BrandConfiguration)
                = OdlActionModel(languageManager, offlineVideoFactory, brandConfiguration)
}
