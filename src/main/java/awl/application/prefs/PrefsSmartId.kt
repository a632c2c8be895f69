/*
 * Persists one string under a fixed key in a named preferences store and exposes it as the
 * IPrefsSmartId property. Reads and writes go through a private wrapper that holds the key.
 */
package awl.application.prefs

import android.content.Context

import zenvazo.persistence.Preferences

import evdanix.awl.core.application.IPrefsSmartId
import evdanix.awl.extensions.orDef

class PrefsSmartId(ctx: Context) : IPrefsSmartId {

    private val PREF_NAME = "awl_encrypted_smart_id_share_pref"

    private val smartIdSharedPref = PrefsSmartIdWrap(Preferences(ctx,PREF_NAME))

    override var smartId: String
        get() = smartIdSharedPref.smartId
        set(value) {
            smartIdSharedPref.smartId = value
        }

    private class PrefsSmartIdWrap(private val sharedPref: Preferences){
        /**
         * Changing this key string makes any value already saved under the old key unreadable.
         */
        val keySmartId = "SmartId"

        /**
         * The getter passes the stored string through orDef so that the property stays a non-null
         * String.
         */
        var smartId: String
        get() = sharedPref.getString(keySmartId).orDef()
        set(value) {
            sharedPref.putString(keySmartId, value)
        }
    }
}
