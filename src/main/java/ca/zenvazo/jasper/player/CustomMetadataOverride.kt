package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.api.capi.models.JasperCustomMetadata
import ca.zenvazo.jasper.player.models.JasperContentMetadata

private class CustomMetadataOverride(private val customMetadata: JasperCustomMetadata) :
    (JasperContentMetadata) -> JasperContentMetadata {
    /**
     * The override is fixed at construction and applied over each incoming metadata.
     */
    override fun invoke(contentMetadata: JasperContentMetadata) =
        contentMetadata.withCustomMetadataOverride(customMetadata)
}
