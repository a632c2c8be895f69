/*
 * Holds the typed result of the UpgradeMetadata fragment. It carries subscription and
 * package-display flags, optional languages, text and icon type, and a nested visibility object
 * with a label, a flag and a reason; non-null types mark required values.
 */
package bond.precious.graphql.fragment

import bond.precious.graphql.type.MetadataUpgradeIconType
import bond.precious.graphql.type.MetadataUpgradeVisibilityReason
import com.apollographql.apollo3.api.Fragment

data class UpgradeMetadata(
  val __typename: String,
  val languages: List<String?>?,
  val userIsSubscribed: Boolean,
  val packageName: String?,
  val subText: String?,
  val displayPackageName: Boolean,
  val upgradeIconType: MetadataUpgradeIconType?,
  val upgradeVisibility: UpgradeVisibility?,
) : Fragment.Data {
  data class UpgradeVisibility(
    val __typename: String,
    val displayLabel: String?,
    val upgradeVisible: Boolean,
    val descriptiveReason: MetadataUpgradeVisibilityReason?,
  )
}
