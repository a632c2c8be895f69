/*
 * Holds the attributes of one shelf interaction as mutable, defaulted fields, and lets them be
 * written to and rebuilt from an Android Parcel. writeToParcel writes the seventeen fields in
 * declaration order. The private Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so both lists must change together.
 */
package axis.androidtv.sdk.app.mparticleanalytics.events

import android.os.Parcel
import android.os.Parcelable

data class ShelfEventAttributes(
    var nameOfParentPage: String? = null,
    var shelfId: String? = null,
    var name: String? = null,
    var interactionType: String? = null,
    var positionVertical: Int? = 0,
    var positionHorizontal: Int? = 0,
    var mediaId: String? = null,
    var contentId: String? = null,
    var shelfMediaTab: String? = "",
    var shelfPAPIId: String? = "",
    var shelfType: String? = ShelfType.LIST.toString(),
    var shelfContentCategory: String? = null,
    var url: String? = null,
    var urlOfParentPage: String? = null,
    var typeOfParentPage: String? = "screen_type",
    var adId: String? = "",
    var selectionTitle: String? = null
) : Parcelable {

    /**
     * Reads by position, so each read must match the type and slot that writeToParcel used, or
     * every later field shifts. A null position comes back as 0, not null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameOfParentPage)
        parcel.writeString(shelfId)
        parcel.writeString(name)
        parcel.writeString(interactionType)
        // Positions are written as plain ints; a missing position becomes 0
        parcel.writeInt(positionVertical ?: 0)
        parcel.writeInt(positionHorizontal ?: 0)
        parcel.writeString(mediaId)
        parcel.writeString(contentId)
        parcel.writeString(shelfMediaTab)
        parcel.writeString(shelfPAPIId)
        parcel.writeString(shelfType)
        parcel.writeString(shelfContentCategory)
        parcel.writeString(url)
        parcel.writeString(urlOfParentPage)
        parcel.writeString(typeOfParentPage)
        parcel.writeString(adId)
        parcel.writeString(selectionTitle)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * Same text as the default of typeOfParentPage.
         */
        const val SCREEN_TYPE = "screen_type"

        @JvmField
        val CREATOR: Parcelable.Creator<ShelfEventAttributes> = object : Parcelable.Creator<ShelfEventAttributes> {
            override fun createFromParcel(parcel: Parcel): ShelfEventAttributes = ShelfEventAttributes(parcel)

            override fun newArray(size: Int): Array<ShelfEventAttributes?> = arrayOfNulls(size)
        }
    }

}
