/*
 * Builds a blackout request from either manifest metadata or manifest request data. Both factories
 * copy the content id, content package id and encrypted location from the source and take the
 * destination from the caller.
 */
package ca.zenvazo.jasper.usecase.request

import ca.zenvazo.jasper.api.exceptions.ManifestRequestData
import ca.zenvazo.jasper.player.models.JasperManifestMetadata

data class BlackoutRequest(
    val contentId: String,
    val contentPackageId: String,
    val destination: String,
    val encryptedLocation: String? = null
) {
    companion object {
        /**
         * The encrypted location is passed through unchanged, null included.
         */
        fun from(
            manifestMetadata: JasperManifestMetadata,
            destination: String
        ): BlackoutRequest = BlackoutRequest(
            manifestMetadata.contentId,
            manifestMetadata.contentPackageId,
            destination,
            manifestMetadata.encryptedLocation
        )

        fun from(
            manifestRequestData: ManifestRequestData,
            destination: String
        ): BlackoutRequest = BlackoutRequest(
            manifestRequestData.contentId,
            manifestRequestData.contentPackageId,
            destination,
            manifestRequestData.encryptedLocation
        )
    }
}
