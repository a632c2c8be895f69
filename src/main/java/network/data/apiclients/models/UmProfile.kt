/*
 * Holds a user profile with nested UI and playback language preferences; most properties are
 * mutable and default to false or null.
 */
package network.data.apiclients.models

data class UmProfile(
    var hasPin: Boolean = false,
    var maturity: Maturity? = null,
    var master: Boolean = false,
    var nickname: String? = null,
    var id: String? = null,
    var avatarUrl: String? = null,
    var preferences: UmPreference? = null
) {
    data class UmPreference(
        var uiLanguage: String? = null,
        var playback: UmPlayback = UmPlayback()
    ) {
        data class UmPlayback(
            var language: String? = null
        )
    }
}
