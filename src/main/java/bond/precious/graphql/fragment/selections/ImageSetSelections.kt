/*
 * Describes the shape of one image entry as Apollo compiled selections. LinkCollectionSelections
 * reuses this shape under an AxisImage fragment.
 */
package bond.precious.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import bond.precious.graphql.type.GraphQLString
import bond.precious.graphql.type.ImageFormat

public object ImageSetSelections {
  /**
   * Only format may come back null; __typename and url are declared non-null in this shape.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "format",
      type = ImageFormat.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
