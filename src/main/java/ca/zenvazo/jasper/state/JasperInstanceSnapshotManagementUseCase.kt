package ca.zenvazo.jasper.state

import ca.zenvazo.jasper.api.config.models.JasperInstanceSnapshot

import com.mirego.trikot.datasources.DataState

/**
 * Turns a player instance's state into a shareable text and back; a snapshot loads only under the
 * same [instanceSnapshotVersion] unless the check is skipped.
 */
interface JasperInstanceSnapshotManagementUseCase {
    val instanceSnapshotVersion: String

    fun generate(instanceSnapshot: JasperInstanceSnapshot): String

    fun load(encodedInstanceSnapshot: String, skipVersionValidation: Boolean): DataState<JasperInstanceSnapshot, Throwable>
}
