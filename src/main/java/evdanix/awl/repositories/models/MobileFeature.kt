/*
 * Carries a feature's optional icon and tag line, built from the bond model by
 * fromBondMobileFeature and passed between Android components as a Parcelable. Writing and reading
 * follow one layout: a 0/1 presence flag, then the icon's own two strings when present, then the
 * tag line.
 */
package evdanix.awl.repositories.models

import android.os.Parcel
import android.os.Parcelable

data class MobileFeature(
    val icon: MobileIcon?,
    val featureTagLine: String?
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel wrote; the flag keeps the reader from consuming
     * icon strings that were never written.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MobileIcon.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    companion object {

        fun fromBondMobileFeature(bondFeature: bond.raace.model.MobileFeature) : MobileFeature {
            val icon = bondFeature.icon?.let { MobileIcon.fromBondMobileIcon(it) }
            val featureTagLine = bondFeature.featureTagLine
            return MobileFeature(icon, featureTagLine)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MobileFeature> = object : Parcelable.Creator<MobileFeature> {
            override fun createFromParcel(parcelIn: Parcel) = MobileFeature(parcelIn)
            override fun newArray(size: Int) = arrayOfNulls<MobileFeature?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (icon == null) writeInt(0) else {
                writeInt(1)
                icon.writeToParcel(dest, flags)
            }
            writeString(featureTagLine)
        }
    }
}
