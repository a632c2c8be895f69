package evdanix.awl.core.session

import bond.core.BondApiAuthManager
import evdanix.awl.extensions.orDef
import evdanix.awl.jwt.JwtPayload

/**
 * Access Rights Manager
 */
class VideoEntitlementsManager(private val apiAuthManager: BondApiAuthManager) {
    /**
     * Enum to provide ratings. Can be used to compare them for content validation
     */
    enum class ContentRating(val contentRating: String, val ranking: Int, val jwtMaturity: String) {
        /**
         * E, C and G share ranking 0, so they compare as equal; Unsupported's -1 is below every
         * real rating.
         */
        Everyone("E", 0, "pre_school"),
        Children("C", 0, "pre_school"),
        General("G",0, "pre_school"),
        C8("C8",1, "younger_kid"),
        PG("PG",2, "older_kid"),
        FourteenPlus("14+",3, "teen"),
        EighteenPlus("18+",4, "adult"),
        Unsupported("",-1, "");

        companion object {
            /**
             * Content Rating limits
             *
             * When there is a maturity block on the JWT, there is no specific age value, we only have a maturity category
             * Here's a example, for a kid. The maturity will be pre_school.
             * This means that the kid can only watch pre_school, which means 'E', 'C' and 'G'
             *
             * maturity will be adult if missing from jwt
             *
             * JWT Maturity:
             * pre_school: E, C, G
             * younger_kid: E, C, G, C8
             * older_kid: E, C, G, C8, PG
             * teen: E, C, G, C8, PG, 14+
             * adult: E, C, G, C8, PG, 14+, 18+
             */
            fun getByJwtMaturity(jwtMaturity: String?): List<ContentRating> =
                (values().filter {
                    // Null maturity counts as adult and matching ignores case. Only that one
                    // category is returned, e.g. "older_kid" gives [PG]; lower ratings pass
                    // through the ranking comparison in isMatureEnough. An unknown maturity gives
                    // [Unsupported], which refuses every recognized rating.
                    it.jwtMaturity.equals(jwtMaturity ?: "adult", true) }.takeIf { it.isNotEmpty() }
                    ?: listOf(Unsupported))

            /**
             * Static function to parse a string into a ContentRating
             *
             * @return the matching entry, or Unsupported if none matches
             */
            fun getByContentRating(contentRating: String): ContentRating = try {
                // first throws when nothing matches, which maps to Unsupported.
                values().first { it.contentRating.equals(contentRating, ignoreCase = true) }
            } catch (e: Exception) {
                Unsupported
            }
        }
    }

    /**
     * Provides subscription packages of this profile
     */
    val subscriptions: Array<String>? get() = apiAuthManager.getSubscriptions()

    /**
     * A profile has subscription if it has any packages from accounts which entitles the holder
     */
    val hasSubscriptions: Boolean get() = subscriptions?.isEmpty()?.not().orDef()

    /**
     * Provides jwt payload
     */
    private fun getJwtPayload(): JwtPayload? = apiAuthManager.jwtPayload

    /**
     * Locked Checker For Scheduled Content (When authentication constraints are enabled)
     */
    fun isEpisodeLocked(isAuthConstraintsEnabled: Boolean, resourceCodes: List<String?>) =
        (apiAuthManager.isAuthorized() && isAuthConstraintsEnabled)
            .takeIf { it }?.run {
                // Locked only when authorized, constraints are on, codes are non-empty,
                // subscriptions are known and none matches a non-null code. Example: subscriptions
                // [A, B] with codes [C, null] is locked.
                if (resourceCodes.isEmpty()) false
                else subscriptions?.intersect(resourceCodes.filterNotNull().toSet())?.isEmpty() ?: false
            } ?: false

    /**
     * Checks whether the profile's maturity allows the given content rating
     */
    fun isMatureEnough(contentRating: String?): Boolean {
        contentRating?.let {
            // Without a JWT payload, or with a null rating, content is allowed.
            val payload = getJwtPayload() ?: return true
            val videoContentRating = ContentRating.getByContentRating(it)

            // An unrecognized rating is refused even for adults. Example: "younger_kid" (C8,
            // ranking 1) allows "G" (0) but refuses "PG" (2).
            return if (videoContentRating == ContentRating.Unsupported) (false)
            else ContentRating.getByJwtMaturity(payload.maturity).any { privilege ->
                privilege.ranking >= videoContentRating.ranking
            }
        }
        return true
    }

    fun hasMatchingSubscription(resourceCodes: List<String>?) =
        when(resourceCodes.isNullOrEmpty().orDef()) {
            true -> false
            false -> apiAuthManager.isAuthorized().takeIf { it }?.run {
                    // Non-null here because null lists take the true branch; unknown subscriptions
                    // count as no match.
                    subscriptions?.intersect(resourceCodes!!.toSet())?.isEmpty() == false
                } ?: false
        }

    /**
     * Checks if a subscription is required
     */
    fun isSubscriptionRequired(resourceCodes: Array<String>?, isNoSubscriptionAllowed: (Boolean)): Boolean =
        subscriptions?.let { subscriptions ->
            subscriptions.takeIf { !resourceCodes.isNullOrEmpty() }?.let {
                // Copied to a set so retainAll leaves the subscriptions array untouched; required
                // only when none matches a code. Unknown subscriptions or no codes return
                // isNoSubscriptionAllowed.
                subscriptions.toHashSet().apply { retainAll(resourceCodes!!) }.isEmpty()
            } ?: isNoSubscriptionAllowed
        } ?: isNoSubscriptionAllowed


    /**
     * Returns if a subscription package exists in an auth token
     */
    fun isAuthorized(subscriptionPackage: String?) =
        subscriptionPackage?.let { subscriptions?.contains(it) ?: false } ?: true
}
