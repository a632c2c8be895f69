/*
 * Maps each token claim to the key looked up in the decoded token payload, and TokenDataProvider
 * passes these values to TokenUtils. Changing a value string changes which claim is read.
 */
package axis.android.sdk.client.account.token

enum class TokenFields private constructor(val value: String) {
    EXPIRATION_DATE("exp"), SUBTYPE("sub"), ACCESS_TOKEN("accessToken"),
    SUBSCRIPTIONS("subscriptions"), USER_TYPE("userType"), USER_ACCOUNT_ID("userAccountId"),
    PLAYBACK_QUALITY("playbackQuality"), ACCOUNT_ID("account_id"), PROFILE_ID("profile_id"),
    ACCOUNT("account"), POSTAL_CODE("postal_code"), AIS_ID("ais_id"),
    BDU_PROVIDER("bdu_provider"), LOCALIZATION("localization"), SCOPE("scope"),
    CREATION_DATE("creation_date"), BRAND_POLICIES("brand_policies"), EMAIL("email")
}
