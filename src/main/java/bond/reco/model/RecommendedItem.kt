/*
 * Holds one recommended item, with its id, type and model version as nullable strings from JSON,
 * and makes it Parcelable so that RecommendedResponse can write lists of it. The Parcel
 * constructor reads the three strings in the exact order writeToParcel writes them.
 */
package bond.reco.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendedItem(
    @SerializedName("itemId")
    val itemId: String? = null,
    @SerializedName("itemType")
    val itemType: String? = null,
    @SerializedName("modelVersion")
    val modelVersion: String? = null,
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * Reordering these writes without changing the constructor would put values into the wrong
     * fields on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(itemId)
        writeString(itemType)
        writeString(modelVersion)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendedItem> = object : Parcelable.Creator<RecommendedItem> {
            override fun createFromParcel(source: Parcel): RecommendedItem = RecommendedItem(source)
            override fun newArray(size: Int): Array<RecommendedItem?> = arrayOfNulls(size)
        }
    }
}
