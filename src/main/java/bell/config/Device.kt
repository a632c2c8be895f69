/*
 * Device families, each carrying a string type code for its platform.
 */
package bell.config

enum class Device(
    val type: String
) {
    ANDROID_TV("tv_android"),
    FIRE_TV("tv_fire"),
    FACEBOOK_PORTAL("facebook_portal")
}
