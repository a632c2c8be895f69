/*
 * Tracks short code pairing stages, with NONE as the record's default.
 */
package axis.androidtv.sdk.app.adobeanalytics.model

enum class ShortCodePairingEvent(val event: String) {
    NONE("none"),
    START("short code start"),
    ABORTED("short code aborted"),
    SUCCESS("short code success")
}
