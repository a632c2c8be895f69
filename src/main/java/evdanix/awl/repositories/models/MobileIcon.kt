/*
 * Holds an icon's optional URL and alt text. Gson can fill it under the annotated keys, it can be
 * copied from the bond model, or it can be carried as a Parcelable that writes and reads the two
 * strings in the same order, url first.
 */
package evdanix.awl.repositories.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MobileIcon(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("altText")
    val altText: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(altText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        fun fromBondMobileIcon(bondIcon: bond.raace.model.MobileIcon) : MobileIcon {
            return MobileIcon(
                url = bondIcon.url,
                altText = bondIcon.altText
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MobileIcon> {
            // Reads url then altText, mirroring writeToParcel; swapping either side swaps the
            // fields.
            override fun createFromParcel(parcel: Parcel): MobileIcon {
                return MobileIcon(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = kotlin.arrayOfNulls<MobileIcon?>(size)
        }
    }
}
