/*
 * Holds one metadata row's display values; each language pair holds a visible label and its spoken
 * form. iconMap gives a drawable for each upgrade icon type, with two of the four types mapped to
 * 0.
 */
package awl.application.widget.playable.detail

import awl.application.R

import bond.raace.model.MetaDataUpgradeIconType

class MetaDataViewModel(
        var isChecked: Boolean,
        var subscriptionName: String?,
        var subText: String?,
        val languages: Array<Pair<String, String>>?,
        val subscriptionLock: Boolean,
        val upgradeIconType: MetaDataUpgradeIconType?,
        val displayPackageName: Boolean
) {
    companion object {
        val iconMap = mapOf(
                MetaDataUpgradeIconType.DISPLAY_LOCK_ICON to R.drawable.ic_subscription_lock,
                MetaDataUpgradeIconType.DISPLAY_CHECKMARK_ICON to R.drawable.ic_filled_check,
                MetaDataUpgradeIconType.DISPLAY_NO_ICON to 0,
                MetaDataUpgradeIconType.UNKNOWN to 0
        )
    }

}
