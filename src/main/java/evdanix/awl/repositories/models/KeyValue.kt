/*
 * Carries five optional ad key-value strings, copied field for field from either of two GraphQL ad
 * unit fragments. The two factories differ only in whether the source may be null.
 */
package evdanix.awl.repositories.models

import evdanix.cms.graphql.fragment.AceBasicAdUnitFragment

// Model for Bond retrieve the key value pair camel case mapping
data class KeyValue(
    val revShare: String? = null,
    val pageTitle: String? = null,
    val mediaType: String? = null,
    val contentType: String? = null,
    val adTarget: String? = null
) {
    companion object {
        /**
         * Requires a non-null fragment, though each copied field may still be null.
         */
        fun fromBondModel(
            bondModel: AceBasicAdUnitFragment.KeyValue
        ) = KeyValue(
            revShare = bondModel.revShare,
            pageTitle = bondModel.pageTitle,
            mediaType = bondModel.mediaType,
            contentType = bondModel.contentType,
            adTarget = bondModel.adTarget
        )

        /**
         * A null key value gives an instance with all five fields null.
         */
        fun parseGQLContent(keyValue: bond.precious.graphql.fragment.AdUnitInfo.KeyValue?) = KeyValue(
            revShare = keyValue?.revShare,
            pageTitle = keyValue?.pageTitle,
            mediaType = keyValue?.mediaType,
            contentType = keyValue?.contentType,
            adTarget = keyValue?.adTarget
        )
    }
}
