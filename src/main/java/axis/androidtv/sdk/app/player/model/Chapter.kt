/*
 * Describes a chapter's time span with mutable flags, and data-class equality includes those
 * flags.
 */
package axis.androidtv.sdk.app.player.model

data class Chapter(
    val name: String,
    val number: Int,
    val startTime: Long,
    val endTime: Long,
    var isStarted: Boolean,
    var isTracked: Boolean
)
