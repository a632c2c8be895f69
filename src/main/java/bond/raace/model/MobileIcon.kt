/*
 * Icon with an optional URL and alt text, mapped from JSON keys by Gson through the field
 * annotations and parcelled as two strings, url first.
 */
package bond.raace.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MobileIcon(
    @field:SerializedName("url") val url: String? = null, @field:SerializedName("altText") val altText: String? = null)
  : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(url)
    parcel.writeString(altText)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MobileIcon> = object : Parcelable.Creator<MobileIcon> {
      override fun createFromParcel(source: Parcel): MobileIcon = MobileIcon(source.readString(), source.readString())
      override fun newArray(size: Int): Array<MobileIcon?> = arrayOfNulls(size)
    }
  }
}
