/*
 * Selects __typename plus the optional label and title of a badge. ContentSelections writes the
 * same three fields inline under badges rather than reusing this list.
 */
package bond.precious.graphql.fragment.selections

import bond.precious.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

public object BadgeSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledField.Builder("label", GraphQLString.type).build(),
    CompiledField.Builder("title", GraphQLString.type).build()
  )
}
