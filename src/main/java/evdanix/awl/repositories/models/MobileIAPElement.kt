/*
 * Holds the in-app purchase screen's texts with optional arrays of SKUs and subscription packages,
 * created from the bond model by fromBondModel and moved between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor share one layout: four strings, the SKU
 * array, the package array, then nine strings, so adding or reordering a field means changing both
 * sides the same way. Each array is framed by a presence flag and, when present, its length, and
 * then each element writes its own fields. As a plain class rather than a data class, instances
 * compare by reference.
 */
package evdanix.awl.repositories.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class MobileIAPElement(
    val title: String?,
    val marketingTagLine: String?,
    val planTitleTagLine: String?,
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

    /**
     * Consumes the parcel strictly in write order; each array read takes the presence flag first
     * and reads the element count only when that flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The count sets the array size and each slot is filled by one createFromParcel call,
            // so each SKU's reader must consume exactly what its writer produced, or every later
            // field shifts.
            Array(parcel.readInt()) {
                MobileSku.CREATOR.createFromParcel(parcel)
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            Array(parcel.readInt()) {
                // Packages are rebuilt through the creator returned by parcelableCreator instead
                // of a direct CREATOR reference, but the flag and count framing is the same as for
                // SKUs.
                parcelableCreator<MobileSubscriptionPackages>().createFromParcel(parcel)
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

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        fun fromBondModel(bondMobileIAPElement: bond.raace.model.MobileIAPElement) : MobileIAPElement {
            val title = bondMobileIAPElement.title
            val marketingTagLine = bondMobileIAPElement.marketingTagLine
            val planTitleTagLine = bondMobileIAPElement.planTitleTagLine
            val planTagLine = bondMobileIAPElement.planTagLine
            // A null source list stays null while an empty one becomes an empty array, and the
            // parcel layout keeps that difference.
            val skus = bondMobileIAPElement.skus?.map { MobileSku.fromBondMobileSku(it) }?.toTypedArray()
            val subscriptionPackages = bondMobileIAPElement.subscriptionPackages?.map { MobileSubscriptionPackages.fromBondMobileSubscriptionPackages(it) }?.toTypedArray()
            val addOnTagLine = bondMobileIAPElement.addOnTagLine
            val addOnTitleTagLine = bondMobileIAPElement.addOnTitleTagLine
            val orderSummary = bondMobileIAPElement.orderSummary
            val orderTagLine = bondMobileIAPElement.orderTagLine
            val renewalTagLine = bondMobileIAPElement.renewalTagLine
            val legalText = bondMobileIAPElement.legalText
            val periodicity = bondMobileIAPElement.periodicity
            val promotionalOverlay = bondMobileIAPElement.promotionalOverlay
            val legalDescription = bondMobileIAPElement.legalDescription
            return MobileIAPElement(
                title,
                marketingTagLine,
                planTitleTagLine,
                planTagLine,
                skus,
                subscriptionPackages,
                addOnTagLine,
                addOnTitleTagLine,
                orderSummary,
                orderTagLine,
                renewalTagLine,
                legalText,
                periodicity,
                promotionalOverlay,
                legalDescription
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MobileIAPElement> {

            override fun createFromParcel(source: Parcel): MobileIAPElement {
                return MobileIAPElement(source)
            }

            override fun newArray(size: Int): Array<MobileIAPElement?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(title)
            writeString(marketingTagLine)
            writeString(planTitleTagLine)
            writeString(planTagLine)
            // Example: two SKUs write 1, then 2, then both SKUs; null writes only 0; an empty
            // array writes 1 then 0.
            if (skus == null) writeInt(0) else {
                writeInt(1)
                skus.also { writeInt(it.size) }.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (subscriptionPackages == null) writeInt(0) else {
                writeInt(1)
                subscriptionPackages.also { writeInt(it.size) }.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeString(addOnTagLine)
            writeString(addOnTitleTagLine)
            writeString(orderSummary)
            writeString(orderTagLine)
            writeString(renewalTagLine)
            writeString(legalText)
            writeString(periodicity)
            writeString(promotionalOverlay)
            writeString(legalDescription)
        }
    }
}
