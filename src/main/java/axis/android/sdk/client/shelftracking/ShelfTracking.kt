/*
 * Carries a shelf item's row and column position plus optional collection, page and media
 * identifiers, and lets it pass between Android components as a Parcelable. writeToParcel and the
 * private Parcel constructor must stay in lockstep, two ints then four nullable strings in the
 * same order, because CREATOR rebuilds every instance through that constructor.
 */
package axis.android.sdk.client.shelftracking

import android.os.Parcel
import android.os.Parcelable

/**
 *  This class is used for passing shelf tracking information
 */
class ShelfTracking(

        var verticalPosition: Int = 0,

        var horizontalPosition: Int = 0,

        var collectionId: String? = null,

        var collectionName: String? = null,

        var pageName: String? = null,

        var mediaId: String? = null

) : Parcelable {

    /**
     * Returns a separate instance with the same values, so later changes through one object's
     * mutable properties do not show up in the other.
     */
    fun copy() = ShelfTracking(verticalPosition, horizontalPosition, collectionId, collectionName, pageName, mediaId)

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field on
     * only one side would put values into the wrong properties.
     */
    private constructor(parcel: Parcel) :
            this(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString())

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(verticalPosition)
            writeInt(horizontalPosition)
            writeString(collectionId)
            writeString(collectionName)
            writeString(pageName)
            writeString(mediaId)
        }
    }

    companion object {
        // this is used to regenerate the object. All Parcelables must have a CREATOR that implements these two methods
        @JvmField
        val CREATOR: Parcelable.Creator<ShelfTracking> = object : Parcelable.Creator<ShelfTracking> {
            override fun createFromParcel(parcel: Parcel): ShelfTracking = ShelfTracking(parcel)
            override fun newArray(size: Int): Array<ShelfTracking?> = arrayOfNulls(size)
        }
    }
}
