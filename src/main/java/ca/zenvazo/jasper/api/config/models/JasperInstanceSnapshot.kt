package ca.zenvazo.jasper.api.config.models

import ca.zenvazo.jasper.api.capi.models.JasperLanguage
import ca.zenvazo.jasper.player.JasperPlayerConfiguration

import kotlinx.serialization.Serializable

/**
 * What a player instance ran with, under the player version that wrote it.
 */
@Serializable
data class JasperInstanceSnapshot(
    val version: String,
    val playerConfiguration: JasperPlayerConfiguration,
    val uiLanguage: JasperLanguage
)
