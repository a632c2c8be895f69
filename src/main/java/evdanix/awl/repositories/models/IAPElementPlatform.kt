/*
 * Maps the CMS GraphQL IAP platform onto this app's own two-value enum.
 */
package evdanix.awl.repositories.models

enum class IAPElementPlatform  {
    APPLE, GOOGLE;

    companion object {

        /**
         * APPLE and GOOGLE map to the same names; a null or any other value gives null.
         */
        fun from(bondElement: evdanix.cms.graphql.type.IAPElementPlatform?): IAPElementPlatform? {
            return when (bondElement) {
                evdanix.cms.graphql.type.IAPElementPlatform.APPLE -> APPLE
                evdanix.cms.graphql.type.IAPElementPlatform.GOOGLE -> GOOGLE
                else -> null
            }
        }
    }
}
