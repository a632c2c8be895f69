/*
 * A SKU read by Gson and passed between components as a Parcelable. All three properties default
 * to null, and @JvmOverloads gives Java callers constructors taking the first zero to three of
 * them. writeToParcel writes productCode, resourceCodes and term in the order CREATOR reads them
 * back.
 */
package bond.raace.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Mobile SKU, read by Gson and passed around as a Parcelable.
 */
data class MobileSku @JvmOverloads constructor(
    @SerializedName("productCode")
    val productCode: String? = null,
    @SerializedName("resourceCodes")
    val resourceCodes: List<String>? = null,
    @SerializedName("term")
    val term: String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCode)
        // A null resourceCodes list is written so that createStringArrayList returns null for it,
        // which keeps null distinct from an empty list.
        parcel.writeStringList(resourceCodes)
        parcel.writeString(term)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<MobileSku> {
            override fun createFromParcel(parcel: Parcel): MobileSku {
                return MobileSku(
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MobileSku?> {
                return arrayOfNulls(size)
            }
        }

    }

}
