/*
 * Describes, as Apollo compiled selections, the small set of fields a media poster needs: required
 * id, title and axisId, plus an optional rating code, badges, poster images and resource codes.
 * Badges and images are the only object-typed fields, so their child lists are declared above the
 * __root that references them.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.AxisBadge
import evdanix.cms.graphql.type.AxisImage
import evdanix.cms.graphql.type.GraphQLID
import evdanix.cms.graphql.type.GraphQLInt
import evdanix.cms.graphql.type.GraphQLString

public object BasicMediaPosterFragmentSelections {
  /**
   * Badge title and label are both nullable; unlike BadgeSelections, this list does not fetch
   * __typename.
   */
  private val __badges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each image yields only its required url. Which images come back is narrowed in __root by the
   * formats argument.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * images passes formats with POSTER alone, whereas BasicAxisContentFragmentSelections asks for
   * five formats, so the two image fields carry different arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "axisId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "agvotCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "badges",
      type = AxisBadge.type.list()
    ).selections(__badges).build(),
    CompiledField.Builder(
      name = "images",
      type = AxisImage.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "formats",
        value = listOf("POSTER")
      ).build()
    )).selections(__images).build(),
    CompiledField.Builder(
      name = "resourceCodes",
      type = GraphQLString.type.list()
    ).build()
  )
}
