package bond.raace.model

/**
 * One feature line of the account type, with its icon and secondary icon.
 */
data class AccountFeature(
    val featureTagLine: String?,
    val icon: AceImage?,
    val secondaryIcon: AceImage?
)
