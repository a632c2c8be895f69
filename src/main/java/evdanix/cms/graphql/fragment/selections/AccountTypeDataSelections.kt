/*
 * Declares, as Apollo compiled selections, which fields the account type data fragment reads: an
 * optional offer text plus lists of banner images and features. Each list item is resolved through
 * its own fragment selections.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.BannerImage
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.IAPFeature

public object AccountTypeDataSelections {
  /**
   * Every banner item requests a non-null __typename, and the fragment spread applies
   * TopBannerImagesDataSelections only where that type is BannerImage.
   */
  private val __topBannerImages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BannerImage",
      possibleTypes = listOf("BannerImage")
    ).selections(
      selections = TopBannerImagesDataSelections.__root
    ).build()
  )

  /**
   * Features follow the same pattern: the FeatureDataSelections fields apply only to items whose
   * __typename is IAPFeature.
   */
  private val __features: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "IAPFeature",
      possibleTypes = listOf("IAPFeature")
    ).selections(
      selections = FeatureDataSelections.__root
    ).build()
  )

  /**
   * Properties initialize in declaration order, and this list reads both private lists when it is
   * built, so they must stay declared above it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offerText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "topBannerImages",
      type = BannerImage.type.list()
    ).selections(
      selections = __topBannerImages
    ).build(),
    CompiledField.Builder(
      name = "features",
      type = IAPFeature.type.list()
    ).selections(
      selections = __features
    ).build()
  )
}
