/*
 * Gathers the user, profile, platform and config values that the mParticle analytics code reads,
 * pulling each one from TokenDataProvider, ProfileModel or ConfigActions when asked. Nothing is
 * cached, so results follow the current tokens and the active profile at call time. Several
 * getters return null or an empty string when the source value is missing, so callers must handle
 * both.
 */
package axis.androidtv.sdk.app.analytics.mparticle

import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.account.token.TokenDataProvider
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.config.CustomFieldsUtils
import axis.androidtv.sdk.app.flavor.Flavor

import bell.util.ConfigUtil

import java.util.Locale

class MParticleDataProvider(
    private val tokenDataProvider: TokenDataProvider,
    private val profileModel: ProfileModel,
    private val configActions: ConfigActions
) {

    fun getPlatformId(): String {
        return if (ConfigUtil.isFireTv()) {
            "fire_tv"
        } else {
            "android_tv"
        }
    }

    /**
     * Under the TSN config the account id is reported in place of the per-profile id, so every
     * profile of that account shares one id.
     */
    fun getProfileId() =
        if (ConfigUtil.isTsn()) tokenDataProvider.accountId else tokenDataProvider.profileId

    fun getSmartId(): String = tokenDataProvider.smartId ?: ""

    /**
     * Null when no profile is loaded; the language mapping itself is delegated to Flavor.
     */
    fun getProfileLanguage() = profileModel.profile?.let { Flavor.profileLanguage(it) }

    fun getPlaybackProfileLanguage() = profileModel.profile?.let { Flavor.playbackProfileLanguage(it) }

    fun getProfileType() = profileModel.profile?.maturity?.toString()

    fun getBduProvider() = tokenDataProvider.bduProvider ?: ""

    fun getCreationDate() = tokenDataProvider.creationDate?.let { Flavor.getCreationDate(it) }

    fun getCustomerId() = tokenDataProvider.accountId

    fun getAccountEmail() = tokenDataProvider.accountEmail

    /**
     * Case-insensitive substring match: a userType of "BDU_Plus" lowercases to "bdu_plus", which
     * contains "bdu", giving "bdu"; a null userType or any value without "bdu" gives "dtc".
     */
    fun getCustomerType(): String = tokenDataProvider.userType?.lowercase(Locale.ROOT)?.contains(CustomerType.BDU_USER.type)
        .let {
            if (it == true) {
                CustomerType.BDU_USER.type
            } else {
                CustomerType.DTC_USER.type
            }
        }

    fun getUserSubscriptions(): String? = tokenDataProvider.userSubscriptions

    fun getUserSubscriptionTypes(): List<String>? = tokenDataProvider.userSubscriptionsAsList

    fun getSubscriptionPartners(): List<String> = tokenDataProvider.subscriptionPartners

    /**
     * Returns the BOBO_USER constant when it appears among the subscription partners, otherwise
     * null.
     */
    fun getBOBOUser() : String? {
        getSubscriptionPartners().forEach { partner ->
            if(partner == BOBO_USER){
                return partner
            }
        }

        return null
    }

    /**
     * True only when the custom field exists and equals "On" exactly, case included; a missing
     * field maps to false.
     */
    fun isMParticleEnabled(): Boolean = configActions.configModel.getCustomField(
            CustomFieldsUtils.getMParticleEnabledCustomFieldName()
    ).map { it == "On" }.orElse(false)!!

    /**
     * Authorization is judged only by whether an access token value is present, not by whether it
     * is still valid.
     */
    fun isAccountAuthorized(): Boolean {
        return tokenDataProvider.accountAccessTokenValue != null
    }

    enum class CustomerType(val type: String) {
        BDU_USER("bdu"),
        DTC_USER("dtc")
    }

    companion object {
        const val PRE_ROLL = "Pre-roll"
        const val MID_ROLL = "Mid-roll"
        const val POST_ROLL = "Post-roll"
        const val BOBO_USER = "Bell Mobility"
    }
}
