/*
 * Reads claims out of the tokens that SessionManager stores, passing TokenFields keys to
 * TokenUtils. Each property fetches the current token string through a synchronized getter and
 * parses it again on every access. This class keeps no copy, so each value reflects whatever token
 * is stored at the moment of the call. User type, subscriptions, playback quality, email and user
 * account id come from the account access token. Ids, provider, creation date, localization, scope
 * and brand policies come from the bell account token. JSON arrays are turned into string lists
 * with Gson and the type tokens in this package.
 */
package axis.android.sdk.client.account.token

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.common.util.hasKey
import axis.android.sdk.service.model.AccessToken

import com.google.gson.Gson

import org.json.JSONArray

class TokenDataProvider(private val sessionManager: SessionManager) {

    @get:Synchronized
    val accountAccessTokenValue: String?
        get() = sessionManager.accountAccessToken?.value

    @get:Synchronized
    val profileAccessTokenValue: String?
        get() = sessionManager.profileAccessToken?.value

    @get:Synchronized
    val bellAccountAccessTokenValue: String?
        get() = sessionManager.bellAccountAccessToken

    @get:Synchronized
    val bellProfileAccessTokenValue: String?
        get() = sessionManager.bellProfileAccessToken

    val userType: String?
        get() {
            val accountAccessToken = accountAccessTokenValue
            // Returns null when no account token is stored; otherwise it returns whatever
            // TokenUtils reads for the key.
            return accountAccessToken?.let { TokenUtils.getTokenStringField(it, TokenFields.USER_TYPE.value) }
        }

    val subscriptions: JSONArray?
        get() {
            // Despite the local name, this reads the account access token, not the bell account
            // token.
            val bellToken = accountAccessTokenValue
            return bellToken?.let { TokenUtils.getTokenJsonArrayField(it, TokenFields.SUBSCRIPTIONS.value) }
        }

    private val playbackQuality: JSONArray?
        get() {
            val bellToken = accountAccessTokenValue
            return bellToken?.let { TokenUtils.getTokenJsonArrayField(it, TokenFields.PLAYBACK_QUALITY.value) }
        }

    /**
     * Yields 0 both when no account token is stored and when the token has no subscriptions array,
     * so 0 cannot tell those cases apart.
     */
    val subscriptionsCount: Int
        get() = accountAccessTokenValue.let {
            val jsonArray = it?.let { token ->
                TokenUtils.getTokenJsonArrayField(token, TokenFields.SUBSCRIPTIONS.value) }
            jsonArray?.length() ?: 0
        }

    val zenvaZoId: String?
        get() {
            val accountAccessToken = accountAccessTokenValue
            return accountAccessToken?.let { TokenUtils.getTokenStringField(it, TokenFields.USER_ACCOUNT_ID.value) }
        }


    val accountEmail: String?
        get() {
            val accountAccessToken = accountAccessTokenValue
            return accountAccessToken?.let { TokenUtils.getTokenStringField(it, TokenFields.EMAIL.value) }
        }

    /**
     * The values below read the bell account token, not the account access token.
     */
    val accountId: String?
        get() {
            val bellAccountToken = bellAccountAccessTokenValue
            return bellAccountToken?.let { TokenUtils.getTokenStringField(it, TokenFields.ACCOUNT_ID.value) }
        }

    val profileId: String?
        get() {
            val bellAccountToken = bellAccountAccessTokenValue
            return bellAccountToken?.let { TokenUtils.getTokenStringField(it, TokenFields.PROFILE_ID.value) }
        }

    val aisId: String?
        get() {
            val bellAccountToken = bellAccountAccessTokenValue
            return bellAccountToken?.let { TokenUtils.getTokenStringField(it, TokenFields.AIS_ID.value) }
        }

    val bduProvider: String?
        get() {
            val bellAccountToken = bellAccountAccessTokenValue
            return bellAccountToken?.let { TokenUtils.getTokenStringField(it, TokenFields.BDU_PROVIDER.value) }
        }

    val creationDate: Long?
        get() {
            val bellAccountToken = bellAccountAccessTokenValue
            // Unlike the string claims, the creation date is read as a Long.
            return bellAccountToken?.let { TokenUtils.getTokenLongField(it, TokenFields.CREATION_DATE.value) }
        }

