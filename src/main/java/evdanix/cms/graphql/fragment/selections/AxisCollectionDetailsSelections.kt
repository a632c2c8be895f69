/*
 * Describes, as a tree of Apollo compiled selections, the fields an axis collection fragment
 * requests: identifiers, title, item count, grid style and images. __gridConfig and __images are
 * attached under their parent fields in __root.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import evdanix.cms.graphql.type.AxisImage
import evdanix.cms.graphql.type.ElementStyle
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.GridConfig

@Suppress("UNCHECKED_CAST", "RedundantExplicitType", "LocalVariableName", "RemoveRedundantQualifierName")
object AxisCollectionDetailsSelections {
  private val __gridConfig = listOf(CompiledField.Builder(
  name = "style",
  type = ElementStyle.type
  ).build())

  /**
   * __typename is selected beside the inline fragment so the returned type can be matched against
   * the AxisImage condition before the ImageFragmentSelections fields apply.
   */
  private val __images = listOf(
   CompiledField.Builder(
  name = "__typename",
  type = GraphQLString.type.notNull()
  ).build(),
   CompiledFragment.Builder(
  typeCondition = "AxisImage",
  possibleTypes = listOf("AxisImage")
  ).selections(ImageFragmentSelections.__root).build())

  /**
   * The formats argument is a fixed list of three literal values rather than a variable, so
   * operations using this fragment need no imageFormat variable. The private lists must stay
   * declared above, because object properties initialize in order and a later one would still be
   * null here.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
  name = "id",
  type = GraphQLID.type.notNull()
  ).build(),
   CompiledField.Builder(
  name = "axisId",
  type = GraphQLInt.type.notNull()
  ).build(),
   CompiledField.Builder(
  name = "title",
  type = GraphQLString.type.notNull()
  ).build(),
   CompiledField.Builder(
  name = "axisCollectionItemCount",
  type = GraphQLInt.type
  ).build(),
   CompiledField.Builder(
  name = "gridConfig",
  type = GridConfig.type
  ).selections(__gridConfig).build(),
   CompiledField.Builder(
  name = "images",
  type = AxisImage.type.list()
  ).arguments(listOf(
  CompiledArgument.Builder(
  name = "formats",
  value = listOf(
   "THUMBNAIL",
   "THUMBNAIL_WIDE",
   "POSTER"
  )
  ).build())).selections(__images).build())
}
