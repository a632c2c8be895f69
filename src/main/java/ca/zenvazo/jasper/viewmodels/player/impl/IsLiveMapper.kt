/*
 * Reads the isLive flag from content metadata, for use as a mapping function.
 */
package ca.zenvazo.jasper.viewmodels.player.impl

import ca.zenvazo.jasper.player.models.JasperContentMetadata

internal object IsLiveMapper : (JasperContentMetadata) -> Boolean {

    override fun invoke(metadata: JasperContentMetadata): Boolean = metadata.isLive
}
