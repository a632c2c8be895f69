/*
 * Holds the typed result of a GraphQL fragment describing one media item as nested immutable data
 * classes, and implements Apollo's Fragment.Data so it can be passed wherever fragment data is
 * expected. Shared shapes are carried by separate fragment classes such as AxisContentFragment
 * rather than repeated here.
 */
package evdanix.cms.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import evdanix.cms.graphql.type.MetadataUpgradeIconType

/**
 * Apart from __typename, axisMediaBasicInfo is the only non-null field, so every instance carries
 * it while other sections may be absent.
 */
data class AxisMediaInfo(
  val __typename: String,
  val mainContents: MainContents?,
  val firstPlayableContent: FirstPlayableContent?,
  val featuredClip: FeaturedClip?,
  val normalizedRatingCodes: List<NormalizedRatingCode>?,
  val cast: List<Cast>?,
  val metadataUpgrade: List<MetadataUpgrade>?,
  val adUnit: AdUnit?,
  val axisMediaBasicInfo: AxisMediaBasicInfo,
) : Fragment.Data {
  data class MainContents(
    val page: Page?,
  )

  data class Page(
    val items: List<Item>?,
  )

  /**
   * Unlike FirstPlayableContent and FeaturedClip, an item's axisContentFragment is nullable, so
   * callers must check each list entry.
   */
  data class Item(
    val __typename: String,
    val axisContentFragment: AxisContentFragment?,
  )

  data class FirstPlayableContent(
    val __typename: String,
    val axisContentFragment: AxisContentFragment,
  )

  data class FeaturedClip(
    val __typename: String,
    val axisContentFragment: AxisContentFragment,
  )

  data class NormalizedRatingCode(
    val __typename: String,
    val normalizedRatingCodeFragment: NormalizedRatingCodeFragment,
  )

  /**
   * Both fields are non-null, though castMembers may still be an empty list.
   */
  data class Cast(
    val role: String,
    val castMembers: List<CastMember>,
  )

  data class CastMember(
    val fullName: String,
  )

  data class MetadataUpgrade(
    val upgradeIconType: MetadataUpgradeIconType?,
    val displayPackageName: Boolean,
    val userIsSubscribed: Boolean,
    val packageName: String?,
    val subText: String?,
    val languages: List<String>?,
    val upgradeVisibility: UpgradeVisibility?,
  )

  data class UpgradeVisibility(
    val displayLabel: String?,
    val upgradeVisible: Boolean,
  )

  data class AdUnit(
    val __typename: String,
    val basicAdUnitFragment: BasicAdUnitFragment,
  )
}
