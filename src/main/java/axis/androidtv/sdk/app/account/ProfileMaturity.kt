/*
 * Ranks profile maturity types and content rating keys on one ordered scale, and decides whether
 * an item's rating fits the current profile.
 */
package axis.androidtv.sdk.app.account

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.service.model.ItemSummary

enum class ProfileMaturity(private val type: String, private val keys: Array<String>) {
    PRE_SCHOOL("pre_school", arrayOf("E", "C", "G")),
    YOUNGER_KID("younger_kid", arrayOf("C8")),
    OLDER_KID("older_kid", arrayOf("PG")),
    TEEN("teen", arrayOf("14+")),
    ADULT("adult", arrayOf("18+"));

    companion object {
        /**
         * The lookup is by exact, case-sensitive rating key, and an unknown key throws.
         */
        private fun getMaturityByKey(key: String) = values().firstOrNull { it.keys.contains(key) }
            ?: throw IllegalStateException("Content Rating key $key is not supported")

        /**
         * The type match ignores case, so "TEEN" finds TEEN.
         */
        fun getMaturityByType(type: String) = values().firstOrNull { it.type.equals(type, true) }
            ?: throw IllegalStateException("Content Rating type $type is not supported")

        fun checkProfileAndItemMaturity(accountActions: AccountActions, itemSummary: ItemSummary?): Boolean {
            if (!accountActions.isAuthorized()) {
                // account is not authorized
                return true
            }
            // An authorised profile with no maturity, or an item with no classification, is
            // refused.
            val profileMaturity = accountActions.profileActions.profileModel.maturity ?: return false
            val itemMaturity = itemSummary?.classification?.name ?: return false
            // Declaration order is the ranking, so an item is allowed when its level is at or
            // below the profile's. For example, TEEN (3) with C8 (1) gives 2, which is allowed,
            // while OLDER_KID (2) with 18+ (4) gives -2, which is refused.
            return getMaturityByType(profileMaturity).ordinal - getMaturityByKey(itemMaturity).ordinal >= 0
        }
    }
}
