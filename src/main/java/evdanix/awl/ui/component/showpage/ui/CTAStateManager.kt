/*
 * Turns a show's auth constraints, resource codes, seasons and the current session into states for
 * the show page's call-to-action buttons. Each public method first runs a private compute method
 * that walks ordered checks against AuthManager, BrandConfiguration and VideoEntitlementsManager
 * to pick one ConstraintStatus. It then maps that single status to a CTAButtonState, or for the
 * promo teaser to a title, icon, state and style bundle. The brand's isBmAccountEnabled flag
 * switches several outcomes between sign-in and subscribe flows.
 */
package evdanix.awl.ui.component.showpage.ui

import bond.raace.model.MobileAxisContent
import bond.raace.model.MobileButtonStyle

import evdanix.awl.core.application.BrandConfiguration
import evdanix.awl.core.session.AuthManager
import evdanix.awl.core.session.VideoEntitlementsManager
import evdanix.awl.ui.component.cta.CTAButtonState

import javax.inject.Inject

import network.api.Season

class CTAStateManager @Inject constructor(
    private val brandConfiguration: BrandConfiguration,
    private val authManager: AuthManager
) {

    /**
     * Each compute method yields only some of these values, and the mapping functions fall back to
     * HIDDEN, UNKNOWN or -1 for the ones they don't handle.
     */
    enum class ConstraintStatus {
        NO_CONSTRAINT,
        NO_PLAYABLE_CONTENT,
        HAS_ACCOUNT_CONSTRAINT,
        NOT_AUTHENTICATED,
        HAS_NO_ACCESS_TO_PLAY,
        HAS_PARTIAL_ACCESS_TO_PLAY,
        LACKS_SUBSCRIPTION_TO_PLAY,
        UNKNOWN
    }

    /**
     * title and icon hold the companion codes, such as MOBILE_LINK_TITLE or LOCK_ICON, or -1 when
     * the status has no mapping.
     */
    data class PromoTeaserButtonMetaData(
        val title: Int,
        val icon: Int,
        val state: CTAButtonState,
        val buttonStyle: MobileButtonStyle
    )

    /**
     * Field-injected after construction, so any call that reaches a subscription check throws
     * UninitializedPropertyAccessException until the injector has set it.
     */
    @Inject
    lateinit var entitlementsManager: VideoEntitlementsManager

    /**
     * A non-master profile is restricted unless BM accounts are enabled for the brand.
     */
    private fun hasAccountRestriction(): Boolean {
        val currentProfile = authManager.currentProfile
        // A null profile counts as unrestricted.
        return (!brandConfiguration.isBmAccountEnabled && currentProfile != null && !currentProfile.isMaster)
    }

    private fun isAuthenticated(): Boolean = authManager.isAuthenticated

    /**
     * True only for an authenticated user whose seasons all list upgrades that report
     * userIsSubscribed == false; a null or empty season list gives false.
     */
    private fun hasNoAccessToPlay(seasons: List<Season?>?): Boolean {
        if (!authManager.isAuthenticated) return false
        if (seasons.isNullOrEmpty()) return false
        return seasons.all {
            // The elvis return leaves hasNoAccessToPlay itself, so one null season or null upgrade
            // list makes the whole result false; an empty upgrade list passes vacuously, and a
            // null userIsSubscribed fails the test.
            it?.metaDataUpgrade?.all { upgrade -> upgrade.userIsSubscribed == false } ?: return false
        }
    }

    private fun hasPartialAccessToPlay(seasons: List<Season?>?, mediaResourceCode: List<String>?): Boolean {
        if (!authManager.isAuthenticated) return false

        if (seasons.isNullOrEmpty()) return false
        // True only if every season's resource codes match a subscription; a null season passes
        // null codes to entitlementsManager.
        val hasPlaybleSeasons = seasons.all { entitlementsManager.hasMatchingSubscription(it?.resourceCodes) }
        // Example: authorized user, season A covered but B not, media codes covered, so
        // hasPlaybleSeasons is false and the result is true.
        return (authManager.isAuthorized) && !hasPlaybleSeasons && entitlementsManager.hasMatchingSubscription(mediaResourceCode)
    }

    private fun lacksSubscriptionToPlay(mediaResourceCodes: List<String>?): Boolean {
        return !entitlementsManager.hasMatchingSubscription(mediaResourceCodes)
    }

    private fun hasMatchingSubscription(seasonsResourceCodes: List<String>?): Boolean {
        return entitlementsManager.hasMatchingSubscription(seasonsResourceCodes)
    }

    private fun hasAnyContentPlayable(authConstraints: List<MobileAxisContent.AuthConstraint>?): Boolean {
        // With no constraints the content counts as open. Otherwise one constraint without
        // authRequired is enough: [true, false] gives true, [true, true] gives false.
        if (authConstraints.isNullOrEmpty()) return true
        return !authConstraints.all { it.authRequired }
    }

    private fun computePrimaryCTAConstraintStatus(
        authConstraints: List<MobileAxisContent.AuthConstraint>?,
        resourceCodes: List<String>?
    ): ConstraintStatus {
        // Open content skips every session check. For locked content, a signed-out user gets
        // NOT_AUTHENTICATED, a signed-in subscriber gets NO_CONSTRAINT, and anyone else gets
        // UNKNOWN, which getPrimaryCTAState hides.
        return if (hasAnyContentPlayable(authConstraints)) ConstraintStatus.NO_CONSTRAINT
        else when {
            !isAuthenticated() -> ConstraintStatus.NOT_AUTHENTICATED
            hasMatchingSubscription(resourceCodes) -> ConstraintStatus.NO_CONSTRAINT
            else -> ConstraintStatus.UNKNOWN
        }
    }

    private fun computeSecondaryCTAConstraintStatus(
        resourceCodes: List<String>?,
        hasMediaConstraint: Boolean,
        seasons: List<Season?>?
    ): ConstraintStatus {
        // Without a media constraint the status is NO_CONSTRAINT, which getSecondaryCTAState maps
        // to HIDDEN.
        return if (!hasMediaConstraint) ConstraintStatus.NO_CONSTRAINT
        else when {
            // Order matters: sign-in comes before the account restriction, and the all-seasons
            // check before partial access, so an authenticated non-master profile on a brand
            // without BM accounts gets HAS_ACCOUNT_CONSTRAINT whatever its seasons hold.
            !isAuthenticated() -> ConstraintStatus.NOT_AUTHENTICATED
            hasAccountRestriction() -> ConstraintStatus.HAS_ACCOUNT_CONSTRAINT
            hasNoAccessToPlay(seasons) -> ConstraintStatus.HAS_NO_ACCESS_TO_PLAY
            hasPartialAccessToPlay(seasons, resourceCodes) -> ConstraintStatus.HAS_PARTIAL_ACCESS_TO_PLAY
            // Only reached when neither season check matched; unmatched media codes give
            // LACKS_SUBSCRIPTION_TO_PLAY, otherwise UNKNOWN.
            lacksSubscriptionToPlay(resourceCodes) -> ConstraintStatus.LACKS_SUBSCRIPTION_TO_PLAY
            else -> ConstraintStatus.UNKNOWN
        }
    }

    fun getPrimaryCTAState(
        authConstraints: List<MobileAxisContent.AuthConstraint>?,
        resourceCodes: List<String>?
    ): CTAButtonState {
        val primaryConstraintStatus = computePrimaryCTAConstraintStatus(authConstraints, resourceCodes)
        return when (primaryConstraintStatus) {
            // Only NO_CONSTRAINT shows the button; NOT_AUTHENTICATED and UNKNOWN both hide it.
            ConstraintStatus.NO_CONSTRAINT -> CTAButtonState.PLAYABLE
            else -> CTAButtonState.HIDDEN
        }
    }

    fun getSecondaryCTAState(
        resourceCodes: List<String>?,
        hasMediaConstraint: Boolean,
        seasons: List<Season?>?
    ): CTAButtonState {
        val secondaryConstraintStatus = computeSecondaryCTAConstraintStatus(resourceCodes, hasMediaConstraint, seasons)
        return when (secondaryConstraintStatus) {
            ConstraintStatus.NO_CONSTRAINT -> CTAButtonState.HIDDEN
            ConstraintStatus.NOT_AUTHENTICATED -> {
                // Brands with BM accounts prompt sign-in; other brands prompt a subscription
                // instead.
                if (brandConfiguration.isBmAccountEnabled) {
                    CTAButtonState.SIGN_IN
                } else {
                    CTAButtonState.SUBSCRIBE
                }
            }
            ConstraintStatus.HAS_ACCOUNT_CONSTRAINT -> CTAButtonState.HIDDEN
            // No access to any season and lacking the media subscription both lead to UNLOCK,
            // while partial access offers more episodes.
            ConstraintStatus.HAS_NO_ACCESS_TO_PLAY -> CTAButtonState.UNLOCK
            ConstraintStatus.HAS_PARTIAL_ACCESS_TO_PLAY -> CTAButtonState.GET_MORE_EPISODES
            ConstraintStatus.LACKS_SUBSCRIPTION_TO_PLAY -> CTAButtonState.UNLOCK
            else -> CTAButtonState.HIDDEN
        }
    }

    /**
     * Integer codes stored in PromoTeaserButtonMetaData; the mapping functions return -1 when no
     * code applies, so these must stay distinct from -1 and from each other.
     */
    companion object {
        const val PLAY_ICON = 1
        const val LOCK_ICON = 2

        const val CONTENT_LOCKED_TITLE = 3
        const val LACKS_SUBS_TITLE = 4
        const val MOBILE_LINK_TITLE = 5
    }

    /**
     * NO_PLAYABLE_CONTENT beats every auth check, and a signed-in subscriber falls through to
     * NO_CONSTRAINT rather than UNKNOWN. Example: playable content, all constraints require auth,
     * signed in, codes unmatched, giving LACKS_SUBSCRIPTION_TO_PLAY.
     */
    private fun computePromoTeaserCTAConstraintStatus(
        authConstraints: List<MobileAxisContent.AuthConstraint>?,
        resourceCodes: List<String>?,
        hasPlayableContent: Boolean,
    ): ConstraintStatus {
        // Checks run in order; the first match wins
        return if (!hasPlayableContent) ConstraintStatus.NO_PLAYABLE_CONTENT
        else if (hasAnyContentPlayable(authConstraints)) ConstraintStatus.NO_CONSTRAINT
        else if (!isAuthenticated()) ConstraintStatus.NOT_AUTHENTICATED
        else if (lacksSubscriptionToPlay(resourceCodes)) ConstraintStatus.LACKS_SUBSCRIPTION_TO_PLAY
        else ConstraintStatus.NO_CONSTRAINT
    }

    private fun getPromoTeaserButtonTitle(
        promoTeaserConstraintStatus: ConstraintStatus
    ): Int =
        when (promoTeaserConstraintStatus) {
            // NO_PLAYABLE_CONTENT shares the mobile-link title with NO_CONSTRAINT but gets -1 as
            // its icon and UNKNOWN as its state.
            ConstraintStatus.NO_CONSTRAINT, ConstraintStatus.NO_PLAYABLE_CONTENT -> MOBILE_LINK_TITLE
            ConstraintStatus.NOT_AUTHENTICATED -> CONTENT_LOCKED_TITLE
            ConstraintStatus.LACKS_SUBSCRIPTION_TO_PLAY -> LACKS_SUBS_TITLE
            else -> -1
        }

    private fun getPromoTeaserButtonIcon(
        promoTeaserConstraintStatus: ConstraintStatus
    ): Int =
        when (promoTeaserConstraintStatus) {
            // Only the two locked statuses get the lock icon; NO_PLAYABLE_CONTENT and any other
            // status get -1.
            ConstraintStatus.NO_CONSTRAINT -> PLAY_ICON
            ConstraintStatus.NOT_AUTHENTICATED, ConstraintStatus.LACKS_SUBSCRIPTION_TO_PLAY -> LOCK_ICON
            else -> -1
        }

    private fun getPromoTeaserButtonStyle(
        promoTeaserConstraintStatus: ConstraintStatus,
        playButtonStyle: MobileButtonStyle
    ): MobileButtonStyle =
        if (brandConfiguration.usePromoTeaserSecondaryButtonStyleForNonPlayableContent()) {
            when (promoTeaserConstraintStatus) {
                ConstraintStatus.NO_CONSTRAINT, ConstraintStatus.NO_PLAYABLE_CONTENT -> playButtonStyle
                ConstraintStatus.NOT_AUTHENTICATED, ConstraintStatus.LACKS_SUBSCRIPTION_TO_PLAY -> MobileButtonStyle.SECONDARY
                else -> MobileButtonStyle.UNKNOWN
            }
        } else {
            playButtonStyle
        }

    private fun getPromoTeaserCTAState(
        promoTeaserConstraintStatus: ConstraintStatus
    ): CTAButtonState =
        when (promoTeaserConstraintStatus) {
            ConstraintStatus.NO_CONSTRAINT -> CTAButtonState.PLAY
            ConstraintStatus.NOT_AUTHENTICATED -> {
                if (brandConfiguration.isBmAccountEnabled) {
                    CTAButtonState.SIGN_IN
                } else {
                    CTAButtonState.SUBSCRIBE_TO_WATCH
                }
            }
            // A signed-in user missing the subscription sees HOW_TO_UNLOCK on BM-account brands
            // and GET_ADD_ON elsewhere.
            ConstraintStatus.LACKS_SUBSCRIPTION_TO_PLAY -> {
                if (brandConfiguration.isBmAccountEnabled) CTAButtonState.HOW_TO_UNLOCK else CTAButtonState.GET_ADD_ON
            }

            ConstraintStatus.NO_PLAYABLE_CONTENT -> CTAButtonState.UNKNOWN
            else -> CTAButtonState.UNKNOWN
        }

    fun computePromoTeaserPrimaryButtonDetails(
        authConstraints: List<MobileAxisContent.AuthConstraint>?,
        resourceCodes: List<String>?,
        hasPlayableContent: Boolean,
        buttonStyle: MobileButtonStyle,
    ): PromoTeaserButtonMetaData {
        // The status is computed once and fed to all four mappers, so the title, icon, state and
        // style always describe the same verdict.
        val promoTeaserConstraintStatus = computePromoTeaserCTAConstraintStatus(
            authConstraints, resourceCodes, hasPlayableContent
        )
        return PromoTeaserButtonMetaData(
            title = getPromoTeaserButtonTitle(promoTeaserConstraintStatus),
            icon = getPromoTeaserButtonIcon(promoTeaserConstraintStatus),
            state = getPromoTeaserCTAState(promoTeaserConstraintStatus),
            buttonStyle = getPromoTeaserButtonStyle(promoTeaserConstraintStatus, buttonStyle)
        )
    }
}
