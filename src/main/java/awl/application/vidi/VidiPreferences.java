/*
 * Stores the Widevine security level for Vidi in the "vidi_preferences" store, which the renderer
 * listener reads to report whether playback is forced to L3.
 */
package awl.application.vidi;

import android.content.Context;

import zenvazo.persistence.Preferences;

/**
 * Preferences used for Vidi.
 */
public class VidiPreferences extends Preferences {

    //region --- Constants

    public static final String L3 = "l3";
    //endregion

    //region --- Widevine level preferences
    private static final String WIDEVINE_LEVEL = "widevine_level";

    public VidiPreferences(Context context) {
        super(context, "vidi_preferences");
    }

    public void setWidevineLevel(String value) {
        putString(WIDEVINE_LEVEL, value);
    }

    public String getWidevineLevel() {
        // Returns null when no level was ever saved.
        return getSharedPreferences().getString(WIDEVINE_LEVEL, null);
    }
    //endregion
}
