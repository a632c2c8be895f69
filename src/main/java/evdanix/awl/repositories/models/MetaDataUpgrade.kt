package evdanix.awl.repositories.models

/**
 * The Upgrade info for a widget page
 */
data class MetaDataUpgrade(
    val languages: Array<String>?,

    // icon
    var upgradeIconType: MetaDataUpgradeIconType? = null,

    // For establishing behavior
    var displayPackageName: Boolean = false,
    var userIsSubscribed: Boolean = false,
    var packageName: String? = null,

    // for upgrade lots
    var subText: String? = null,
    var upgradeVisibility: UpgradeVisibility? = null
)
