/*
 * Carries five optional string attributes read from JSON through Gson's @SerializedName keys and
 * flattens them into a Parcel so they can be passed between Android components. The Parcel
 * constructor reads the strings in the same order writeToParcel writes them, since a Parcel holds
 * no field names.
 */
package bond.raace.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class KeyValue(
    @SerializedName("revShare") val revShare: String? = null,
    @SerializedName("pageTitle") val pageTitle: String? = null,
    @SerializedName("mediaType") val mediaType: String? = null,
    @SerializedName("contentType") val contentType: String? = null,
    @SerializedName("adTarget") val adTarget: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A null property is written as a null string and read back as null, so absent values survive
     * the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(revShare)
        parcel.writeString(pageTitle)
        parcel.writeString(mediaType)
        parcel.writeString(contentType)
        parcel.writeString(adTarget)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValue> = object : Parcelable.Creator<KeyValue> {
            override fun createFromParcel(parcel: Parcel): KeyValue {
                return KeyValue(parcel)
            }

            override fun newArray(size: Int): Array<KeyValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
