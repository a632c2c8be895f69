/*
 * Enumerates authentication outcomes; NONE is the record default for events unrelated to sign-in.
 */
package axis.androidtv.sdk.app.adobeanalytics.model

enum class EventAuth {
    SUCCESS,
    ERROR,
    ABORT,
    NONE
}
