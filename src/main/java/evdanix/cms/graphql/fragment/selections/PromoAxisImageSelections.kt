/*
 * Requests an images list filtered by a fixed formats argument, and reads the format and url of
 * each image.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import evdanix.cms.graphql.type.AxisImage
import evdanix.cms.graphql.type.GraphQLString
import evdanix.cms.graphql.type.ImageFormat

object PromoAxisImageSelections {
  /**
   * url is non-null; format may be null.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "format", 
      type = ImageFormat.type
    ).build(), 
    CompiledField.Builder(
      name = "url", 
      type = CompiledNotNullType(GraphQLString.type)
    ).build()
  )

  /**
   * The formats argument is a literal list of two enum names. Apollo includes argument values in a
   * field's identity, so changing them addresses a different images field instead of the same one.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "images", 
      type = CompiledListType(AxisImage.type)
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "formats", 
          value = listOf("PROMO_TEASER_SMALL", "PROMO_TEASER")
        ).build()
      )
    ).selections(
      selections = __images
    ).build()
  )
}
