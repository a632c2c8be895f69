/*
 * Carries the strings and the nested SKU and subscription-package arrays for one in-app purchase
 * element across a Parcel. writeToParcel and createFromParcel walk the fields in the same fixed
 * order: four strings, then the two arrays, then nine strings. Each array is encoded as a presence
 * flag, then a count, then each element's own encoding. Any reordering or added field must change
 * both sides together, or every later read shifts onto the wrong data.
 */
package bond.raace.model

import android.os.Parcel
import android.os.Parcelable

class MobileIAPElement(val title: String?,
                       val marketingTagLine: String?,
                       val planTitleTagLine:String?,
                       val planTagLine: String?,
                       val skus: Array<MobileSku>?,
                       val subscriptionPackages: Array<MobileSubscriptionPackages>?,
                       val addOnTagLine: String?,
                       val addOnTitleTagLine: String?,
                       val orderSummary: String?,
                       val orderTagLine: String?,
                       val renewalTagLine: String?,
                       val legalText: String?,
                       val periodicity: String?,
                       val promotionalOverlay: String?,
                       val legalDescription: String?
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(marketingTagLine)
		parcel.writeString(planTitleTagLine)
		parcel.writeString(planTagLine)
		// Flag 0 means null, and flag 1 is followed by the size. For example, two SKUs write 1,
		// then 2, then both SKU encodings back to back.
		if (skus == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			val skusSize = skus.size
			parcel.writeInt(skusSize)
			for (i in 0 until skusSize) {
				skus[i].writeToParcel(parcel, flags)
			}
		}
		// Uses the same flag, count and elements layout as skus. An empty array writes 1 and then
		// 0, so it reads back as an empty array rather than null.
		if (subscriptionPackages == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			val spSize = subscriptionPackages.size
			parcel.writeInt(spSize)
			for (i in 0 until spSize) {
				subscriptionPackages[i].writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(addOnTagLine)
		parcel.writeString(addOnTitleTagLine)
		parcel.writeString(orderSummary)
		parcel.writeString(orderTagLine)
		parcel.writeString(renewalTagLine)
		parcel.writeString(legalText)
		parcel.writeString(periodicity)
		parcel.writeString(promotionalOverlay)
		parcel.writeString(legalDescription)
	}

	companion object CREATOR : Parcelable.Creator<MobileIAPElement> {
		override fun createFromParcel(parcel: Parcel): MobileIAPElement {
			return MobileIAPElement(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else {
					// The count read here sizes the array, and the initializer runs once per index
					// in ascending order, so elements come back in the order they were written.
					val skS = parcel.readInt()
					Array<MobileSku>(skS) { MobileSku.CREATOR.createFromParcel(parcel) }
				},
				if (parcel.readInt() == 0) null else {
					val spS = parcel.readInt()
					Array<MobileSubscriptionPackages>(spS) {
						MobileSubscriptionPackages.CREATOR.createFromParcel(parcel)
					}
				},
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
		}

		override fun newArray(size: Int): Array<MobileIAPElement?> {
			return arrayOfNulls(size)
		}
	}
}
