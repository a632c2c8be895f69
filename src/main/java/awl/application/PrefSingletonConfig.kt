/*
 * Stores one optional APQ feature flag in its own preferences file, and the companion
 * SingletonHolder hands out one shared instance.
 */
package awl.application

import android.content.Context

import zenvazo.persistence.Preferences

class PrefSingletonConfig(ctx : Context) {

    private val preferences: Preferences = Preferences(ctx, PREFS_NAME)

    /**
     * convenience methods
     */
    fun isAPQFeatureEnabled(): Boolean? {
        // Returns null when the key was never written, so callers can tell an unset flag from
        // false.
        return if (preferences.getSharedPreferences().contains(IS_APQ_FEATURE_ENABLED)) {
            preferences.getBoolean(IS_APQ_FEATURE_ENABLED)
        } else {
            null
        }
    }

    fun setAPQFeatureEnabled(value: Boolean?) {
        // A null value leaves any stored flag unchanged and does not clear it.
        value?.let {
            preferences.putBoolean(IS_APQ_FEATURE_ENABLED, it)
        }
    }

    companion object : SingletonHolder<PrefSingletonConfig, Context>(::PrefSingletonConfig) {
        private const val PREFS_NAME = "PrefStorageAPQ"
        private const val IS_ADOBE_ANALYTICS_ENABLED = "is_adobe_analytics_enabled"
        private const val IS_APQ_FEATURE_ENABLED = "is_apq_feature_enabled"
    }
}
