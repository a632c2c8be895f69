package ca.zenvazo.jasper.player.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The receiver's media status message telling whether the cast content has played to its end.
 */
@Serializable
data class JasperCastPlaybackEnded(
    val isPlaybackEnded: Boolean = false
) {
    companion object {
        private val json = Json { ignoreUnknownKeys = true; isLenient = true }

        /** The flag a receiver message (JSON) holds, or null when the message is not one. */
        fun deserialize(message: String?): JasperCastPlaybackEnded? =
            message?.let { runCatching { json.decodeFromString(serializer(), it) }.getOrNull() }
    }
}
