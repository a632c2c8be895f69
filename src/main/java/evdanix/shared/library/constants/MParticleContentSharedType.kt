package evdanix.shared.library.constants

/**
 * Kind of content that was shared.
 */
enum class MParticleContentSharedType(val value: String) {
    video("video"),
    audio("audio"),
    podcast("podcast"),
    article("article"),
    mediaPage("media page")
}
