/*
 * Builds analytics payloads for the screen_viewed navigation event. payload does all the work: it
 * maps the screen's context onto snake_case attribute names, turns the language enums into their
 * value, and drops every entry that ends up null. The other methods are presets for particular
 * screens. They fix the title, screen type and section levels, and pass the caller's ids and
 * languages through, so screens differ only in these constants. The class holds no state, so its
 * methods can be called in any order.
 */
package evdanix.shared.library

import evdanix.shared.library.constants.EventType
import evdanix.shared.library.constants.MParticleMediaType
import evdanix.shared.library.constants.MParticlePlaybackLanguage
import evdanix.shared.library.constants.MParticleUILanguage

class ScreenViewedEventData {
  /**
   * Only platformId, title and screenType are required; every other attribute is left out of the
   * result when null. For example, platformId "p", title "t" and screenType "s" with nothing else
   * yield a map with just platform_id, title and screen_type.
   */
  fun payload(
    platformId: String,
    smartId: String? = null,
    profileId: String? = null,
    title: String,
    screenType: String,
    referringScreen: String? = null,
    sectionLevel1: String? = null,
    sectionLevel2: String? = null,
    sectionLevel3: String? = null,
    profileMParticleLanguage: MParticleUILanguage? = null,
    profilePlaybackMParticleLanguage: MParticlePlaybackLanguage? = null
  ): EventPayload {
    // filterValues still yields a Map<String, String?>, so mapValues casts each surviving value to
    // String to get a non-null Map<String, String>; after the filter no null is left to cast.
    return EventPayload(
      eventName = "screen_viewed",
      eventType = EventType.Navigation,
      // Entries without a value are left out of the payload
      eventAttributes = mutableMapOf(
        "platform_id" to platformId,
        "smart_id" to smartId,
        "profile_id" to profileId,
        "title" to title,
        "referring_screen" to referringScreen,
        "section_level_1" to sectionLevel1,
        "section_level_2" to sectionLevel2,
        "section_level_3" to sectionLevel3,
        "screen_type" to screenType,
        "profile_language" to profileMParticleLanguage?.value,
        "profile_playback_language" to profilePlaybackMParticleLanguage?.value
      )
        .filterValues { it != null }
        .mapValues { it.value as String },
    )
  }

  /**
   * The media type, when given, becomes section_level_1, and a null mediaType drops that
   * attribute. profileId is non-null here, so profile_id is always included.
   */
  fun showPagePayload(
    platformId: String,
    smartId: String?,
    profileId: String,
    title: String,
    screenType: String,
    referringScreen: String?,
    mediaType: MParticleMediaType?,
    profileMParticleLanguage: MParticleUILanguage,
    profilePlaybackMParticleLanguage: MParticlePlaybackLanguage
  ): EventPayload {
    return payload(
      platformId = platformId,
      smartId = smartId,
      profileId = profileId,
      title = title,
      screenType = screenType,
      referringScreen = referringScreen,
      sectionLevel1 = mediaType?.value,
      sectionLevel2 = null,
      sectionLevel3 = null,
      profileMParticleLanguage = profileMParticleLanguage,
      profilePlaybackMParticleLanguage = profilePlaybackMParticleLanguage
    )
  }

  /**
   * The screen type is fixed to "my_cravings", while section_level_1 comes straight from the
   * caller and disappears when null.
   */
  fun myLibraryPayload(
    platformId: String,
    smartId: String?,
    profileId: String,
    title: String,
    referringScreen: String?,
    sectionLevel1: String?,
    profileMParticleLanguage: MParticleUILanguage,
    profilePlaybackMParticleLanguage: MParticlePlaybackLanguage
  ): EventPayload {
    return payload(
      platformId = platformId,
      smartId = smartId,
      profileId = profileId,
      title = title,
      screenType = "my_cravings",
      referringScreen = referringScreen,
      sectionLevel1 = sectionLevel1,
      sectionLevel2 = null,
      sectionLevel3 = null,
      profileMParticleLanguage = profileMParticleLanguage,
      profilePlaybackMParticleLanguage = profilePlaybackMParticleLanguage
    )
  }

  /**
   * Login screens reached before a profile exists pass null for the profile id and both languages,
   * so their payload holds at most platform_id, smart_id, title, screen_type and the two section
   * levels.
   */
  fun dtcLoginPayload(
    platformId: String,
    smartId: String?
  ): EventPayload = payload(
    platformId = platformId,
    smartId = smartId,
    profileId = null,
    title = "login",
    screenType = "loginpage",
    referringScreen = null,
    sectionLevel1 = "login",
    sectionLevel2 = "dtc",
    sectionLevel3 = null,
    profileMParticleLanguage = null,
    profilePlaybackMParticleLanguage = null
  )

