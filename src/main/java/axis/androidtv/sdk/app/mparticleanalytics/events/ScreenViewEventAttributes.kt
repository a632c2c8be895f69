/*
 * Holds attributes of a screen view: type, title, keywords, referring screen, three section levels
 * and profile settings, each mutable and null by default.
 */
package axis.androidtv.sdk.app.mparticleanalytics.events

data class ScreenViewEventAttributes(
    var screenType: String? = null,
    var title: String? = null,
    var keywords: String? = null,
    var referringScreen: String? = null,
    var sectionLevel1: String? = null,
    var sectionLevel2: String? = null,
    var sectionLevel3: String? = null,
    var profileLanguage: String? = null,
    var profilePlaybackLanguage: String? = null,
    var profileType: String? = null
)
