/*
 * Lists the client platforms, each with a wire value, a display name and a config value that
 * defaults to the wire value, plus helpers that group them into web, mobile and TV.
 */
package ca.zenvazo.jasper.player

enum class JasperPlatform (val value: String, val displayName: String, val configValue: String = value) {
    ANDROID("android", "Android"),
    ANDROID_TV("androidtv", "AndroidTV"),
    IOS("iPhone", "iOS", "ios"),
    TVOS("iPhone", "tvOS", "tvos"),
    WEB("desktop", "Web", "web"),
    WEB_MOBILE("desktop", "WebMobile", "webmobile"),
    WEB_TV("webtv", "WebTV"),
    CHROMECAST("chromecast", "Chromecast"),
    UNINITIALIZED("", "", "");

    override fun toString(): String {
        return value
    }

    // With includeWebMobile false, only the desktop web platform counts.
    fun isWeb(includeWebMobile: Boolean = true): Boolean {
        return this == WEB || (includeWebMobile && this == WEB_MOBILE)
    }

    val isMobile: Boolean
        get() = this == ANDROID || this == IOS

    fun isTv(): Boolean {
        return this == ANDROID_TV || this == TVOS || this == WEB_TV
    }

    companion object {
        const val iPadPlatformValue = "iPad"

        /**
         * associateBy keeps the last entry for a repeated key, so "iPhone" resolves to TVOS and
         * "desktop" to WEB_MOBILE. A null or unknown value yields null.
         */
        private val mappedPlatforms = values().associateBy(JasperPlatform::value)

        operator fun get(value: String?): JasperPlatform? {
            return mappedPlatforms[value]
        }
    }
}