  /**
   * Same screen type and sections as dtcLoginPayload; only the title differs.
   */
  fun dtcCreatePasswordPayload(
    platformId: String,
    smartId: String?
  ): EventPayload = payload(
    platformId = platformId,
    smartId = smartId,
    profileId = null,
    title = "create password",
    screenType = "loginpage",
    referringScreen = null,
    sectionLevel1 = "login",
    sectionLevel2 = "dtc",
    sectionLevel3 = null,
    profileMParticleLanguage = null,
    profilePlaybackMParticleLanguage = null
  )

  /**
   * Same screen type and sections as dtcLoginPayload; only the title differs.
   */
  fun dtcEnterPasswordPayload(
    platformId: String,
    smartId: String?
  ): EventPayload = payload(
    platformId = platformId,
    smartId = smartId,
    profileId = null,
    title = "enter password",
    screenType = "loginpage",
    referringScreen = null,
    sectionLevel1 = "login",
    sectionLevel2 = "dtc",
    sectionLevel3 = null,
    profileMParticleLanguage = null,
    profilePlaybackMParticleLanguage = null
  )

  /**
   * section_level_2 is "bdu", which separates this provider-choice login from the dtc screens that
   * share its screen type.
   */
  fun bduLoginPayload(
    platformId: String,
    smartId: String?
  ): EventPayload = payload(
    platformId = platformId,
    smartId = smartId,
    profileId = null,
    title = "choose provider",
    screenType = "loginpage",
    referringScreen = null,
    sectionLevel1 = "login",
    sectionLevel2 = "bdu",
    sectionLevel3 = null,
    profileMParticleLanguage = null,
    profilePlaybackMParticleLanguage = null
  )

  /**
   * section_level_2 is "activation", which separates the short-code flow from the other login
   * screens.
   */
  fun shortCodeLoginPayload(
    platformId: String,
    smartId: String?
  ): EventPayload = payload(
    platformId = platformId,
    smartId = smartId,
    profileId = null,
    title = "activation",
    screenType = "loginpage",
    referringScreen = null,
    sectionLevel1 = "login",
    sectionLevel2 = "activation",
    sectionLevel3 = null,
    profileMParticleLanguage = null,
    profilePlaybackMParticleLanguage = null
  )

  /**
   * Uses the login screen type with the "overlay" section, yet carries the profile id and both
   * languages, unlike the other loginpage presets.
   */
  fun appMenuOverlayPayload(
    platformId: String,
    smartId: String?,
    profileId: String,
    profileMParticleLanguage: MParticleUILanguage,
    profilePlaybackMParticleLanguage: MParticlePlaybackLanguage
  ): EventPayload = payload(
    platformId = platformId,
    smartId = smartId,
    profileId = profileId,
    title = "menu",
    screenType = "loginpage",
    referringScreen = null,
    sectionLevel1 = "login",
    sectionLevel2 = "overlay",
    sectionLevel3 = null,
    profileMParticleLanguage = profileMParticleLanguage,
    profilePlaybackMParticleLanguage = profilePlaybackMParticleLanguage
  )

  /**
   * No profile data is sent; section_level_2 repeats the "choose method" title.
   */
  fun chooseLoginMethodPayload(
    platformId: String,
    smartId: String?
  ): EventPayload = payload(
    platformId = platformId,
    smartId = smartId,
    profileId = null,
    title = "choose method",
    screenType = "loginpage",
    referringScreen = null,
    sectionLevel1 = "login",
    sectionLevel2 = "choose method",
    sectionLevel3 = null,
    profileMParticleLanguage = null,
    profilePlaybackMParticleLanguage = null
  )

  /**
   * Profile screens use the "user_settings" screen type with section_level_1 "profile";
   * section_level_2 names the action.
   */
  fun chooseProfilePayload(
    platformId: String,
    smartId: String?,
    profileId: String,
    profileMParticleLanguage: MParticleUILanguage,
    profilePlaybackMParticleLanguage: MParticlePlaybackLanguage
  ): EventPayload = payload(
    platformId = platformId,
    smartId = smartId,
    profileId = profileId,
    title = "choose profile",
    screenType = "user_settings",
    referringScreen = null,
    sectionLevel1 = "profile",
    sectionLevel2 = "choose profile",
    sectionLevel3 = null,
    profileMParticleLanguage = profileMParticleLanguage,
    profilePlaybackMParticleLanguage = profilePlaybackMParticleLanguage
  )

