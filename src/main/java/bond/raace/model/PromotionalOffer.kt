/*
 * An offer read by Gson and passed as a Parcelable. Nullable primitives are carried with a
 * presence flag. writeToParcel and CREATOR must keep the same order: price, offer description,
 * availed description, tags, active.
 */
package bond.raace.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionalOffer(
    @SerializedName("promotionalPrice") val promotionalPrice: Double? = null,
    @SerializedName("offerDescription") val offerDescription: String? = null,
    @SerializedName("availedDescription") val availedDescription: String? = null,
    @SerializedName("tags") val tags: List<String>? = null,
    @SerializedName("active") val isActive: Boolean? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotionalOffer> {
            override fun createFromParcel(parcel: Parcel) = PromotionalOffer(
                parcel.run {
                    // A flag of 0 means the price was null; otherwise the double follows, as
                    // writeToParcel writes it.
                    if (readInt() == 0) null else readDouble()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.run {
                    // Reads the flag, then the value: 0 gives null, 1 then 1 gives true, and 1
                    // then 0 gives false.
                    if (readInt() == 0) null else readInt() != 0
                }
            )
            override fun newArray(size: Int): Array<PromotionalOffer?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A price of 4.99 is written as 1 followed by 4.99; a null price is written as a
            // single 0.
            if (promotionalPrice == null) writeInt(0)
            else {
                writeInt(1)
                writeDouble(promotionalPrice)
            }
            writeString(offerDescription)
            writeString(availedDescription)
            writeStringList(tags)
            if (isActive == null) writeInt(0)
            else{
                writeInt(1)
                writeInt(if (isActive) 1 else 0)
            }
        }
    }
}
