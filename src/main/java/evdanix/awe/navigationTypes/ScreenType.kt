/*
 * Lists the app's screens and gives each two encodings. Parcels carry the constant name, which is
 * read back with valueOf. serialize gives the numeric parcelizeId as a string, which deserialize
 * matches back to a constant.
 */
package evdanix.awe.navigationTypes

import android.os.Parcel
import android.os.Parcelable
import evdanix.awl.extensions.IdIncrementer

enum class ScreenType(val parcelizeId: Int = IdIncrementer.nextId()) : Parcelable {
    DEFAULT,
    HOME,
    SETTINGS,
    LANGUAGE_SETTINGS,
    DEVELOPER_OPTIONS,
    LIVE,
    MOVIES,
    TV_SERIES,
    MY_CRAVINGS,
    SEARCH,
    SHOWS,
    PROFILE,
    HELP_AND_SUPPORT,
    KIDS,
    EXIT,
    UNKNOWN;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenType> = object : Parcelable.Creator<ScreenType> {
            override fun createFromParcel(parcel: Parcel): ScreenType {
                return ScreenType.valueOf(parcel.readString()!!)
            }
            override fun newArray(size: Int): Array<ScreenType?> = arrayOfNulls(size)
        }
        
        /**
         * Text that is not a number parses to null and matches nothing. A number that matches no
         * parcelizeId also falls back to UNKNOWN instead of throwing.
         */
        fun deserialize(value: String): ScreenType {
            return ScreenType.entries.firstOrNull { it ->
                value.toIntOrNull() == it.parcelizeId } ?: UNKNOWN
        }
    }

    fun serialize(): String = this.parcelizeId.toString()
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
