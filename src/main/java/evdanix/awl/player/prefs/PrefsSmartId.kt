/*
 * Reads and writes one smart id string under the key "SmartId" in a Preferences store opened with
 * PREF_NAME, going through a private wrapper. The smartId property goes straight to the store on
 * every get and set, with no in-memory copy.
 */
package evdanix.awl.player.prefs

import android.content.Context
import zenvazo.persistence.Preferences
import evdanix.awl.core.application.IPrefsSmartId
import evdanix.awl.extensions.orDef

class PrefsSmartId(ctx : Context) : IPrefsSmartId {
    private val PREF_NAME = "awl_encrypted_smart_id_share_pref"
    private val smartIdSharedPref : PrefsSmartIdWrap

    init {
        smartIdSharedPref = PrefsSmartIdWrap(Preferences(ctx, PREF_NAME))
    }

    override var smartId: String
        get() = smartIdSharedPref.getSmartId()
        set(value) {
            smartIdSharedPref.setSmartId(value)
        }

    private class PrefsSmartIdWrap(private val sharedPref : Preferences) {
        val keySmartId = "SmartId"
        fun getSmartId() : String {
            return sharedPref.getString(keySmartId).orDef()
        }
        fun setSmartId(value: String) {
            sharedPref.putString(keySmartId, value)
        }
    }

}
