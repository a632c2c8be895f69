/*
 * Holds one subscription package shown to the user and carries it between Android components
 * through a Parcel. The private Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. The nullable features, logo and promotionalOffer each go first with a
 * 1/0 presence flag, and the two collections also carry a size. equals and hashCode are written by
 * hand so that the features array is compared by content, not identity, and both use the same set
 * of fields.
 */
package bond.raace.model

import android.os.Parcel
import android.os.Parcelable

/**
 * isSelected is the only var, so a package's selection can change after construction, and because
 * it feeds equals and hashCode, flipping it changes both.
 */
data class MobileSubscriptionPackages(
    val basePackage: Boolean,
    val features: Array<MobileFeature>?,
    val id: String?,
    val logo: MobileLogo?,
    val name: String?,
    val displayTitle: String?,
    val description: String?,
    val price: Double,
    val priceTerm: String?,
    val priceTermSuffix: String?,
    val refTabName: String?,
    val promoted: Boolean,
    val promotedTagLine: String?,
    val resourceCode: String?,
    var isSelected: Boolean = false,
    val promotionalOffer: List<PromotionalOffer>?,
    val isDeprecatedPackage: Boolean = false,
    val legalDescription: String,
    /** The package's rank among the plans (see ParsingHelper.getLevel). */
    val level: Int = 0
) : Parcelable {

    /**
     * Each read mirrors a write in writeToParcel, so any mismatch shifts every later field. level
     * and legalDescription are named arguments, which Kotlin evaluates in source order, so level
     * is still read before legalDescription, as it is written. The !! on legalDescription throws
     * if the parcel holds null at that spot.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else Array(parcel.readInt()) { MobileFeature.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else MobileLogo.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { PromotionalOffer.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        level = parcel.readInt(),
        legalDescription = parcel.readString()!!
    )

    // refTabName and legalDescription are not part of equality or the hash
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MobileSubscriptionPackages

        if (basePackage != other.basePackage) return false
        // Arrays compare by identity with ==, so features uses contentEquals; two nulls are equal,
        // and null never equals a non-null array.
        if (features != null) {
            if (other.features == null) return false
            if (!features.contentEquals(other.features)) return false
        } else if (other.features != null) return false
        if (id != other.id) return false
        if (logo != other.logo) return false
        if (name != other.name) return false
        if (displayTitle != other.displayTitle) return false
        if (description != other.description) return false
        if (price != other.price) return false
        if (priceTerm != other.priceTerm) return false
        if (priceTermSuffix != other.priceTermSuffix) return false
        if (promoted != other.promoted) return false
        if (promotedTagLine != other.promotedTagLine) return false
        if (resourceCode != other.resourceCode) return false
        if (isSelected != other.isSelected) return false
        // promotionalOffer is a List, so == already compares it element by element.
        if (promotionalOffer != other.promotionalOffer) return false
        if (isDeprecatedPackage != other.isDeprecatedPackage) return false

        // level is not checked either, so packages that differ only in level, refTabName or
        // legalDescription compare equal.
        return true
    }

    /**
     * Combines the same fields equals checks, with each null counting as 0 and the array hashed by
     * content to match contentEquals.
     */
    override fun hashCode(): Int {
        var result = basePackage.hashCode()
        result = 31 * result + (features?.contentHashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (displayTitle?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + (priceTerm?.hashCode() ?: 0)
        result = 31 * result + (priceTermSuffix?.hashCode() ?: 0)
        result = 31 * result + promoted.hashCode()
        result = 31 * result + (promotedTagLine?.hashCode() ?: 0)
        result = 31 * result + (resourceCode?.hashCode() ?: 0)
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + (promotionalOffer?.hashCode() ?: 0)
        result = 31 * result + isDeprecatedPackage.hashCode()
        return result
    }

    /**
     * Writes in the order the Parcel constructor reads back, so any added, removed or reordered
     * write needs the same change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (basePackage) 1 else 0)
        // A null array writes a single 0; otherwise 1, the size, then each feature, so three
        // features give 1, 3 and three feature records.
        features?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { mobileFeature ->
                mobileFeature.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(id)
        // logo gets a presence flag but no size, since it is a single object.
        logo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
        parcel.writeString(displayTitle)
        parcel.writeString(description)
        parcel.writeDouble(price)
        parcel.writeString(priceTerm)
        parcel.writeString(priceTermSuffix)
        parcel.writeString(refTabName)
        parcel.writeInt(if (promoted) 1 else 0)
        parcel.writeString(promotedTagLine)
        parcel.writeString(resourceCode)
        parcel.writeInt(if (isSelected) 1 else 0)
        promotionalOffer?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { promotionalOffer ->
                promotionalOffer.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isDeprecatedPackage) 1 else 0)
        // level goes before legalDescription to match the order of the named arguments in the
        // Parcel constructor.
        parcel.writeInt(level)
        parcel.writeString(legalDescription)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the class's static CREATOR field, which Android
     * uses to rebuild the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MobileSubscriptionPackages> {
        override fun createFromParcel(parcel: Parcel): MobileSubscriptionPackages {
            return MobileSubscriptionPackages(parcel)
        }

        override fun newArray(size: Int): Array<MobileSubscriptionPackages?> {
            return arrayOfNulls(size)
        }
    }
}
