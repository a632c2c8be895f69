/*
 * Immutable user and profile attributes, all nullable text except the required master-profile
 * flag; data-class equality compares every field.
 */
package axis.androidtv.sdk.app.newrelic.model

data class UserAttributes(
    val userId: String?,
    val aisuid: String?,
    val zenvaZoId: String?,
    val bDUName: String?,
    val subscriptions: String?,
    val tokenScope: String?,
    val profileId: String?,
    val isMasterProfile: Boolean,
    val maturity: String?,
    val accountLanguage: String?,
    val contentLanguage: String?
)
