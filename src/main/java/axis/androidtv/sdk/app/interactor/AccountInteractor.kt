/*
 * Answers account, profile and subscription questions from token claims in TokenDataProvider and
 * from the account and profile models reached through AccountActions. User type, ids, maturity and
 * scope come from the token, while subscription status and languages come from the models. For
 * subscription types, ConfigUtil.isNoovo() chooses which enum of type values is compared against
 * the account's active subscription codes. Most lookups fall back to an empty string or null when
 * the token lacks a value.
 */
package axis.androidtv.sdk.app.interactor

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.service.model.Subscription
import axis.androidtv.sdk.app.template.page.model.CtvSubscriptionType
import axis.androidtv.sdk.app.template.page.model.NoovoSubscriptionType
import axis.androidtv.sdk.app.utils.getAdobeLanguageFromCode

import bell.util.ConfigUtil

import org.json.JSONArray
import org.json.JSONException

class AccountInteractor(
    val accountActions: AccountActions,
    private val tokenDataProvider: TokenDataProvider
) {

    /**
     * Prefix looked for in each token scope entry; getMaturityFromScope strips it to leave the
     * level.
     */
    private val maturity: String = "maturity:"

    companion object {
        const val REGULAR_USER = "REGULAR_USER"
        const val BDU_USER = "BDU_USER"
        const val DIRECT_USER = "CanadaSub"
        const val BDU = "bdu"
        const val DTC = "dtc"
    }

    fun isAccountAuthorized(): Boolean {
        return accountActions.isAuthorized()
    }

    /**
     * Returns the text after the prefix from the first scope entry that holds it, e.g. scope
     * ["read", "maturity:PG"] gives "PG"; gives "" when the scope is null or no entry matches.
     */
    fun resolveMaturityLevelFromCapiToken(): String {
        val tokenScope = tokenDataProvider.tokenScope
        return tokenScope?.let {
            getMaturityFromScope(tokenScope)
        } ?: ""
    }

    fun getUserAuthMethod(): String {
        val capiUserType = tokenDataProvider.userType
        return when(capiUserType) {
            BDU_USER -> "choose provider"
            REGULAR_USER -> "site membership"
            else -> ""
        }
    }

    /**
     * Maps the token user type to one returned value: BDU_USER gives "bdu", REGULAR_USER is
     * returned unchanged, and any other value, null included, gives "dtc". isDTCUser and isBDUUser
     * build on this, so exactly one of them is true for any token.
     */
    fun getUserType(): String {
        var userType = tokenDataProvider.userType
        return when {
            userType == BDU_USER -> BDU
            userType == REGULAR_USER -> REGULAR_USER
            else -> DTC
        }
    }

    fun isDTCUser(): Boolean {
        return getUserType() == REGULAR_USER || getUserType() == DTC
    }

    fun isBDUUser(): Boolean {
        return getUserType() == BDU
    }

    /**
     * Joins the account and profile ids with a pipe, e.g. "a1" and "p2" give "a1|p2"; returns ""
     * if either id is null.
     */
    fun getFullCapiUserId(): String {
        var accountCapiId: String? = tokenDataProvider.accountId
        var profileCapiId: String? = tokenDataProvider.profileId
        var userFullCapiId: String = if (accountCapiId != null && profileCapiId != null) {
            "$accountCapiId|$profileCapiId"
         } else {
            ""
        }
        return userFullCapiId
    }

    fun resolveAisIdFromCapiAccessToken(): String? {
        return tokenDataProvider.aisId
    }


    fun resolveZenvaZoIdFromCapiAccessToken(): String? {
        return tokenDataProvider.zenvaZoId
    }

    fun resolveBDUProvider(): String {
        // A token without a provider is reported as the DIRECT_USER constant.
        return tokenDataProvider.bduProvider ?: DIRECT_USER
    }

    fun resolveUserId(): String? {
        return tokenDataProvider.accountId
    }

    fun isMasterProfile() : Boolean {
        return tokenDataProvider.isMasterProfile
    }

    private fun getActiveSubscriptions(): List<Subscription> {
        return accountActions.accountModel.subscriptions.filter { subscription ->
            subscription.status == Subscription.StatusEnum.ACTIVE
        }
    }

    fun getActiveSubscriptionCodes(): List<String> {
        val activeSubscriptionCodes: MutableList<String> = mutableListOf()
        getActiveSubscriptions().forEach{ subscription ->
            activeSubscriptionCodes.add(subscription.code)
        }
        return activeSubscriptionCodes
    }

    /**
     * Keeps enum values found among the active subscription codes, in enum declaration order; e.g.
     * with types A, B, C and active codes [C, X], the result is [C]. Active codes that match no
     * enum value are dropped.
     */
    fun getAvailableSubscriptionTypes(): List<String> {
        val userAuthorizedTypes: MutableList<String> = mutableListOf()
        if(ConfigUtil.isNoovo()) {
            NoovoSubscriptionType.values().filter { type ->
                getActiveSubscriptionCodes().contains(type.value)
            }.map { type ->
                userAuthorizedTypes.add(type.value)
            }
        } else {
            CtvSubscriptionType.values().filter { type ->
                getActiveSubscriptionCodes().contains(type.value)
            }.map { type ->
                userAuthorizedTypes.add(type.value)
            }
        }
        return userAuthorizedTypes
    }

    /**
     * Complement of getAvailableSubscriptionTypes within the same enum: with types A, B, C and
     * only C active, returns [A, B].
     */
    fun getMissingSubscriptionTypes(): List<String> {

        val allTypes : List<String> = if(ConfigUtil.isNoovo()) {
            NoovoSubscriptionType.values().map { type -> type.value }
        } else {
            CtvSubscriptionType.values().map { type -> type.value }
        }

        val missingTypes = allTypes.toMutableList()
        missingTypes.removeAll(getAvailableSubscriptionTypes())

        return missingTypes
    }

    fun getUserSubscriptions(): String? {
        return tokenDataProvider.userSubscriptions
    }

    fun getUserSubscriptionsAsList(): List<String>? {
        return tokenDataProvider.userSubscriptionsAsList
    }

    fun getRawTokenScope(): String {
        return tokenDataProvider.tokenScope?.toString() ?: ""
    }

    fun resolveLocalization(): String? {
        return tokenDataProvider.localization
    }

    fun getProfileLanguage(): String? {
        return accountActions.profileActions.profileModel.languageCode?.let {
            getAdobeLanguageFromCode(it)
        }
    }

    fun getPlaybackLanguage(): String? {
        return accountActions.profileActions.profileModel.playbackLanguageCode?.let {
            getAdobeLanguageFromCode(it)
        }
    }

    fun getSubscriptionPartners(): String {
        return accountActions.sessionManager.subscriptionPartners
    }

    /**
     * Scans entries in order and returns the first one containing the prefix, with every
     * occurrence of the prefix removed, or null if none match; a JSONException on one entry is
     * printed and the scan continues.
     */
    private fun getMaturityFromScope(jsonArray: JSONArray): String? {
        for (i in 0 until jsonArray.length()) {
            try {
                val scope = jsonArray.get(i) as String
                if (scope.contains(maturity)) {
                    return scope.replace(maturity, "")
                }
            }  catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return null
    }
}
