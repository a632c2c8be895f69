/*
 * Holds optional corporate pages for the FAQ, privacy, terms and conditions, and contact-us links.
 */
package evdanix.awl.auth.viewmodel

import bond.raace.model.MobileCorporatePage

data class CorporateLinksData(
    var faq: MobileCorporatePage? = null,
    var privacy: MobileCorporatePage? = null,
    var termsAndConditions: MobileCorporatePage? = null,
    var contactUs: MobileCorporatePage? = null
)
