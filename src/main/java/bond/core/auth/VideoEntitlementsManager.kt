package bond.core.auth

import bond.core.BondApiAuthManager
import evdanix.awl.jwt.JwtPayload

/**
 * Manager class that validates the content permissions against the subscriptions received from [BondApiAuthManager].
 */
@Deprecated(
    message = "Deprecated",
    replaceWith = ReplaceWith("evdanix.awl.core.session.VideoEntitlementsManager")
)
class VideoEntitlementsManager(private val apiAuthManager: BondApiAuthManager) {

    companion object {
        enum class ContentRating(
            val contentRating: String,
            val ranking: Int,
            val jwtMaturity: String
        ) {
            /**
             * isMatureEnough compares rankings. E, C and G all rank 0, so all three pass for any
             * recognised maturity.
             */
            Everyone("E", 0, "pre_school"),
            Children("C", 0, "pre_school"),
            General("G", 0, "pre_school"),
            C8("C8", 1, "younger_kid"),
            PG("PG", 2, "older_kid"),
            FourteenPlus("14+", 3, "teen"),
            EighteenPlus("18+", 4, "adult"),
            /**
             * Used when nothing matches. Its -1 ranking is below every real rating.
             */
            Unsupported("", -1, "");

            companion object {
                fun getByJwtMaturity(jwtMaturity: String?): List<ContentRating> {
                    val matchedMaturity = values().filter {
                        // A null maturity counts as "adult", which allows every supported rating.
                        // The match ignores case.
                        it.jwtMaturity.equals(jwtMaturity ?: "adult", true)
                    }
                    // The list is never empty. An unknown maturity gives Unsupported, whose -1
                    // ranking fails every rating.
                    return if (matchedMaturity.isEmpty()) listOf(Unsupported) else matchedMaturity
                }

                fun getByContentRating(contentRating: String): ContentRating {
                    return try {
                        // first throws when no rating matches, and that case maps to Unsupported.
                        // The match ignores case.
                        values().first { it.contentRating.equals(contentRating, true) }
                    } catch (e: Exception) {
                        Unsupported
                    }
                }
            }
        }
    }

    @get:JvmName("jwtPayload")
    val jwtPayload: JwtPayload? get() = apiAuthManager.jwtPayload

    fun getJwtPayload(): JwtPayload? = jwtPayload
    val subscriptions get() = apiAuthManager.subscriptions
    val hasSubscriptions get() = subscriptions?.isNotEmpty() == true

    /**
     * If auth is required, validate against a subscription package if available, if not, validate against content rating
     * Otherwise always validates true
     *
     * @param authRequired If true item requires entitlement check. Default is true.
     * @param subscriptionPackage
     * @param contentRating
     * @return boolean flag whether playback of the selected item is allowed or not
     */

    private fun isPlaybackAuthorized(
        authRequired: Boolean = true,
        subscriptionPackage: Array<String>? = null,
        contentRating: String? = null,
        isNoSubscriptionAllowed: Boolean
    ): Boolean {
        if (!authRequired) return true
        // A non-null package decides the result alone. The content rating is checked only when the
        // package is null.
        return subscriptionPackage?.let {
            !isSubscriptionRequired(it, isNoSubscriptionAllowed)
        } ?: run {
            contentRating?.let {
                isMatureEnough(it)
            } ?: true
        }
    }

    /**
     * Validate against a subscription package if available, if not, validate against content rating
     * Also validates whether downloading is enabled by Admin or not
     *
     * @param subscriptionPackage
     * @param contentRating
     * @return boolean flag whether downloading of selected item is allowed or not
     */
    fun isDownloadAuthorized(
        subscriptionPackage: Array<String>?,
        contentRating: String?
    ): Boolean {
        // Passing false means null subscriptions, or a null or empty package, count as not
        // requiring a subscription.
        return isDownloadAllowed() && isPlaybackAuthorized(
            subscriptionPackage = subscriptionPackage,
            contentRating = contentRating,
            isNoSubscriptionAllowed = false
        )
    }

    /**
     * Checks whether user is authorized to view a product with subscription
     *
     * @param subscriptionPackage
     * @return true if user has the required subscription
     */
    fun isAuthorized(subscriptionPackage: String?): Boolean {
        return subscriptionPackage?.let {
            // Null subscriptions refuse any non-null package. A null package is always authorized.
            subscriptions?.contains(subscriptionPackage) == true
        } ?: true
    }

    /**
     * Determines if a JWT is mature enough to access a content rating
     *
     * @param contentRating
     * @return true if mature enough, false otherwise
     */
    fun isMatureEnough(contentRating: String?): Boolean {
        // The payload is read once, so the whole check uses a single snapshot.
        val payload = jwtPayload
        // if contentRating or the JWT payload is not available, then return content without validation
        return contentRating?.let { rating ->
            payload?.let {
                val maturityList = ContentRating.getByJwtMaturity(payload.maturity)
                val contentRatingObj = ContentRating.getByContentRating(rating)
                val catScore = contentRatingObj.ranking
                // Unsupported ratings are always refused, even for adult maturity.
                if (contentRatingObj == ContentRating.Unsupported) {
                    return@let false
                }
                // For example, maturity "teen" gives [FourteenPlus] with rank 3, so "PG" (2)
                // passes and "18+" (4) fails.
                val existsEqual = maturityList.firstOrNull {
                    it.ranking >= catScore
                } != null
                return@let existsEqual
            } ?: true
        } ?: true
    }

    /**
     * isDownloadAllowed, Check if downloading is allowed by Admin
     *
     * @return true if downloading in enabled by admin, false otherwise
     */
    private fun isDownloadAllowed(): Boolean {
        // A null setting counts as disabled.
        return apiAuthManager.isDownloadingEnabled == true
    }

    /**
     * Identify if [resourceCodes] doesn't match with user's subscription
     *
     * @param resourceCodes channel's resource codes
     * @param isNoSubscriptionAllowed value returned when there are no subscriptions or resource codes. Default is true.
     * @return boolean flag whether user's subscriptions matches [resourceCodes] or not
     */
    fun isSubscriptionRequired(
        resourceCodes: Array<String>?,
        isNoSubscriptionAllowed: Boolean = true
    ): Boolean {
        val noSubscriptionRequired = isNoSubscriptionAllowed
        // The flag is returned unchanged when subscriptions are null or resourceCodes is null or
        // empty.
        return subscriptions?.let { subscriptions ->
            resourceCodes?.takeIf { it.isNotEmpty() }?.let {
                // toHashSet makes a new set, so retainAll leaves subscriptions untouched.
                // Subscriptions {A,B} with codes [B,C] leave {B}, so the result is false.
                subscriptions.toHashSet().apply {
                    retainAll(it)
                }.isEmpty()
            } ?: noSubscriptionRequired
        } ?: noSubscriptionRequired
    }

    /**
     * Returns the required subscriptions which the user doesn't have
     *
     * @param resourceCodes
     * @return set of subscriptions
     */
    fun getRequiredSubscription(resourceCodes: Array<String>?): Set<String> {
        val set = resourceCodes?.toSet() ?: emptySet()
        // Codes [A,B] minus subscriptions [B] give {A}. Null codes give an empty set.
        return set.minus(subscriptions ?: emptyArray())
    }

    /**
     * returns postalcode
     *
     * @return postal code from JWT payload
     */
    fun getPostalCode(): String? {
        return jwtPayload?.account?.postalCode
    }
}
