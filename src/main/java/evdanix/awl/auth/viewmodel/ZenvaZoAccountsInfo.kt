package evdanix.awl.auth.viewmodel

import bond.raace.model.AccountFeature
import bond.raace.model.ZenvaZoProductDetails

/**
 * Bell media user accounts information
 * @param zenvaZoProductDetails Bell media package's plan details
 * @param imageUrl Plan icon image
 * @param featureList Bell media plan details list
 * @param faqLink use for faq page on webview
 * */
data class ZenvaZoAccountsInfo(
    val zenvaZoProductDetails: ZenvaZoProductDetails?,
    val imageUrl: String?,
    val featureList: List<AccountFeature>?,
    val faqLink: String?
)
