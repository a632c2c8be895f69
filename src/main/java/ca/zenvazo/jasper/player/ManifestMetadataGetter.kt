package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperManifestMetadata

/**
 * Returns null when the content metadata carries no manifest metadata.
 */
private object ManifestMetadataGetter :
    (JasperCapiContentMetadata) -> JasperManifestMetadata? {
    override fun invoke(capiContentMetadata: JasperCapiContentMetadata) = capiContentMetadata.manifestMetadata
}