    val localization: String?
        get() {
            val bellAccountToken = bellAccountAccessTokenValue
            return bellAccountToken?.let { TokenUtils.getTokenStringField(it, TokenFields.LOCALIZATION.value) }
        }

    val tokenScope: JSONArray?
        get() {
            val bellAccountToken = bellAccountAccessTokenValue
            return bellAccountToken?.let { TokenUtils.getTokenJsonArrayField(it, TokenFields.SCOPE.value) }
        }

    private fun getBrandPolicies(): JSONArray? {
        val bellAccountToken = bellAccountAccessTokenValue
        return bellAccountToken?.let { TokenUtils.getTokenJsonArrayField(it, TokenFields.BRAND_POLICIES.value) }
    }

    // Brand policies are "label:value" entries; returns the values labelled "subscription".
    val userSubscriptionsFromBrandPolicies: List<String>?
        get() {
            // Returns null when there is no bell token or no brand policies; it returns an empty
            // list when no entry is labelled subscription.
            val brandPolicies = getBrandPolicies()

            return brandPolicies?.let {
                val userSubscriptionsWithLabel = Gson().fromJson(
                        it.toString(),
                        BrandPoliciesSubscriptionsTypeToken().type
                ) as List<String>

                userSubscriptionsWithLabel
                        .mapNotNull {
                            with(it) {
                                // For example, "subscription:gold" becomes (subscription, gold)
                                // and is kept, and "tier:gold" is dropped by the filter. "a:b:c"
                                // splits into three parts and "plain" into one, so both become
                                // null and are skipped.
                                val splitSubscription = split(":".toRegex())
                                if (splitSubscription.size == 2) {
                                    Pair(splitSubscription[0], splitSubscription[1])
                                } else {
                                    null
                                }
                            }
                        }
                        .filter { it.first == "subscription" }
                        .map { it.second }
            }

        }

    val isMasterProfile: Boolean
        get() {
            val scopeList = tokenScope
            // False when there is no bell token or no scope array.
            return scopeList?.run { hasKey("master_profile") }
                    ?: false

        }

    val userSubscriptions: String
        get() {
            val subscriptions = subscriptions
            if (subscriptions != null) {
                // For example, ["basic","premium"] becomes basic,premium. Quote characters inside
                // a value are removed as well.
                return parseUserSubscriptions(subscriptions.toString())
            }
            return ""
        }

    val userSubscriptionsAsList: List<String>?
        get() {
            val subscriptions = subscriptions

            // The return inside let exits the getter directly, and the result is null when the
            // subscriptions array is absent.
            return subscriptions?.let {
                val subscriptionsList = Gson().fromJson(
                        it.toString(),
                        UserSubscriptionsListTypeToken().type
                ) as List<String>?

                return subscriptionsList
            }

        }

    val playbackQualityAsList: List<String>?
        get() {
            val playbackQuality = playbackQuality

            return playbackQuality?.let {
                val playbackQualityList = Gson().fromJson(
                        it.toString(),
                        PlaybackQualityListTypeToken().type
                ) as List<String>?

                return playbackQualityList
            }
        }

    /**
     * Splits the stored string on commas without trimming, so "a, b" gives "a" and " b".
     */
    val subscriptionPartners: List<String>
        get() = sessionManager.subscriptionPartners.split(",")

    // Strips the JSON array brackets and quotes, leaving a comma-separated list.
    private fun parseUserSubscriptions(subscriptions: String): String {
        // "[" is escaped because it is a regex metacharacter; "]" alone is read literally.
        var parsedString = subscriptions.replace("\\[".toRegex(), "")
        parsedString = parsedString.replace("]".toRegex(), "")
        parsedString = parsedString.replace("\"".toRegex(), "")
        return parsedString
    }

    fun getSubscriptionsFromToken(newAccessTokens: List<AccessToken>): List<String> {
        // Only the first token in the list is read, so callers must pass a non-empty list whose
        // first entry is the one carrying subscriptions.
        val bellToken = newAccessTokens[0].value
        val subscriptions = bellToken?.let { TokenUtils.getTokenJsonArrayField(it, TokenFields.SUBSCRIPTIONS.value) }
        return Gson().fromJson(subscriptions.toString(), SubscriptionsFromTokenTypeToken().type)
    }

    val smartId: String?
        get() = sessionManager.smartId
}
