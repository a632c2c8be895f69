/*
 * Defines five viewer maturity tiers, each with a display label. It converts to them from the
 * SimpleProfile maturity enum and from them to a numeric index.
 */
package network.data.apiclients.models

import bond.SimpleProfile

enum class Maturity(val stringify: String) {
    ADULT("Adult"),
    TEEN("Teen"),
    OLDER_KID("Older Kid"),
    YOUNGER_KID("Younger Kid"),
    PRE_SCHOOL("Preschooler");

    companion object {
        /**
         * Maps each SimpleProfile value one to one; PRESCHOOL becomes PRE_SCHOOL.
         */
        fun fromSimpleProfile(maturity: SimpleProfile.Maturity): Maturity {
            return when (maturity) {
                SimpleProfile.Maturity.PRESCHOOL -> PRE_SCHOOL
                SimpleProfile.Maturity.YOUNGER_KID -> YOUNGER_KID
                SimpleProfile.Maturity.OLDER_KID -> OLDER_KID
                SimpleProfile.Maturity.TEEN -> TEEN
                SimpleProfile.Maturity.ADULT -> ADULT
            }
        }

        /**
         * Indices run 0 to 4 in declaration order, so ADULT is 0 and PRE_SCHOOL is 4.
         */
        fun getIdxFromMaturity(maturity: Maturity): Int {
            return when (maturity) {
                ADULT -> 0
                TEEN -> 1
                OLDER_KID -> 2
                YOUNGER_KID -> 3
                PRE_SCHOOL -> 4
            }
        }
    }
}
