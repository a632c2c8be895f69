package awl.application

import ca.zenvazo.jasper.api.config.models.JasperBrandApiConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import evdanix.awl.core.application.AppConfig

/**
 * The brand configuration the app hands its player (JasperConfigurator.setDefaultOfflineBrandConfiguration): the content
 * API of the selected environment, where the player asks for a content's packages and manifest, and its reco API, where
 * it sends the playback progress (bookmarks).
 */
fun playerBrandConfiguration(appConfig: AppConfig) = JasperBrandConfiguration(
    apiConfiguration = JasperBrandApiConfiguration(capiBaseUrl = appConfig.BASE_URL, recoBaseUrl = appConfig.RECO_URL)
)
