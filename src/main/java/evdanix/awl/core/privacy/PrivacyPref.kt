/*
 * Stores every vendor's opt-out flags as booleans under the name privacy_pref handed to BasePref,
 * with one key per flag. Each property reads through pref.sharedPreferences with a default of
 * false and writes through pref.putBoolean. A key that was never written therefore reads as false,
 * meaning not disabled, which matches the starting values of PrivacyConfig. The properties mirror
 * the config classes: most vendors have an SDK flag and a category flag, Permutive adds a geo
 * flag, and GoogleAds has advertising and personalization flags in place of a category flag.
 */
package evdanix.awl.core.privacy

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import evdanix.awl.core.util.BasePref
import javax.inject.Inject

/**
 * No scope annotation is present, so each injection point may get its own instance. Because no
 * property caches a value, separate instances still read the same stored keys.
 */
class PrivacyPref @Inject constructor(@ApplicationContext applicationContext: Context) :
    BasePref(applicationContext, "privacy_pref") {
    /**
     * These strings are the stored keys. Renaming one makes values saved under the old name read
     * back as false.
     */
    companion object {
        private const val permutivePrivacyConfigSDKKey = "permutivePrivacyConfigSDKKey"
        private const val permutivePrivacyConfigCategoryKey = "permutivePrivacyConfigCategoryKey"
        private const val permutivePrivacyConfigGeoKey = "permutivePrivacyConfigGeoKey"
        private const val amazonDTBPrivacyConfigSDKKey = "amazonDTBPrivacyConfigSDKKey"
        private const val amazonDTBPrivacyConfigCategoryKey = "amazonDTBPrivacyConfigCategoryKey"
        private const val comscorePrivacyConfigSDKKey = "comscorePrivacyConfigSDKKey"
        private const val comscorePrivacyConfigCategoryKey = "comscorePrivacyConfigCategoryKey"
        private const val prebidPrivacyConfigSDKKey = "prebidPrivacyConfigSDKKey"
        private const val prebidPrivacyConfigCategoryKey = "prebidPrivacyConfigCategoryKey"
        private const val TAPADPrivacyConfigSDKKey = "TAPADPrivacyConfigSDKKey"
        private const val TAPADPrivacyConfigCategoryKey = "TAPADPrivacyConfigCategoryKey"
        private const val googleAdsPrivacyConfigSDKKey = "googleAdsPrivacyConfigSDKKey"
        /**
         * GoogleAds has no category key, because GoogleAdsPrivacyConfig computes its category flag
         * from the advertising and personalization flags.
         */
        private const val googleAdsPrivacyConfigAdvertisingKey =
            "googleAdsPrivacyConfigAdvertisingKey"
        private const val googleAdsPrivacyConfigPersonalizationKey =
            "googleAdsPrivacyConfigPersonalizationKey"
        private const val optimizelyPrivacyConfigSDKKey = "optimizelyPrivacyConfigSDKKey"
        private const val optimizelyPrivacyConfigCategoryKey = "optimizelyPrivacyConfigCategoryKey"
        private const val facebookPrivacyConfigSDKKey = "facebookPrivacyConfigSDKKey"
        private const val facebookPrivacyConfigCategoryKey = "facebookPrivacyConfigCategoryKey"

    }

    /**
     * Each access goes straight to storage with no in-memory copy. For example, setting this to
     * true and then reading it returns whatever the preferences now hold for
     * amazonDTBPrivacyConfigSDKKey.
     */
    var amazonDTBPrivacyConfigSDKDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(amazonDTBPrivacyConfigSDKKey, false)
        set(value) { pref.putBoolean(amazonDTBPrivacyConfigSDKKey, value) }
    var amazonDTBPrivacyConfigCategoryDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(amazonDTBPrivacyConfigCategoryKey, false)
        set(value) { pref.putBoolean(amazonDTBPrivacyConfigCategoryKey, value) }
    var permutivePrivacyConfigSDKDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(permutivePrivacyConfigSDKKey, false)
        set(value) { pref.putBoolean(permutivePrivacyConfigSDKKey, value) }
    var permutivePrivacyConfigCategoryDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(permutivePrivacyConfigCategoryKey, false)
        set(value) { pref.putBoolean(permutivePrivacyConfigCategoryKey, value) }
    /**
     * This is stored alongside the other Permutive flags and corresponds to
     * disabledThroughGeoCategory, which PermutivePrivacyConfig.isDisabled does not consult.
     */
    var permutivePrivacyConfigGeoDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(permutivePrivacyConfigGeoKey, false)
        set(value) { pref.putBoolean(permutivePrivacyConfigGeoKey, value) }
    var comscorePrivacyConfigSDKDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(comscorePrivacyConfigSDKKey, false)
        set(value) { pref.putBoolean(comscorePrivacyConfigSDKKey, value) }
    var comscorePrivacyConfigCategoryDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(comscorePrivacyConfigCategoryKey, false)
        set(value) { pref.putBoolean(comscorePrivacyConfigCategoryKey, value) }
    var prebidPrivacyConfigSDKDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(prebidPrivacyConfigSDKKey, false)
        set(value) { pref.putBoolean(prebidPrivacyConfigSDKKey, value) }
    var prebidPrivacyConfigCategoryDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(prebidPrivacyConfigCategoryKey, false)
        set(value) { pref.putBoolean(prebidPrivacyConfigCategoryKey, value) }
    var TAPADPrivacyConfigSDKDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(TAPADPrivacyConfigSDKKey, false)
        set(value) { pref.putBoolean(TAPADPrivacyConfigSDKKey, value) }
    var TAPADPrivacyConfigCategoryDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(TAPADPrivacyConfigCategoryKey, false)
        set(value) { pref.putBoolean(TAPADPrivacyConfigCategoryKey, value) }
    /**
     * GoogleAds is the one vendor with three stored flags: SDK, personalization and advertising.
     */
    var googleAdsPrivacyConfigSDKDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(googleAdsPrivacyConfigSDKKey, false)
        set(value) { pref.putBoolean(googleAdsPrivacyConfigSDKKey, value) }
    /**
     * This is kept separate from the advertising flag. GoogleAdsPrivacyConfig ORs the two, so with
     * personalization true and advertising false its category flag is still true.
     */
    var googleAdsPrivacyConfigPersonalizationDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(googleAdsPrivacyConfigPersonalizationKey, false)
        set(value) { pref.putBoolean(googleAdsPrivacyConfigPersonalizationKey, value) }
    var googleAdsPrivacyConfigAdvertisingDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(googleAdsPrivacyConfigAdvertisingKey, false)
        set(value) { pref.putBoolean(googleAdsPrivacyConfigAdvertisingKey, value) }
    var optimizelyPrivacyConfigSDKDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(optimizelyPrivacyConfigSDKKey, false)
        set(value) { pref.putBoolean(optimizelyPrivacyConfigSDKKey, value) }
    var optimizelyPrivacyConfigCategoryDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(optimizelyPrivacyConfigCategoryKey, false)
        set(value) { pref.putBoolean(optimizelyPrivacyConfigCategoryKey, value) }
    var facebookPrivacyConfigSDKDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(facebookPrivacyConfigSDKKey, false)
        set(value) { pref.putBoolean(facebookPrivacyConfigSDKKey, value) }
    /**
     * This is the last pair of properties. A new vendor needs its keys in the companion object
     * plus getter and setter properties like these, each defaulting to false.
     */
    var facebookPrivacyConfigCategoryDisabled: Boolean
        get() = pref.sharedPreferences.getBoolean(facebookPrivacyConfigCategoryKey, false)
        set(value) { pref.putBoolean(facebookPrivacyConfigCategoryKey, value) }
}
