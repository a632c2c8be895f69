/*
 * Works out whether content is locked and which primary and secondary call-to-action button, with
 * its label string resource, a media details screen or promo shows. The rules combine the
 * content's auth constraints, the user's sign-in state from AuthManager and entitlement checks
 * from VideoEntitlementsManager. isContentLocked is the shared lock check that the primary CTA
 * paths call. Each CTA method returns a button state paired with a string resource id, which is
 * null when no label applies.
 */
package awl.application.brand

import android.content.res.Resources

import awl.application.R

import bond.precious.model.details.SimpleMediaDetails
import bond.raace.model.MobileAxisContent

import evdanix.awl.auth.brand.AuthConstraints
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.LanguageManager
import evdanix.awl.core.session.VideoEntitlementsManager
import evdanix.awl.ui.component.cta.CTAButtonState
import evdanix.awl.ui.component.cta.SecondaryCtaState

import javax.inject.Inject

class AuthConstraintsImpl @Inject constructor(
    private val resources: Resources,
    private val authManager: AuthManager,
    private val entitlementsManager: VideoEntitlementsManager,
    var languageManager: LanguageManager
) : AuthConstraints {

    override fun isContentLocked(
        availablePlaybackOptionArray: Array<MobileAxisContent.AvailablePlaybackOption>?,
        resourceCodes: Array<String?>?,
        authConstraints: List<MobileAxisContent.AuthConstraint?>?
    ): Boolean {
        // Auth counts as required only when every non-null constraint requires it, so a null or
        // empty list means playback is open to signed-out users.
        val authRequired = isAuthRequired(authConstraints?.filterNotNull())
        val isAuthorized = !authRequired || authManager.isAuthorized
        // Null resource codes become an empty list, so the entitlement check still runs and can
        // lock content on its own.
        val contentOrShowLocked = entitlementsManager.isEpisodeLocked(authRequired, resourceCodes?.toList() ?: listOf())

        return isAuthorized.not() || contentOrShowLocked
    }

    private fun isAuthRequired(authConstraints: List<MobileAxisContent.AuthConstraint>?): Boolean {
        // For example, constraints [true, false] give false, and an empty list gives false rather
        // than the vacuous true that all() would return.
        return if (authConstraints?.isNotEmpty() == true && authConstraints.all { it.authRequired }) {
            true
        } else {
            false
        }
    }

    private fun isValidContent(details: SimpleMediaDetails) = details.axisContent?.userAvailablePlaybackOptions != null

    /**
     * A bookmark counts only for partly watched content: progression 45 gives RESUME, while 0 or
     * 100 falls through to PLAY even when bookmarks exist.
     */
    private fun hasBookmark(details: SimpleMediaDetails): Boolean {
        val hasBookmarks = !details.bookmarks.isNullOrEmpty()
        val isNotStarted = details.progression == 0
        val isWatchedToEnd = details.progression == 100
        return hasBookmarks && isNotStarted.not() && isWatchedToEnd.not()
    }

    private fun isDetailsLocked(details: SimpleMediaDetails) = isContentLocked(
        details.userAvailablePlaybackLanguages,
        details.resourceCodes,
        details.axisContent?.authConstraints,
    )

    override fun getPrimaryCtaDetails(simpleMediaDetails: SimpleMediaDetails): Pair<CTAButtonState, Int?> {
        if(!isValidContent(simpleMediaDetails)) {
            return CTAButtonState.UNKNOWN to null
        }

        // With auth required, the sign-in check must come before the lock check, because
        // isContentLocked already returns true for a signed-out user and would hide the SIGN_IN
        // button behind UNKNOWN.
        return when {
            isAuthRequired(simpleMediaDetails.axisContent?.authConstraints).not() -> when {
                !isValidContent(simpleMediaDetails) -> CTAButtonState.UNKNOWN to null
                hasBookmark(simpleMediaDetails) -> CTAButtonState.RESUME to R.string.resume_all_caps
                simpleMediaDetails.mediaType != "series" -> CTAButtonState.UNAUTHED_PLAY to R.string.play_all_caps
                else -> CTAButtonState.UNAUTHED_PLAY to R.string.play_season_episode
            }
            !isValidContent(simpleMediaDetails) -> CTAButtonState.UNKNOWN to null
            authManager.isAuthorized.not() -> CTAButtonState.SIGN_IN to R.string.sign_in
            isDetailsLocked(simpleMediaDetails) -> CTAButtonState.UNKNOWN to null
            hasBookmark(simpleMediaDetails) -> CTAButtonState.RESUME to R.string.resume_all_caps
            simpleMediaDetails.mediaType != "series" -> CTAButtonState.PLAY to R.string.play_all_caps
            else -> CTAButtonState.PLAY to R.string.play_season_episode
        }
    }

    override fun getPrimaryCtaDetailsForPromo(
        userAvailablePlaybackOptions: Array<MobileAxisContent.AvailablePlaybackOption>?,
        resourceCodes: Array<String?>?
    ): Pair<CTAButtonState, Int?> = when {
        // As getPrimaryCtaDetails: no playback options, no primary CTA; signed-out users are asked to sign in.
        userAvailablePlaybackOptions == null -> CTAButtonState.UNKNOWN to null
        authManager.isAuthorized.not() -> CTAButtonState.SIGN_IN to R.string.sign_in
        // Null constraints make auth not required here, so only the entitlement check can lock a
        // promo for a signed-in user.
        isContentLocked(userAvailablePlaybackOptions, resourceCodes, null) -> CTAButtonState.UNKNOWN to null
        else -> CTAButtonState.PLAY to R.string.play_all_caps
    }

    private fun isSubscriptionRequired(details: SimpleMediaDetails): Boolean {
        return entitlementsManager.isSubscriptionRequired(details.resourceCodes, true)
    }
    
    override fun getSecondaryCtaDetails(simpleMediaDetails: SimpleMediaDetails): Pair<SecondaryCtaState, Int?> {
        // A null hasConstraintNow ends the method early with no secondary button.
        val hasConstraint = simpleMediaDetails.axisMedia.hasConstraintNow ?: return SecondaryCtaState.NONE to null

        return when {
            !hasConstraint -> SecondaryCtaState.NONE to null
            // Signed-out users get the series sign-in message only when content details exist and
            // preview mode is off; every other media type gets the general sign-in message.
            authManager.isAuthorized.not() -> when(simpleMediaDetails.mediaType) {
                "series" -> when (simpleMediaDetails.axisContent != null && simpleMediaDetails.axisContent?.previewMode == false) {
                    true -> SecondaryCtaState.SIGN_IN to R.string.secondary_cta_series_not_logged_in
                    else -> SecondaryCtaState.NONE to null
                }
                else -> SecondaryCtaState.SIGN_IN to R.string.secondary_cta_not_logged_in
            }
            // This check is reached only by signed-in users whose content currently has a
            // constraint.
            isSubscriptionRequired(simpleMediaDetails) -> SecondaryCtaState.REQUIRE_UPGRADE to R.string.secondary_cta_contact_tv_provider
            else -> SecondaryCtaState.NONE to null
        }
    }
}
