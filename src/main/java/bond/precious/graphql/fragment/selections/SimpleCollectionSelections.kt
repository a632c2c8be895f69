/*
 * Gives the compact form of a collection: a required id and title plus its images. Each image's
 * fields come from ImageSetSelections under an AxisImage condition.
 */
package bond.precious.graphql.fragment.selections

import bond.precious.graphql.type.AxisImage
import bond.precious.graphql.type.GraphQLID
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.ImageFormat
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object SimpleCollectionSelections {
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("AxisImage", listOf("AxisImage")).selections(ImageSetSelections.__root).build()
  )

  /**
   * images is requested with a formats argument holding only the THUMBNAIL_WIDE raw value, so only
   * that format is asked for. Changing this list changes the field request itself, not just its
   * sub-fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("images", AxisImage.type.list())
      .arguments(listOf(CompiledArgument.Builder("formats", listOf(ImageFormat.THUMBNAIL_WIDE.rawValue)).build()))
      .selections(__images).build()
  )
}
