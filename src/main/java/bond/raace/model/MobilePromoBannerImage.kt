/*
 * Holds one promo banner image entry that Gson builds from the JSON keys breakpoint,
 * bannerImageNode and type, and makes it Parcelable. The Parcel constructor and writeToParcel must
 * handle the fields in the same order, and CREATOR is how the platform rebuilds instances.
 */
package bond.raace.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MobilePromoBannerImage(
        @SerializedName("breakpoint")
        val breakpoint: String? = null,
        @SerializedName("bannerImageNode")
        val bannerImage: BannerImage? = null,
        @SerializedName("type")
        val type: String? = null) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readParcelable<BannerImage>(BannerImage::class.java.classLoader),
            source.readString()
    )

    override fun describeContents() = 0

    // Written in the same order the Parcel constructor reads the fields back.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(breakpoint)
        writeParcelable(bannerImage, flags)
        writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobilePromoBannerImage> = object : Parcelable.Creator<MobilePromoBannerImage> {
            override fun createFromParcel(source: Parcel): MobilePromoBannerImage = MobilePromoBannerImage(source)
            override fun newArray(size: Int): Array<MobilePromoBannerImage?> = arrayOfNulls(size)
        }
    }
}
