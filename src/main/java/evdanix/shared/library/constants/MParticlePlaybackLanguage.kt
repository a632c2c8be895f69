package evdanix.shared.library.constants

/**
 * Playback language of a profile; English and French share their value with MParticleUILanguage.
 */
sealed class MParticlePlaybackLanguage(val value: String) {
    object English : MParticlePlaybackLanguage("english")
    object French : MParticlePlaybackLanguage("french")
    object AskEveryTime : MParticlePlaybackLanguage("ask every time")
}
