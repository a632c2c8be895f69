/*
 * Holds a GraphQL fragment result as immutable values, with a nested UpgradeVisibility object.
 * Only __typename and the Boolean fields are non-null, in both the outer and the nested class.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.MetadataUpgradeIconType
import evdanix.cms.graphql.type.MetadataUpgradeVisibilityReason

data class UpgradeMetadata(
  public val __typename: String,
  public val languages: List<String?>?,
  /**
   * Indicates whether the user is subscribed
   */
  public val userIsSubscribed: Boolean,
  public val packageName: String?,
  public val subText: String?,
  public val displayPackageName: Boolean,
  public val upgradeIconType: MetadataUpgradeIconType?,
  public val upgradeVisibility: UpgradeVisibility?,
) : Fragment.Data {
  /**
   * The response adapter reads and writes this nested object through obj().nullable(), so the
   * whole object may be null.
   */
  public data class UpgradeVisibility(
    public val __typename: String,
    public val displayLabel: String?,
    public val upgradeVisible: Boolean,
    public val descriptiveReason: MetadataUpgradeVisibilityReason?,
  )
}
