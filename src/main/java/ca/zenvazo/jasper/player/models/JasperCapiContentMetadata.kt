package ca.zenvazo.jasper.player.models

/**
 * Container object that holds CAPI [JasperContentMetadata] and [JasperManifestMetadata] metadata.
 *
 * @property contentMetadata [JasperContentMetadata] object.
 * @property manifestMetadata [JasperManifestMetadata] object.
 *
 */
data class JasperCapiContentMetadata(
    val contentMetadata: JasperContentMetadata,
    val manifestMetadata: JasperManifestMetadata
)
