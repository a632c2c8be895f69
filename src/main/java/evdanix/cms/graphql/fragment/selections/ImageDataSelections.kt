/*
 * Picks the two fields read from an image: altText, which may be null, and url, which is declared
 * non-null and so must be present in every matching response.
 */
package evdanix.cms.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import evdanix.cms.graphql.type.GraphQLString

public object ImageDataSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "altText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
