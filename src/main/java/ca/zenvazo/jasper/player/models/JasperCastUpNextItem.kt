package ca.zenvazo.jasper.player.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The content the cast receiver will play next: its name and episode information; [inactive] when there is none.
 */
@Serializable
data class JasperCastUpNextItem(
    val contentName: String = "",
    val episodeInfo: String = ""
) {
    /** False for [inactive], the item that stands for none. */
    val isActive: Boolean get() = this != inactive

    companion object {
        val inactive = JasperCastUpNextItem()

        private val json = Json { ignoreUnknownKeys = true; isLenient = true }

        /** The item a receiver message (JSON) holds, or null when the message is not one. */
        fun deserialize(message: String?): JasperCastUpNextItem? =
            message?.let { runCatching { json.decodeFromString(serializer(), it) }.getOrNull() }
    }
}
