/*
 * Turns a profile's maturity level into the string resource used as its profile-type label.
 */
package evdanix.awe.utils.common

import bond.SimpleProfile
import evdanix.awe.core.strings.common.R as CoreStringR
import evdanix.awe.core.ui.common.presentation.components.StringResource

object GeneralUtil {

    fun getMaturityTypeString(profileMaturity: SimpleProfile.Maturity): StringResource {
        // The when has no else branch, so a new Maturity value will not compile until it gets a
        // label here.
        return when (profileMaturity) {
            // PRESCHOOL is shown with the all-ages label.
            SimpleProfile.Maturity.PRESCHOOL -> StringResource.ResId(CoreStringR.string.profile_type_all_ages)
            SimpleProfile.Maturity.YOUNGER_KID -> StringResource.ResId(CoreStringR.string.profile_type_younger_kids)
            SimpleProfile.Maturity.OLDER_KID -> StringResource.ResId(CoreStringR.string.profile_type_older_kids)
            SimpleProfile.Maturity.TEEN -> StringResource.ResId(CoreStringR.string.profile_type_teens)
            SimpleProfile.Maturity.ADULT -> StringResource.ResId(CoreStringR.string.profile_type_adult)
        }
    }

}
