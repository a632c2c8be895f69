/*
 * Builds the selection tree read for a feature: an optional featureTagLine plus two optional
 * AceImage objects, icon and secondaryIcon. Each image field selects __typename and then spreads
 * ImageDataSelections under an AceImage type condition, so both icons read the same altText and
 * url shape. A change to ImageDataSelections therefore changes both icons at once.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.fragment.selections.ImageDataSelections
import evdanix.cms.graphql.type.AceImage
import evdanix.cms.graphql.type.GraphQLString

public object FeatureDataSelections {
  /**
   * __typename sits beside each spread so the reader can match the returned type against the
   * AceImage condition before applying ImageDataSelections. If icon or secondaryIcon comes back
   * null, nothing beneath it is read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "featureTagLine",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = AceImage.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AceImage",
        possibleTypes = listOf("AceImage")
      ).selections(ImageDataSelections.__root).build()
    )).build(),
    CompiledField.Builder(
      name = "secondaryIcon",
      type = AceImage.type
    ).selections(listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "AceImage",
        possibleTypes = listOf("AceImage")
      ).selections(ImageDataSelections.__root).build()
    )).build()
  )
}
