/*
 * Logo holding an optional URL and alt text; Gson fills the annotated fields from JSON, and the
 * Parcel form is url followed by altText.
 */
package bond.raace.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MobileLogo(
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
    val CREATOR: Parcelable.Creator<MobileLogo> = object : Parcelable.Creator<MobileLogo> {
      override fun createFromParcel(source: Parcel): MobileLogo = MobileLogo(source.readString(), source.readString())
      override fun newArray(size: Int): Array<MobileLogo?> = arrayOfNulls(size)
    }
  }
}
