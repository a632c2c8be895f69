/*
 * Three media events as sealed singleton objects; names are Title Case with spaces.
 */
package axis.androidtv.sdk.app.mparticleanalytics.events

sealed class MediaEvent(val eventName: String) {

    object PlayerControlChange : MediaEvent("Player Control Change")

    object PlayheadMilestone : MediaEvent("Playhead Milestone")

    object KeepAliveSession : MediaEvent("Keep Alive Session")
}
