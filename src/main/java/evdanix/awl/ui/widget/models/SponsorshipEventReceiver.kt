/*
 * Holds the sponsor-logo click handler; null until a caller assigns one.
 */
package evdanix.awl.ui.widget.models

class SponsorshipEventReceiver {
    var onSponsorLogoClick: ((String) -> Unit)? = null
}
