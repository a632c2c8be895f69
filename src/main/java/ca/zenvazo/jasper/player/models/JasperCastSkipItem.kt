package ca.zenvazo.jasper.player.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * The skippable break the cast receiver reports: from [startTime] to [endTime] (seconds of the content) and the
 * text of its skip button ([skipMessage]); [inactive] (both times 0) when there is none.
 */
@Serializable
data class JasperCastSkipItem(
    val startTime: Double = 0.0,
    val endTime: Double = 0.0,
    val skipMessage: String = ""
) {
    /** False for [inactive], the item that stands for none. */
    val isActive: Boolean get() = this != inactive

    companion object {
        val inactive = JasperCastSkipItem()

        private val json = Json { ignoreUnknownKeys = true; isLenient = true }

        /** The item a receiver message (JSON) holds, or null when the message is not one. */
        fun deserialize(message: String?): JasperCastSkipItem? =
            message?.let { runCatching { json.decodeFromString(serializer(), it) }.getOrNull() }
    }
}
