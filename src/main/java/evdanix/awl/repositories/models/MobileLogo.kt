/*
 * Holds a logo's optional URL and alt text with the same layout as MobileIcon. Gson can fill it
 * under the annotated keys, it can be converted from the bond logo model, or it can be passed as a
 * Parcelable.
 */
package evdanix.awl.repositories.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MobileLogo(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("altText")
    val altText: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(altText)
    }

    companion object {

        fun fromBondMobileLogo(bondLogo: bond.raace.model.MobileLogo) : MobileLogo {
            // Arguments are passed by position, so url must stay the first constructor parameter.
            return MobileLogo(bondLogo.url, bondLogo.altText)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MobileLogo> {
            // Strings are read in write order, url first, then altText.
            override fun createFromParcel(parcel: Parcel): MobileLogo {
                return MobileLogo(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int) = kotlin.arrayOfNulls<MobileLogo?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
