package ca.zenvazo.jasper.api.capi.usecase

import ca.zenvazo.jasper.api.capi.models.CapiContentPackage
import ca.zenvazo.jasper.api.capi.models.JasperContentItem
import ca.zenvazo.jasper.player.models.JasperManifestUrlData

/**
 * What the content API gives for one playback: the content item, its content package and the manifest URLs.
 */
internal data class CapiData(
    val contentItem: JasperContentItem,
    val contentPackage: CapiContentPackage,
    val manifestUrlData: JasperManifestUrlData
)
