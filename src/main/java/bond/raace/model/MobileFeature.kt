/*
 * Parcelable pair of an optional icon and a tag line, where writeToParcel and CREATOR must read
 * and write the same fields in the same order.
 */
package bond.raace.model

import android.os.Parcel
import android.os.Parcelable

data class MobileFeature(val icon: MobileIcon?,
                         val featureTagLine: String?) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A leading 0 or 1 flag records whether an icon follows, since a null icon has no
    // writeToParcel to call, and createFromParcel reads this flag before deciding to decode one.
    if (icon == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      icon.writeToParcel(parcel, flags)
    }
    parcel.writeString(featureTagLine)
  }

  companion object CREATOR : Parcelable.Creator<MobileFeature> {
    override fun createFromParcel(parcel: Parcel): MobileFeature {
      return MobileFeature(
          if (parcel.readInt() == 0) null else MobileIcon.CREATOR.createFromParcel(parcel),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<MobileFeature?> {
      return arrayOfNulls(size)
    }
  }
}
