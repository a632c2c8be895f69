/*
 * Defines the compiled selections for a media item in search results, using the positional
 * CompiledField.Builder(name, type) form rather than named arguments. Badges and images are nested
 * through __typename plus fragments that delegate to BadgeSelections and ImageSetSelections. The
 * two image fields pass enum raw values as literal arguments, which become part of each field's
 * cache key.
 */
package bond.precious.graphql.fragment.selections

import bond.precious.graphql.type.AxisBadge
import bond.precious.graphql.type.AxisImage
import bond.precious.graphql.type.GraphQLID
import bond.precious.graphql.type.GraphQLInt
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.ImageFormat
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object SearchMediaSelections {
  /**
   * Spreads BadgeSelections.__root into each badge whose __typename is AxisBadge.
   */
  private val __badges: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("AxisBadge", listOf("AxisBadge")).selections(BadgeSelections.__root).build()
  )

  /**
   * Selection for the single poster image. It is identical to __images but kept separate, so the
   * two can change independently.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("AxisImage", listOf("AxisImage")).selections(ImageSetSelections.__root).build()
  )

  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("AxisImage", listOf("AxisImage")).selections(ImageSetSelections.__root).build()
  )

  /**
   * Arguments take part in the normalized cache field key, so image(format: POSTER) and
   * images(formats: [POSTER, SQUARE]) are stored as distinct entries, and a request for another
   * format reuses neither. title and axisId are non-null here, while agvotCode, badges, both image
   * fields and resourceCodes may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("title", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("axisId", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("agvotCode", GraphQLString.type).build(),
    CompiledField.Builder("badges", AxisBadge.type.list()).selections(__badges).build(),
    CompiledField.Builder("image", AxisImage.type)
      .arguments(listOf(CompiledArgument.Builder("format", ImageFormat.POSTER.rawValue).build()))
      .selections(__image).build(),
    CompiledField.Builder("images", AxisImage.type.list())
      .arguments(listOf(CompiledArgument.Builder("formats",
          listOf(ImageFormat.POSTER.rawValue, ImageFormat.SQUARE.rawValue)).build()))
      .selections(__images).build(),
    CompiledField.Builder("resourceCodes", GraphQLString.type.list()).build()
  )
}
