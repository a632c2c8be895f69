/*
 * Names the three authentication events, each with a snake_case event name.
 */
package axis.androidtv.sdk.app.mparticleanalytics.events

enum class AuthenticationEvent(val eventName: String) {

    USER_SIGNED_OUT("user_signed_out"),

    USER_SIGNED_IN("user_signed_in"),

    USER_SIGNED_UP("user_signed_up")
}
