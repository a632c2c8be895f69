package ca.zenvazo.jasper.player

import ca.zenvazo.jasper.player.models.JasperManifestMetadata
import com.dralanor.trikot.datasources.DataState

/**
 * Accepts only the Data case of DataState, so pending or error states never reach it.
 */
private object LiveManifestChecker :
    (DataState.Data<JasperManifestMetadata, Throwable>) -> Boolean {
    override fun invoke(manifestMetadata: DataState.Data<JasperManifestMetadata, Throwable>) =
        manifestMetadata.value.isLive
}
