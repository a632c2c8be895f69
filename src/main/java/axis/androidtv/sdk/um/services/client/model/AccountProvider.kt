/*
 * Holds a linked account provider and reports whether it has expired.
 */
package axis.androidtv.sdk.um.services.client.model

import org.joda.time.DateTime

data class AccountProvider(
        val providerId: String,
        val displayName: String,
        val logo: String,
        val expiredAt: String?
) {
    /**
     * A null expiredAt counts as not expired, and a malformed date makes DateTime.parse throw.
     */
    fun isExpired() = expiredAt?.let { DateTime.parse(it).isBeforeNow } ?: false
}
