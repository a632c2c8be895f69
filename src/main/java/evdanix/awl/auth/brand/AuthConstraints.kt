package evdanix.awl.auth.brand

import bond.precious.model.details.SimpleMediaDetails
import bond.raace.model.MobileAxisContent

import evdanix.awl.ui.component.cta.CTAButtonState
import evdanix.awl.ui.component.cta.SecondaryCtaState

interface AuthConstraints {
    @Deprecated("Deprecated", ReplaceWith("CTAStateManager"))
    fun getSecondaryCtaDetails(simpleMediaDetails: SimpleMediaDetails): Pair<SecondaryCtaState, Int?>

    /**
     * The Int paired with the state (a label's string id, null when the state has none) is returned alongside it for the caller.
     */
    fun getPrimaryCtaDetails(simpleMediaDetails: SimpleMediaDetails): Pair<CTAButtonState, Int?>

    /**
     * The same for a promo teaser's internal content, known only by its playback options and resource codes.
     */
    fun getPrimaryCtaDetailsForPromo(
        userAvailablePlaybackOptions: Array<MobileAxisContent.AvailablePlaybackOption>?,
        resourceCodes: Array<String?>?
    ): Pair<CTAButtonState, Int?>

    /**
     * All three inputs may be null, so implementations must decide locking without them.
     */
    fun isContentLocked(
        availablePlaybackOptionArray: Array<MobileAxisContent.AvailablePlaybackOption>?,
        resourceCodes: Array<String?>?,
        authConstraint: List<MobileAxisContent.AuthConstraint?>?
    ): Boolean
}
