/*
 * Wraps the content list of recommended items and makes it Parcelable. The list goes out through
 * writeTypedList and comes back through createTypedArrayList with RecommendedItem.CREATOR, so each
 * item goes through its own writeToParcel.
 */
package bond.reco.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendedResponse(
    @SerializedName("content")
    val content: List<RecommendedItem>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(RecommendedItem.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null content is written as a length of -1 and is read back as null.
        parcel.writeTypedList(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is itself named CREATOR, Java sees it as the static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<RecommendedResponse> {
        override fun createFromParcel(parcel: Parcel): RecommendedResponse {
            return RecommendedResponse(parcel)
        }

        override fun newArray(size: Int): Array<RecommendedResponse?> {
            return arrayOfNulls(size)
        }
    }
}