  /**
   * Same screen type and section_level_1 as chooseProfilePayload, with section_level_2 "edit".
   */
  fun editProfilePayload(
    platformId: String,
    smartId: String?,
    profileId: String,
    profileMParticleLanguage: MParticleUILanguage,
    profilePlaybackMParticleLanguage: MParticlePlaybackLanguage
  ): EventPayload = payload(
    platformId = platformId,
    smartId = smartId,
    profileId = profileId,
    title = "edit profile",
    screenType = "user_settings",
    referringScreen = null,
    sectionLevel1 = "profile",
    sectionLevel2 = "edit",
    sectionLevel3 = null,
    profileMParticleLanguage = profileMParticleLanguage,
    profilePlaybackMParticleLanguage = profilePlaybackMParticleLanguage
  )

  /**
   * All profile arguments default to null, so this can be called before the new profile has an id
   * or languages; each null one is then left out.
   */
  fun addProfilePayload(
    platformId: String,
    smartId: String?,
    profileId: String? = null,
    profileMParticleLanguage: MParticleUILanguage? = null,
    profilePlaybackMParticleLanguage: MParticlePlaybackLanguage? = null,
  ): EventPayload = payload(
    platformId = platformId,
    smartId = smartId,
    profileId = profileId,
    title = "add profile",
    screenType = "user_settings",
    referringScreen = null,
    sectionLevel1 = "profile",
    sectionLevel2 = "add",
    sectionLevel3 = null,
    profileMParticleLanguage = profileMParticleLanguage,
    profilePlaybackMParticleLanguage = profilePlaybackMParticleLanguage
  )

  /**
   * No profile or section data is passed, so the payload holds at most platform_id, smart_id,
   * title and screen_type.
   */
  fun frontDoorPayload(
    platformId: String,
    smartId: String?
  ): EventPayload = payload(
    platformId = platformId,
    smartId = smartId,
    profileId = null,
    title = "frontdoor",
    screenType = "infopage",
    referringScreen = null,
    sectionLevel1 = null,
    sectionLevel2 = null,
    sectionLevel3 = null,
    profileMParticleLanguage = null,
    profilePlaybackMParticleLanguage = null
  )

  /**
   * The title is supplied by the caller, so one preset serves every info page link; no section
   * levels are sent.
   */
  fun corporateLinkPayload(
    platformId: String,
    smartId: String?,
    profileId: String,
    title: String,
    profileMParticleLanguage: MParticleUILanguage,
    profilePlaybackMParticleLanguage: MParticlePlaybackLanguage
  ): EventPayload = payload(
    platformId = platformId,
    smartId = smartId,
    profileId = profileId,
    title = title,
    screenType = "infopage",
    referringScreen = null,
    sectionLevel1 = null,
    sectionLevel2 = null,
    sectionLevel3 = null,
    profileMParticleLanguage = profileMParticleLanguage,
    profilePlaybackMParticleLanguage = profilePlaybackMParticleLanguage
  )

  /**
   * Profile arguments are nullable here, so settings can be reported with or without a selected
   * profile.
   */
  fun settingsPayload(
    platformId: String,
    smartId: String?,
    profileId: String?,
    profileMParticleLanguage: MParticleUILanguage?,
    profilePlaybackMParticleLanguage: MParticlePlaybackLanguage?
  ): EventPayload = payload(
    platformId = platformId,
    smartId = smartId,
    profileId = profileId,
    title = "settings",
    screenType = "user_settings",
    referringScreen = null,
    sectionLevel1 = "settings",
    sectionLevel2 = null,
    sectionLevel3 = null,
    profileMParticleLanguage = profileMParticleLanguage,
    profilePlaybackMParticleLanguage = profilePlaybackMParticleLanguage
  )

  /**
   * Uses the "registration" screen type with section "subscribe"; profile data is optional, as in
   * settingsPayload.
   */
  fun packageSelectionPayload(
    platformId: String,
    smartId: String?,
    profileId: String?,
    profileMParticleLanguage: MParticleUILanguage?,
    profilePlaybackMParticleLanguage: MParticlePlaybackLanguage?
  ): EventPayload = payload(
    platformId = platformId,
    smartId = smartId,
    profileId = profileId,
    title = "package selection",
    screenType = "registration",
    referringScreen = null,
    sectionLevel1 = "subscribe",
    sectionLevel2 = null,
    sectionLevel3 = null,
    profileMParticleLanguage = profileMParticleLanguage,
    profilePlaybackMParticleLanguage = profilePlaybackMParticleLanguage
  )

  /**
   * Same screen type and sections as appMenuOverlayPayload but without profile data, so the two
   * are told apart only by title and the presence of profile attributes.
   */
  fun explainerPagePayload(
    platformId: String,
    smartId: String?
  ): EventPayload = payload(
    platformId = platformId,
    smartId = smartId,
    profileId = null,
    title = "explainer page",
    screenType = "loginpage",
    referringScreen = null,
    sectionLevel1 = "login",
    sectionLevel2 = "overlay",
    sectionLevel3 = null,
    profileMParticleLanguage = null,
    profilePlaybackMParticleLanguage = null
  )
}
