/*
 * Describes, as Apollo compiled selections, the fields an ad unit fragment reads: seven fields on
 * the unit itself plus a nested keyValue object of type AdUnitConfig with five strings of its own.
 * Only adultAudience is marked non-null. Unlike AdUnitInfoSelections, neither level asks for
 * __typename.
 */
package bond.precious.graphql.fragment.selections

import bond.precious.graphql.type.GraphQLBoolean
import bond.precious.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.facades.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection

public object AceAdUnitInfoSelections {
  /**
   * Declared above __root because object properties are initialized top to bottom, and __root
   * reads this list while it is being built.
   */
  private val __keyValue: List<CompiledSelection> = listOf(
    CompiledField.Builder("adTarget", GraphQLString.type).build(),
    CompiledField.Builder("revShare", GraphQLString.type).build(),
    CompiledField.Builder("pageTitle", GraphQLString.type).build(),
    CompiledField.Builder("mediaType", GraphQLString.type).build(),
    CompiledField.Builder("contentType", GraphQLString.type).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("product", GraphQLString.type).build(),
    CompiledField.Builder("heroBrand", GraphQLString.type).build(),
    CompiledField.Builder("pageType", GraphQLString.type).build(),
    CompiledField.Builder("revShare", GraphQLString.type).build(),
    CompiledField.Builder("title", GraphQLString.type).build(),
    CompiledField.Builder("analyticsTitle", GraphQLString.type).build(),
    CompiledField.Builder("adultAudience", CompiledGraphQL._notNull(GraphQLBoolean.type)).build(),
    CompiledField.Builder("keyValue", bond.precious.graphql.type.AdUnitConfig.type)
    .selections(__keyValue).build()
  )
}
