/*
 * Turns an instance snapshot into pretty-printed JSON encoded as Base64 text, and load reverses
 * this. load returns a data state holding either the snapshot or an error. An error comes back for
 * bad Base64, bad JSON, or a version that differs from the one given at construction.
 */
package ca.zenvazo.jasper.state

import ca.zenvazo.jasper.api.config.models.JasperInstanceSnapshot

import com.mirego.trikot.datasources.DataState

import io.ktor.util.decodeBase64String
import io.ktor.util.encodeBase64

import kotlinx.serialization.json.Json

class InstanceSnapshotManagementUseCaseImpl(override val instanceSnapshotVersion: String) : JasperInstanceSnapshotManagementUseCase {
    private val json = Json {
        prettyPrint = true
    }

    override fun generate(instanceSnapshot: JasperInstanceSnapshot): String {
        return json.encodeToString(JasperInstanceSnapshot.serializer(), instanceSnapshot).encodeBase64()
    }

    override fun load(encodedInstanceSnapshot: String, skipVersionValidation: Boolean): DataState<JasperInstanceSnapshot, Throwable> {
        return try {
            val jsonObject = encodedInstanceSnapshot.decodeBase64String()
            // Decodes with the default Json instance, since pretty printing affects only encoding.
            val snapshot = Json.decodeFromString(JasperInstanceSnapshot.serializer(), jsonObject)

            // When skipVersionValidation is true, any version is accepted, for example a snapshot
            // whose version string differs from instanceSnapshotVersion.
            if (skipVersionValidation || snapshot.version == instanceSnapshotVersion) {
                DataState.data(snapshot)
            } else {
                DataState.error(Exception("Unsupported instance snapshot version: ${snapshot.version}"))
            }
        } catch (e: Throwable) {
            DataState.error(e)
        }
    }
}
