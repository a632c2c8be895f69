package awl.application

import ca.zenvazo.jasper.api.config.models.JasperBrandApiConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerBookmarkConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerConfiguration
import ca.zenvazo.jasper.api.config.models.JasperBrandPlayerUpNextConfiguration
import ca.zenvazo.jasper.player.models.JasperUpNextDisplayType
import evdanix.awl.core.application.AppConfig

/**
 * The brand configuration the app hands its player (JasperConfigurator.setDefaultOfflineBrandConfiguration): the content
 * API of the selected environment, where the player asks for a content's packages and manifest, and its reco API, where
 * it sends the playback progress (bookmarks, on: the player keeps them off unless its configuration turns them on), and up
 * next with its card (JasperHandler's playback configuration keeps the brand's up next while autoplay is on).
 */
fun playerBrandConfiguration(appConfig: AppConfig) = JasperBrandConfiguration(
    playerConfiguration = JasperBrandPlayerConfiguration(
        bookmark = JasperBrandPlayerBookmarkConfiguration(enabled = true),
        upNext = JasperBrandPlayerUpNextConfiguration(displayType = JasperUpNextDisplayType.ENABLED_WITH_UI.displayType)
    ),
    apiConfiguration = JasperBrandApiConfiguration(capiBaseUrl = appConfig.BASE_URL, recoBaseUrl = appConfig.RECO_URL)
)
