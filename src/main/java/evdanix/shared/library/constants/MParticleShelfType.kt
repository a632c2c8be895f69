package evdanix.shared.library.constants

/**
 * Layout of the shelf an item was shown in, as sent in "shelf_type".
 */
enum class MParticleShelfType(val value: String) {
    Grid("grid"),
    List("list"),
    Rotator("rotator")
}
