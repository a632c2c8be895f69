/*
 * Gates code paths on DebugFeature flags: callers pass Action callbacks, and the object invokes
 * the one that matches the flag's state. On first access it also logs an error-level warning for
 * every disabled feature.
 */
package axis.androidtv.sdk.app.config

import android.util.Log

import axis.android.sdk.common.objects.functional.Action

object DebugFeatureToggle {

    /**
     * Runs once, when the object is first initialized, so the warnings appear at most once per
     * process rather than on every check.
     */
    init {
        // log a warning for each disabled feature
        DebugFeature.values().forEach {
            if (!isFeatureEnabled(it)) {
                Log.e("AppDebugFeature", "*** Warning: a feature $it is disabled")
            }
        }
    }

    @JvmStatic
    fun isFeatureEnabled(feature : DebugFeature) = feature.isEnabled

    @JvmStatic
    fun run(feature: DebugFeature, enabledAction: Action, disabledAction: Action) {
        if (isFeatureEnabled(feature)) {
            enabledAction.call()
        } else {
            disabledAction.call()
        }
    }

    @JvmStatic
    fun runIfEnabled(feature: DebugFeature, action: Action) {
        if (isFeatureEnabled(feature)) {
            action.call()
        }
    }

    @JvmStatic
    fun runIfDisabled(feature: DebugFeature, action: Action) {
        if (!isFeatureEnabled(feature)) {
            action.call()
        }
    }
}
