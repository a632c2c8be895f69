package evdanix.shared.library.constants

/**
 * Channel content was shared through.
 */
enum class MParticleContentSharedChannel(val value: String) {
    facebook("facebook"),
    twitter("twitter"),
    pinterest("pinterest"),
    email("email"),
    print("print")
}
