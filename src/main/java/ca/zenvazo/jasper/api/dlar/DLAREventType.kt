/*
 * Names the playback beaconing events and the strings each one serializes to.
 */
package ca.zenvazo.jasper.api.dlar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DLAREventType {
    @SerialName("mute")
    MUTE,

    @SerialName("unmute")
    UNMUTE,

    /**
     * PLAY serializes as "resume", not "play".
     */
    @SerialName("resume")
    PLAY,

    @SerialName("pause")
    PAUSE
}
