/*
 * Ad settings model that Gson fills from JSON through the SerializedName keys and that Android
 * components pass to each other as a Parcelable. The secondary constructor and writeToParcel form
 * a pair that handles the fields in one fixed sequence, which differs from declaration order.
 * CREATOR is the entry point the platform uses to rebuild instances from a Parcel.
 */
package bond.raace.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdUnit(
    @SerializedName("adultAudience")
    val adultAudience: Boolean? = null,
    @SerializedName("analyticsTitle")
    val analyticsTitle: String? = null,
    @SerializedName("product")
    val product: String? = null,
    @SerializedName("pageType")
    val pageType: String? = null,
    @SerializedName("revShare")
    val revShare: String? = null,
    @SerializedName("keyValue")
    val keyValue: KeyValue? = null,
    @SerializedName("heroBrand")
    val heroBrand: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    /** The ad server's custom format of the ads shown with this unit, set from the brand's configuration. */
    @SerializedName("adCustomFormatId")
    var adCustomFormatId: String? = null
) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly: analyticsTitle is declared second but is read
     * ninth. Moving one read without its matching write shifts every later field.
     */
    constructor(source: Parcel) : this(
        adultAudience = source.readValue(Boolean::class.java.classLoader) as Boolean?,
        product = source.readString(),
        pageType = source.readString(),
        revShare = source.readString(),
        keyValue = source.readParcelable<KeyValue>(KeyValue::class.java.classLoader),
        heroBrand = source.readString(),
        title = source.readString(),
        type = source.readString(),
        analyticsTitle = source.readString(),
        adCustomFormatId = source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(adultAudience)
        writeString(product)
        writeString(pageType)
        writeString(revShare)
        // keyValue is nested through its own Parcelable implementation, so it is rebuilt with
        // KeyValue's class loader when the Parcel is read.
        writeParcelable(keyValue, 0)
        writeString(heroBrand)
        writeString(title)
        writeString(type)
        writeString(analyticsTitle)
        writeString(adCustomFormatId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdUnit> = object : Parcelable.Creator<AdUnit> {
            override fun createFromParcel(source: Parcel): AdUnit = AdUnit(source)
            override fun newArray(size: Int): Array<AdUnit?> = arrayOfNulls(size)
        }
    }
}
