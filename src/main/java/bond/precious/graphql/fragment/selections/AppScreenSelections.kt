/*
 * Selects the fields of an app screen: non-null __typename, title, containerType and id, plus the
 * nullable screenCollectionType and screenType, which use the generated ScreenCollectionType and
 * ScreenType descriptors instead of plain scalars.
 */
package bond.precious.graphql.fragment.selections

import bond.precious.graphql.type.GraphQLID
import bond.precious.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

public object AppScreenSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledField.Builder("screenCollectionType", bond.precious.graphql.type.ScreenCollectionType.type).build(),
    CompiledField.Builder("containerType", CompiledGraphQL._notNull(GraphQLString.type)).build(),
    CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.type)).build(),
    CompiledField.Builder("screenType", bond.precious.graphql.type.ScreenType.type).build()
  )
}
