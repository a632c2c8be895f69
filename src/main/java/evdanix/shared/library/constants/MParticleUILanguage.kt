package evdanix.shared.library.constants

/**
 * Interface language of a profile.
 */
sealed class MParticleUILanguage(val value: String) {
    object English : MParticleUILanguage("english")
    object French : MParticleUILanguage("french")
}
