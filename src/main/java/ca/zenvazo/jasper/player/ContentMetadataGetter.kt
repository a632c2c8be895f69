package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperCapiContentMetadata
import ca.zenvazo.jasper.player.models.JasperContentMetadata

private object ContentMetadataGetter :
    (JasperCapiContentMetadata) -> JasperContentMetadata {
    /**
     * Keeps only the content metadata and leaves out the manifest metadata.
     */
    override fun invoke(capiContentMetadata: JasperCapiContentMetadata) = capiContentMetadata.contentMetadata
}
