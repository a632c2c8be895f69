/*
 * Plain data holder for splash onboarding content, built from the CMS GraphQL fragment through
 * fromBondModel.
 */
package evdanix.awl.repositories.models

data class SplashOnboarding(
    val ctaText: String?,
    val dismissButtonText: String?,
    val id: String,
    val link: LinkData?,
) {
    companion object {
        /**
         * Copies the text fields and id directly; a null fragment link stays null, otherwise its
         * linkData goes through LinkData.fromBondModel.
         */
        fun fromBondModel(bondModel: evdanix.cms.graphql.fragment.SplashOnboarding): SplashOnboarding {
            return SplashOnboarding(
                ctaText = bondModel.ctaText,
                dismissButtonText = bondModel.dismissButtonText,
                id = bondModel.id,
                link = bondModel.link?.let { LinkData.fromBondModel(it.linkData) },
            )
        }
    }
}
