package axis.androidtv.sdk.app.player.trickplay

/**
 * Trickplay item that contains time representation of an image, a time range and a URL to load it.
 */

data class TrickplayItem(
        val startTime: Long,
        val endTime: Long,
        val url: String
)
