/*
 * Identifies settings menu entries, each with a lowercase string id and an integer parcelizeId
 * taken from IdIncrementer.nextId() when the constant is built. The lookups use different keys.
 * Parcels carry the constant name, serialize and deserialize use parcelizeId, and from matches the
 * string id, so each pair must stay on its own key.
 */
package evdanix.awe.navigationTypes

import android.os.Parcel
import android.os.Parcelable
import evdanix.awl.extensions.IdIncrementer

enum class SettingMenuItemId(val id: String, val parcelizeId: Int = IdIncrementer.nextId()) : Parcelable {
    UNDEFINED(""),
    LANGUAGE_SETTINGS("language_settings"),
    DEVICE_SETTINGS("device_settings"),
    ACCOUNT_OPTIONS("account_options"),
    HELP_SUPPORT("help_support"),
    SIGN_OUT("sign_out"),
    FORGOT_PIN("forgot_pin"),
    DISPLAY_LANGUAGE("display_language"),
    MANAGE_ACCOUNT("manage_account"),
    DELETE_ACCOUNT("delete_account"),
    PLAYER_LANGUAGE("player_language"),
    FAQs("faqs"),
    CONTACT_US("contact_us"),
    PRIVACY("privacy"),
    TEMRS_AND_CONDITIONS("terms_and_conditions"),
    SUB_SIGN_OUT("sub_sign_out"),
    SUB_BACK("sub_back"),
    RATING_INFORMATION("rating_information"),
    ENGLISH_LANGUAGE("english_language"),
    FRENCH_LANGUAGE("french_language"),
    ASK_ME_EVERY_TIME("ask_me_every_time"),
    AUTOPLAY("autoplay"),
    AUTOPLAY_ON("autoplay_on"),
    AUTOPLAY_OFF("autoplay_off");

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingMenuItemId> = object : Parcelable.Creator<SettingMenuItemId> {
            override fun createFromParcel(parcel: Parcel): SettingMenuItemId {
                // valueOf throws if the stored name matches no constant, and !! throws on a null
                // string, unlike the fallback lookups below.
                return SettingMenuItemId.valueOf(parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<SettingMenuItemId?> = arrayOfNulls(size)
        }

        /**
         * The match ignores case, so "Sign_Out" returns SIGN_OUT. A null or unrecognised id
         * returns UNDEFINED.
         */
        fun from(id: String?): SettingMenuItemId {
            return SettingMenuItemId.entries.firstOrNull { it.id.equals(id,ignoreCase = true) } ?: UNDEFINED
        }

        /**
         * "abc" parses to null, matches no entry and yields UNDEFINED.
         */
        fun deserialize(value: String): SettingMenuItemId {
            return SettingMenuItemId.entries.firstOrNull { it ->
                value.toIntOrNull() == it.parcelizeId } ?: UNDEFINED
        }
    }

    fun serialize(): String = this.parcelizeId.toString()
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
