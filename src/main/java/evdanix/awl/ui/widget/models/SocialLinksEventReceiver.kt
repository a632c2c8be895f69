/*
 * Holds the social-logo click handler; null until a caller assigns one.
 */
package evdanix.awl.ui.widget.models

class SocialLinksEventReceiver {
    var onSocialLogoClick: ((String) -> Unit)? = null
}
