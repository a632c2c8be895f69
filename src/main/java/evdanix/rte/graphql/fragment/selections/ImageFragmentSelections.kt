/*
 * Lists, in order, the three response fields an image fragment selects: imageType, url and
 * altText, each with its GraphQL type.
 */
package evdanix.rte.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.rte.graphql.type.GraphQLString
import evdanix.rte.graphql.type.ImageType

public object ImageFragmentSelections {
  /**
   * url alone is marked notNull; imageType and altText may come back null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imageType",
      type = ImageType.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "altText",
      type = GraphQLString.type
    ).build()
  )
}
