package evdanix.awl.repositories.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable Multiple Packages for the property.
 *
 * @property id unique id of the package
 * @property name name of the package
 * @property description text describing the package
 * @property price price of the subscription
 * @property priceTerm applicable frequency of payment for the package
 *
 * @property basePackage flag indicating base package for the property
 * @property features list of custom features of the package.
 * @property logo logo of the package.
 * @property displayTitle Package name to be used for display purposes.
 * @property priceTermSuffix Price Term suffix if any associated with price.
 * @property refTabName Reference tab name assigned to the package.
 * @property promoted flag representing if package is promoted or not
 * @property promotedTagLine tagline for the promoted package to be shown
 */
@Parcelize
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
    var promoted: Boolean,
    val promotedTagLine: String?,
    val resourceCode: String?,
    var isSelected:Boolean = false,
    val promotionalOffer: List<PromotionalOffer>?,
    val isDeprecatedPackage:Boolean = false,
    val legalDescription: String,
    var level: Int
) : Parcelable {

    // refTabName and legalDescription take no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other also fails here, since its javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as MobileSubscriptionPackages

        if (basePackage != other.basePackage) return false
        // features is an Array, whose own equals compares identity, so elements are compared with
        // contentEquals. Null matches only null, and two empty arrays are equal.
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
        if (promotionalOffer != other.promotionalOffer) return false
        if (isDeprecatedPackage != other.isDeprecatedPackage) return false
        return level == other.level
    }

    override fun hashCode(): Int {
        // promoted, isSelected and level are var and feed this hash, so changing one while the
        // package is a key in a hash-based set or map leaves it unfindable there.
        var result = basePackage.hashCode()
        // contentHashCode pairs with the contentEquals check above so equal packages hash alike.
        // Any field added to or dropped from equals must be added to or dropped from this hash
        // too.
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
        result = 31 * result + level.hashCode()
        return result
    }

    companion object {

        /**
         * Copies the bond model field by field. Null features, logo and promotionalOffer stay null
         * rather than becoming empty, features keep their source order, and isSelected is carried
         * over from the source instead of starting false.
         */
        fun fromBondMobileSubscriptionPackages(
            bondMobileSubPkg: bond.raace.model.MobileSubscriptionPackages
        ): MobileSubscriptionPackages {

            return MobileSubscriptionPackages(
                basePackage = bondMobileSubPkg.basePackage,
                features = bondMobileSubPkg.features?.map { bondMobileFeature ->
                    MobileFeature.fromBondMobileFeature(bondMobileFeature)}?.toTypedArray(),
                id = bondMobileSubPkg.id,
                logo = bondMobileSubPkg.logo?.let { bondMobileLogo ->
                    MobileLogo.fromBondMobileLogo(bondMobileLogo)},
                name = bondMobileSubPkg.name,
                displayTitle = bondMobileSubPkg.displayTitle,
                description = bondMobileSubPkg.description,
                price = bondMobileSubPkg.price,
                priceTerm = bondMobileSubPkg.priceTerm,
                priceTermSuffix = bondMobileSubPkg.priceTermSuffix,
                refTabName = bondMobileSubPkg.refTabName,
                promoted = bondMobileSubPkg.promoted,
                promotedTagLine = bondMobileSubPkg.promotedTagLine,
                resourceCode = bondMobileSubPkg.resourceCode,
                isSelected = bondMobileSubPkg.isSelected,
                promotionalOffer = bondMobileSubPkg.promotionalOffer?.map { bondPromotionalOffer -> PromotionalOffer.fromBondPromotionalOffer(bondOffer = bondPromotionalOffer) },
                isDeprecatedPackage = bondMobileSubPkg.isDeprecatedPackage,
                legalDescription = bondMobileSubPkg.legalDescription,
                level = bondMobileSubPkg.level
            )
        }
    }
}
