/*
 * Holds one content item's metadata, mapped from JSON keys by Gson's @SerializedName annotations,
 * and makes it Parcelable so it can be passed between Android components. The Parcel constructor
 * and writeToParcel must handle the same fields in the same order, and CREATOR connects both to
 * the framework.
 */
package bond.raace.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InternalContentApps(
    @SerializedName("alias") val alias: Alias? = null,
    @SerializedName("screenType") val screenType: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("screenContentType") val screenContentType: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("axisId") val axisId: Int,
    @SerializedName("videoPlayerDestCode") val videoPlayerDestCode: String? = null,
    @SerializedName("userAvailablePlaybackOptions") val userAvailablePlaybackOptions: Array<MobileAxisContent.AvailablePlaybackOption>? = null,
    @SerializedName("originalSpokenLanguage") val originalSpokenLanguage: String? = null,
    @SerializedName("adUnit") val adUnit: AdUnit? = null,
    @SerializedName("resourceCodes") val resourceCodes: Array<String>? = null,
    @SerializedName("agvotCode") val agvotCode: String? = null,
    @SerializedName("collectionType") val collectionType: String? = null,
    @SerializedName("authConstraints") val authConstraints: List<MobileAxisContent.AuthConstraint>? = null,
    @SerializedName("seasons") val seasons: Array<MobileSimpleAxisSeason>? = null
) : Parcelable {
    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them; a
     * Parcel stores no field names, so one read out of place shifts every read after it.
     */
    constructor(`in`: Parcel) : this(
        `in`.readParcelable<Alias>(Alias::class.java.classLoader),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readInt(),
        `in`.readString(),
        `in`.createTypedArray(MobileAxisContent.AvailablePlaybackOption.CREATOR),
        `in`.readString(),
        `in`.readParcelable<AdUnit>(AdUnit::class.java.classLoader),
        `in`.createStringArray(),
        `in`.readString(),
        `in`.readString(),
        `in`.createTypedArrayList(MobileAxisContent.AuthConstraint.CREATOR),
        `in`.createTypedArray(MobileSimpleAxisSeason.CREATOR)
    )

    /**
     * To add a field, insert its write here and its read in the Parcel constructor at the same
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable stores the class name with the value, and readParcelable uses the given
        // class loader to find that class.
        dest.writeParcelable(alias, flags)
        dest.writeString(screenType)
        dest.writeString(title)
        dest.writeString(screenContentType)
        dest.writeString(type)
        dest.writeInt(axisId)
        dest.writeString(videoPlayerDestCode)
        // Must mirror createTypedArray in the Parcel constructor
        dest.writeTypedArray(userAvailablePlaybackOptions, flags)
        dest.writeString(originalSpokenLanguage)
        dest.writeParcelable(adUnit, flags)
        dest.writeStringArray(resourceCodes)
        dest.writeString(agvotCode)
        dest.writeString(collectionType)
        // Pairs with createTypedArrayList, so the list comes back as an ArrayList.
        dest.writeTypedList(authConstraints)
        dest.writeTypedArray(seasons, flags)
    }

    /**
     * Zero declares no file descriptors in the flattened content.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InternalContentApps> = object : Parcelable.Creator<InternalContentApps> {
            override fun createFromParcel(`in`: Parcel): InternalContentApps {
                return InternalContentApps(`in`)
            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<InternalContentApps?> {
                return arrayOfNulls(size)
            }
        }
    }
}
