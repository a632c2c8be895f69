/*
 * Banner image reference with alt text, filled from JSON by Gson and passed between Android
 * components as a Parcelable. Both nullable strings are written and read in the same order,
 * imageRef then altText, so they round-trip unchanged; swapping either side alone would swap the
 * two values.
 */
package bond.raace.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BannerImage(
    @SerializedName("imageRef")
    val imageRef: String? = null,
    @SerializedName("altText")
    val altText: String? = null
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(imageRef)
        writeString(altText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerImage> = object : Parcelable.Creator<BannerImage> {
            override fun createFromParcel(source: Parcel): BannerImage = BannerImage(source)

            override fun newArray(size: Int): Array<BannerImage?> = arrayOfNulls(size)
        }
    }
}
