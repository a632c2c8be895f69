package evdanix.shared.library.constants

/**
 * Where on the page a control sits, as sent in "position".
 */
enum class MParticlePositionInPage(val value: String) {
    Top("top"),
    Bottom("bottom")
}
