/*
 * Holds the languages and media type behind a language button and passes them between components
 * as a Parcelable or as JSON. writeToParcel writes the three language lists, the media type, the
 * multi-language flag as an int and the spoken language. CREATOR reads these back in the same
 * order. Serialize and deserialize share one Gson instance.
 */
package evdanix.awe.navigationTypes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

data class LanguageBtn(
    val audioLanguages: List<String>?,
    val describedVideoLanguages: List<String>?,
    val closedCaptionsLanguages: List<String>?,
    val mediaType: String?,
    val isMultiLanguage: Boolean,
    val originalSpokenLanguage: String?
) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LanguageBtn> {

            // createStringArrayList pairs with writeStringList, so a list written as null comes
            // back null. Any nonzero int restores isMultiLanguage as true.
            override fun createFromParcel(parcel: Parcel): LanguageBtn {
                return LanguageBtn(
                    audioLanguages = parcel.createStringArrayList(),
                    describedVideoLanguages = parcel.createStringArrayList(),
                    closedCaptionsLanguages = parcel.createStringArrayList(),
                    mediaType = parcel.readString(),
                    isMultiLanguage = parcel.readInt() != 0,
                    originalSpokenLanguage = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LanguageBtn?> {
                return arrayOfNulls(size)
            }
        }
        private val gson = Gson()

        /**
         * Parses JSON produced by serialize back into an instance using the shared Gson.
         */
        fun deserialize(value: String): LanguageBtn {
            return gson.fromJson(value, LanguageBtn::class.java)
        }
    }
    /**
     * Converts this object into JSON string.
     */
    fun serialize(): String {
        return gson.toJson(this)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(audioLanguages)
        dest.writeStringList(describedVideoLanguages)
        dest.writeStringList(closedCaptionsLanguages)
        dest.writeString(mediaType)
        // The Boolean is stored as 1 or 0, matching the != 0 check in createFromParcel.
        dest.writeInt(if (isMultiLanguage) 1 else 0)
        dest.writeString(originalSpokenLanguage)
    }
}
